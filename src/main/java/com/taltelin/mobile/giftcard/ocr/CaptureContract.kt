/*
 * Pairs the capture screen's presenter and view: the presenter takes manual-entry requests and OCR
 * results and sends the view to the gift card form or the balance screen.
 */
package com.taltelin.mobile.giftcard.ocr

import com.taltelin.mobile.components.mvp.AbstractPresenter

interface CaptureContract {

    abstract class Presenter : AbstractPresenter<View>() {

        /**
         * User chooses to enter the gift card details manually
         */
        abstract fun onNavigateToGiftCardForm()

        abstract fun onOcrResult(result: OcrDetectorProcessor.Result)

    }

    interface View {
        fun navigateToGiftCardForm()

        fun navigateToBalance(cardNumber: String, pin: String, fromCapture: Boolean)
    }

}
