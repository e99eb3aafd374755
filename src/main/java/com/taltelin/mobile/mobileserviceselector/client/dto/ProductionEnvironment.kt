package com.taltelin.mobile.mobileserviceselector.client.dto

/**
 * The environment the app uses when no other one is selected in the Mobile Service Selector.
 */
object ProductionEnvironment {
    private const val HOST = "api.shop.example"
    private const val PAYMENT_HOST = "payments.shop.example"
    private const val PORT = 443
    private const val PROTOCOL = "https"
    private const val ATLAS_PATH = "atlas/v1"

    fun get(): Environment = Environment(
        name = Environments.PRODUCTION_NAME,
        host = HOST,
        paymentHost = PAYMENT_HOST,
        port = PORT,
        protocol = PROTOCOL,
        atlasPath = ATLAS_PATH,
        selected = true,
    )
}
