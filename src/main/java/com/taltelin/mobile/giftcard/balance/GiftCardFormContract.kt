package com.taltelin.mobile.giftcard.balance

import com.taltelin.mobile.components.mvp.AbstractPresenter

/**
 * The gift card number and PIN form of the balance check.
 */
interface GiftCardFormContract {

    interface View {
        fun navigateToBalance(cardNumber: String, pin: String, fromCapture: Boolean)
        fun navigateToCapture()
    }

    abstract class Presenter : AbstractPresenter<View>() {
        abstract fun onNavigateToBalance(cardNumber: String, pin: String)
    }
}
