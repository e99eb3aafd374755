/*
 * Turns capture events into navigation: manual entry first logs an analytics event, while an OCR
 * result goes straight to the balance screen, marked as coming from capture.
 */
package com.taltelin.mobile.giftcard.ocr

import com.taltelin.mobile.giftcard.balance.GiftCardAnalyticsWrapper
import javax.inject.Inject

class CapturePresenter @Inject constructor(
        private val giftCardAnalyticsWrapper: GiftCardAnalyticsWrapper
) : CaptureContract.Presenter() {

    override fun onNavigateToGiftCardForm() {
        giftCardAnalyticsWrapper.sendGiftCardNavigation("enter card info", false)
        requireView().navigateToGiftCardForm()
    }

    override fun onOcrResult(result: OcrDetectorProcessor.Result) {
        requireView().navigateToBalance(result.cardNumber, result.pin, true)
    }
}
