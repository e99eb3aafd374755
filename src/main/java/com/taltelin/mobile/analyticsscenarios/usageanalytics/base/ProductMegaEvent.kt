package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * A product either comes from a mega event with its details string, or from none; the singleton
 * covers the absent case.
 */
sealed class ProductMegaEvent :Parcelable{
    /**
     * @param megaEventDetails describes the mega event associated with a product
     */
    @Parcelize
    data class IsFromMegaEvent(val megaEventDetails: String): ProductMegaEvent(),Parcelable
    @Parcelize
    object IsNotFromMegaEvent: ProductMegaEvent(),Parcelable

}
