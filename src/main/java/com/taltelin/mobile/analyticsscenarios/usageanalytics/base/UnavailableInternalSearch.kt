/*
 * Parcelable marker for whether a search targets an unavailable item. Only IsUnavailableItemSearch
 * carries that item's UPC reference.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class UnavailableInternalSearch : Parcelable {
    @Parcelize
    data class IsUnavailableItemSearch(
        val itemReferenceUPC: String
    ) : UnavailableInternalSearch()

    @Parcelize
    object IsNotUnavailableItemSearch : UnavailableInternalSearch()
}
