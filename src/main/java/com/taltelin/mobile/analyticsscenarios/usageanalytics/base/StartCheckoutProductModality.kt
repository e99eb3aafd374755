/*
 * Records which product modality a checkout started with, for analytics, and is Parcelable so it
 * can be passed between Android components. Each subtype fixes the AnalyticsObject.ProductModality
 * handed to the base constructor. Pickup and Delivery also carry delivery, pickup and ship
 * eligibility, while Ship and InStore hold no data.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

/**
 * selectedModality is set by the subtype, never by the caller.
 */
sealed class StartCheckoutProductModality (
    val selectedModality: AnalyticsObject.ProductModality
): Parcelable {
    @Parcelize
    data class Pickup(
        val deliveryEligible: DeliveryEligibility,
        val pickupEligible: PickupEligibility,
        val shipEligible: ShipEligibility
    ): StartCheckoutProductModality(AnalyticsObject.ProductModality.Pickup)

    @Parcelize
    data class Delivery(
        val deliveryEligible: DeliveryEligibility,
        val pickupEligible: PickupEligibility,
        val shipEligible: ShipEligibility
    ): StartCheckoutProductModality(AnalyticsObject.ProductModality.Delivery)

    @Parcelize
    object Ship: StartCheckoutProductModality(AnalyticsObject.ProductModality.Ship)

    @Parcelize
    object InStore: StartCheckoutProductModality(AnalyticsObject.ProductModality.InStore)
}
