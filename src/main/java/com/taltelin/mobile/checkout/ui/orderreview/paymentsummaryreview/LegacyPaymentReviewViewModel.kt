package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import androidx.lifecycle.ViewModel

/**
 * The payment review of the legacy checkout; its promotion rows are listed by [PromosSavingAdapter].
 */
class LegacyPaymentReviewViewModel : ViewModel() {

    /** A promotion applied to the order: its text and its preformatted saving, if known. */
    data class PromosSavingItem(val description: String, val amount: String?)
}
