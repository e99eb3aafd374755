/*
 * Carries the code, message and cache and bootstrap flags of a failed promotions request as an
 * analytics scenario, and bundle() turns them into event parameters.
 */
package com.taltelin.mobile.home.promotions.view.domain

import android.os.Bundle

import com.taltelin.mobile.analytics.firebase.scenario.FirebaseAnalyticsScenario

/**
 * Analytics event reported when a promotions network request fails
 */
data class PromotionsFailureAnalyticsEvent(
    override val eventName: String,
    val code: String,
    val message: String,
    val fromCache: Boolean,
    val fromBootstrap: Boolean
) : FirebaseAnalyticsScenario {
    /**
     * Each field is stored under its companion key constant, but eventName is not put into the
     * bundle.
     */
    override fun bundle(): Bundle {
        return Bundle().apply {
            putString(ConstantResponseCode, code)
            putString(ConstantResponseMessage, message)
            putBoolean(ConstantFromCache, fromCache)
            putBoolean(ConstantFromBootstrap, fromBootstrap)
        }
    }
    companion object {
        /**
         * A name callers can pass as eventName, since the class never sets eventName itself.
         */
        const val ConstantPromotionsNetworkErrorEventName = "promotionsNetworkError"

        const val ConstantResponseCode = "networkResponseCode"
        const val ConstantResponseMessage = "networkResponseMessage"
        const val ConstantFromCache = "fromCache"
        const val ConstantFromBootstrap = "fromBootstrap"
    }
}
