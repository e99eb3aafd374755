/*
 * Groups the payment inputs for a checkout; every field defaults to null, so callers pass only the
 * parts they have.
 */
package com.taltelin.mobile.checkout_service.domain

data class PaymentDetails(
    val location: Location? = null,
    val ebt: Boolean? = null,
    val payment: Payment? = null,
    val gratuityAmount: String? = null,
    val paymentMethods: PaymentMethods? = null,
    val paymentVersionKey: String? = null
)
