/*
 * Pairs each basket fulfillment option with its analytics fulfillment value in a parcelable sealed
 * type, so the choice can cross Android parcels and still yield that value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

sealed class BasketFulfillmentMethod constructor(
    val value: AnalyticsObject.FulfillmentMethod
) : Parcelable {

    @Parcelize
    object Pickup : BasketFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Pickup)

    @Parcelize
    object Delivery : BasketFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Delivery)

    @Parcelize
    object Ship : BasketFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Shipping)

    @Parcelize
    object InStore : BasketFulfillmentMethod(AnalyticsObject.FulfillmentMethod.InStore)

    @Parcelize
    object Fresh : BasketFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Fresh)
}
