package com.taltelin.mobile.checkout.ui.schedule.quotes

import android.os.Parcelable
import com.taltelin.mobile.checkoutprovider.domain.QuoteOptionWindow
import kotlinx.android.parcel.Parcelize

/**
 * Enriched Quote Option Window for ui specific needs
 */
@Parcelize
data class EnrichedQuoteOptionWindow(
    val quoteOptionWindow: QuoteOptionWindow,
    var selected: Boolean = false,
    var reservationId: String? = null
) : Parcelable
