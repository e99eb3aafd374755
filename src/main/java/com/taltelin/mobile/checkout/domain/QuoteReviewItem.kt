/*
 * Parcelable record pairing a UPC with an optional quantity to exclude, null by default.
 */
package com.taltelin.mobile.checkout.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuoteReviewItem(
    val upc: String,
    val quantityToBeExcluded: Int? = null
) : Parcelable
