package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Product kpm monetization is a cross-functional class that is shared amongst the scenarios that require
 * kpm monetization details.
 * it has a monetizationPayload parameter that is optional and defaults to null
 */

sealed class ProductKPM: Parcelable {
    /**
     * = Kpm Product Monetization = describes a product as being monetized
     * this implies that by association the impressionID was monetized
     *
     * @param impressionID describes the kpm impression ID
     * @param monetizationPayload describes the kpm monetization payload
     */
    @Parcelize
    data class IsMonetized(val impressionID:String,val monetizationPayload: String? = null): ProductKPM(),Parcelable

    /**
     * describes that kpm product as not being monetized
     */
    @Parcelize
    object IsNotMonetized: ProductKPM(),Parcelable
}
