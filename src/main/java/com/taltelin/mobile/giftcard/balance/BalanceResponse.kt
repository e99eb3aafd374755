/*
 * Balance shown by the view: the card number plus its balance as a Double.
 */
package com.taltelin.mobile.giftcard.balance

data class BalanceResponse(
    val cardNumber: String,
    val balance: Double
)
