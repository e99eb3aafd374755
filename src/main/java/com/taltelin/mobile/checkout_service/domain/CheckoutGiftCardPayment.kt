/*
 * Pairs an amount, held as a String, with a gift card.
 */
package com.taltelin.mobile.checkout_service.domain

data class CheckoutGiftCardPayment(
    val amount: String,
    val card: CheckoutGiftCard
)
