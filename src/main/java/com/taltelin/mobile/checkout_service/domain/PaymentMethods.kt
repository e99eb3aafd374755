/*
 * Groups payment options by kind; each list defaults to null, so callers can leave out any kind
 * they lack.
 */
package com.taltelin.mobile.checkout_service.domain

data class PaymentMethods(
    val achs: List<CheckoutPaymentCard>? = null,
    val bankCards: List<CheckoutPaymentCard>? = null,
    val giftCards: List<CheckoutGiftCardPayment>? = null,
    val existingAuthorizations: List<Authorization>? = null
)
