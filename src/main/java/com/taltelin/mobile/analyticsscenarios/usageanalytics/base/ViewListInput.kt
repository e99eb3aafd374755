/*
 * Models the kinds of input a list view can receive as a closed set of Parcelable variants, so a
 * value can cross Android component boundaries and be matched exhaustively.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ViewListInput : Parcelable {
    /**
     * An object carries no fields, so parcelling it stores no data.
     */
    @Parcelize
    object Freeform : ViewListInput()

    @Parcelize
    data class Product(
        val categoryCode: List<Int>,
        val categoryDescription: List<String>,
        val deliveryEligible: Boolean,
        val pickupEligible: Boolean,
        val salePrice: Double,
        val shipEligible: Boolean,
        val upc: String
    ) : ViewListInput()

    @Parcelize
    data class WeeklyAd(
        val categoryCode: List<Int>,
        val categoryDescription: List<String>
    ) : ViewListInput()
}
