/*
 * Wraps a gift card number, which is held as a String.
 */
package com.taltelin.mobile.checkout_service.domain

data class CheckoutGiftCard(
    val number: String
)
