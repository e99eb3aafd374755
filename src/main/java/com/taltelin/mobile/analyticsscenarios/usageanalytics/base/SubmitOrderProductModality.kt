/*
 * Fulfilment modality of a submitted order product. Each case passes its fixed
 * AnalyticsObject.ProductModality to the superclass constructor. Only Pickup and Delivery carry
 * the two yes/no flags.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

sealed class SubmitOrderProductModality(
    val selectedModality: AnalyticsObject.ProductModality
) : Parcelable {

    /**
     * Null means the flag does not apply: Ship and InStore inherit these nulls, while Pickup and
     * Delivery override both with non-null values.
     */
    open val allowSubstitutes: Boolean? = null
    open val specialInstructions: Boolean? = null

    @Parcelize
    data class Pickup(
        override val allowSubstitutes: Boolean,
        override val specialInstructions: Boolean
    ) : SubmitOrderProductModality(AnalyticsObject.ProductModality.Pickup)

    @Parcelize
    data class Delivery(
        override val allowSubstitutes: Boolean,
        override val specialInstructions: Boolean
    ) : SubmitOrderProductModality(AnalyticsObject.ProductModality.Delivery)

    @Parcelize
    object Ship : SubmitOrderProductModality(AnalyticsObject.ProductModality.Ship)

    @Parcelize
    object InStore : SubmitOrderProductModality(AnalyticsObject.ProductModality.InStore)
}
