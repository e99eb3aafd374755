/*
 * Defines both sides of the balance screen's MVP pair. The view exposes loading, result, error and
 * navigation callbacks, and the presenter drives them from initialize and the user actions once it
 * has a view attached.
 */
package com.taltelin.mobile.giftcard.balance

import com.taltelin.mobile.components.mvp.AbstractPresenter

interface BalanceContract {

    interface View {
        fun showBalanceLoading()
        fun showBalance(balanceResponse: BalanceResponse)
        fun navigateToCapture()
        fun navigateToGiftCardForm(cardNumber: String, pin: String)
        fun showError()
    }

    abstract class Presenter : AbstractPresenter<View>() {
        abstract fun initialize(cardNumber: String, pin: String, fromCapture: Boolean)
        abstract fun onCheckAnotherCard()
        abstract fun formatGiftCardNumber(cardNumber: String): String
        abstract fun onScanCard()
        abstract fun onEnterCardInfo()
    }
}
