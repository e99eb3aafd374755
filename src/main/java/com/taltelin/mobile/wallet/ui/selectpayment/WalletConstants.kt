/*
 * Holds string keys that name the data passed into the select, add and edit card flows and the
 * results they return. Each value equals its constant's name, so the sending and receiving sides
 * must use the same constant for the keys to match.
 */
package com.taltelin.mobile.wallet.ui.selectpayment

internal object WalletConstants {
    internal const val SELECT_PAYMENT_CARD_DATA = "SELECT_PAYMENT_CARD_DATA"
    internal const val GIFT_CARD_DATA = "GIFT_CARD_DATA"

    internal const val ADD_PAYMENT_CARD_DATA = "ADD_PAYMENT_CARD_DATA"
    internal const val RESULT_SELECT_PAYMENT = "RESULT_SELECT_PAYMENT"
    internal const val RESULT_ADD_GIFT_CARD = "RESULT_ADD_GIFT_CARD"
    internal const val RESULT_ADD_CARD = "RESULT_ADD_CARD"
    internal const val EDIT_PAYMENT_CARD_DATA = "EDIT_PAYMENT_CARD_DATA"
    internal const val RESULT_EDIT_CARD = "RESULT_EDIT_CARD"
    internal const val LAUNCH_ADD_CARD = "LAUNCH_ADD_CARD"
    internal const val LAUNCH_EDIT_CARD = "LAUNCH_EDIT_CARD"
}
