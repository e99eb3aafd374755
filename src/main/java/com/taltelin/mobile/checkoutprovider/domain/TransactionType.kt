/*
 * Lists the kinds of checkout transaction as a plain enum.
 */
package com.taltelin.mobile.checkoutprovider.domain

enum class TransactionType {
    NEW, MODIFY, TALTELIN_PAY, CARD_ADD, LOAD_GIFT_CARD, PURCHASE
}
