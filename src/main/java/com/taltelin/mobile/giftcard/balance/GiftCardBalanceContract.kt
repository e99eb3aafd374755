package com.taltelin.mobile.giftcard.balance

import com.taltelin.mobile.components.mvp.AbstractPresenter

/**
 * The gift card balance screen: it opens on the card scan or on the manual entry form.
 */
interface GiftCardBalanceContract {

    interface View {
        fun navigateToCapture()
        fun navigateToGiftCardForm()
    }

    abstract class Presenter : AbstractPresenter<View>() {
        abstract fun initialize(hasCameraPermission: Boolean)
    }
}
