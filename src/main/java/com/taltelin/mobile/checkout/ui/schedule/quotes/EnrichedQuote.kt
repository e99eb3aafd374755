package com.taltelin.mobile.checkout.ui.schedule.quotes

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A model of quotes enriched with data points
 * needed by the UI
 */
@Parcelize
data class EnrichedQuote(
    val storeId: String?,
    val options: List<EnrichedQuoteOption>,
    var defaultSelected: Boolean,
) : Parcelable
