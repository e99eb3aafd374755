/*
 * Models whether a product has variations as a parcelable sealed type whose value flag is false
 * when unavailable and true when available.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ProductVariationAvailable(val value: Boolean) : Parcelable {
    @Parcelize
    object IsUnavailable : ProductVariationAvailable(false)

    /**
     * A null selection list still counts as available, since value is fixed to true.
     */
    @Parcelize
    data class IsAvailable(val productVariationSelection: List<ProductVariationSelection>? = null)
        : ProductVariationAvailable(true)
}
