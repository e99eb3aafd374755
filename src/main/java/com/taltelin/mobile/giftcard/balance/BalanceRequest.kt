/*
 * Card number and PIN pair sent by BalancePresenter's callback-based balance lookup.
 */
package com.taltelin.mobile.giftcard.balance

data class BalanceRequest(
    val cardNumber: String,
    val pin: String
)
