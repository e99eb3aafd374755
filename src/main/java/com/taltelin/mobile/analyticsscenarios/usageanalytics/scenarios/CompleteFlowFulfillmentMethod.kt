/*
 * Wraps the fulfillment methods reported to analytics in parcelable singleton objects, so a chosen
 * method can be passed wherever a Parcelable is accepted.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

/**
 * Being sealed lets a when over these subtypes be exhaustive, and value holds the matching
 * AnalyticsObject entry.
 */
sealed class CompleteFlowFulfillmentMethod(val value: AnalyticsObject.FulfillmentMethod) :
    Parcelable {

    @Parcelize
    object Delivery : CompleteFlowFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Delivery)

    @Parcelize
    object Pickup : CompleteFlowFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Pickup)

    /**
     * Ship maps to the Shipping entry, the only case whose name differs from its analytics value.
     */
    @Parcelize
    object Ship : CompleteFlowFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Shipping)

    @Parcelize
    object Fresh : CompleteFlowFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Fresh)

    @Parcelize
    object InStore : CompleteFlowFulfillmentMethod(AnalyticsObject.FulfillmentMethod.InStore)
}
