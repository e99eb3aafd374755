/*
 * Ties each internal search kind to an AnalyticsObject.SearchType read through value; every
 * variant is @Parcelize so it can be passed in Android bundles or intents.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

sealed class InternalSearchType(val value: AnalyticsObject.SearchType) : Parcelable {
    @Parcelize
    object Natural : InternalSearchType(AnalyticsObject.SearchType.Natural)
    @Parcelize
    object Historical : InternalSearchType(AnalyticsObject.SearchType.Historical)
    /**
     * Predictive is the only variant with fields: the option type, chosen text and its index, all
     * parcelled with it.
     */
    @Parcelize
    data class Predictive(
        val predictiveOption: AnalyticsObject.PredictiveOptionType,
        val predictiveChoice: String,
        val itemIndex: Int
    ) : InternalSearchType(AnalyticsObject.SearchType.Predictive)

    @Parcelize
    object MktgAttribute : InternalSearchType(AnalyticsObject.SearchType.MktgAttribute)

    @Parcelize
    object List : InternalSearchType(AnalyticsObject.SearchType.List)

    @Parcelize
    object Department : InternalSearchType(AnalyticsObject.SearchType.Department)
}
