/*
 * Names the kind of variation a product offers as parcelable cases, each carrying a display string
 * in value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ProductVariationSelection(val value: String) : Parcelable {
    @Parcelize
    object ColorVariant : ProductVariationSelection("color variant")

    @Parcelize
    object SizeVariant : ProductVariationSelection("size variant")

    @Parcelize
    object FlavorVariant : ProductVariationSelection("flavor variant")

    @Parcelize
    object ScentVariant : ProductVariationSelection("scent variant")

    /**
     * A custom variant uses its own variation text as value, so its value can match a fixed label
     * while the instances stay unequal.
     */
    @Parcelize
    data class CustomVariant(val variation: String) : ProductVariationSelection(variation)
}
