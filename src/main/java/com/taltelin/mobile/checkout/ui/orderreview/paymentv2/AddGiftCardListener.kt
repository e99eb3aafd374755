package com.taltelin.mobile.checkout.ui.orderreview.paymentv2

/**
 * Told when the add-gift-card row of the payment card list is pressed.
 */
interface AddGiftCardListener {
    fun addGiftCardPressed()
}
