/*
 * Describes one payment method; only its type is required, and the other fields may be null.
 */
package com.taltelin.mobile.checkout_service.domain

data class PaymentMethod(
    val lastFourOfCard: String?,
    val subType: String?,
    val type: CheckoutPaymentType,
    val vaultId: String?
)
