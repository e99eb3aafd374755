/*
 * Holds a gift card's account number and PIN as value-equal data.
 */
package com.taltelin.barcade.scannable

data class GiftCard(val accountNumber: String, val pin: String)
