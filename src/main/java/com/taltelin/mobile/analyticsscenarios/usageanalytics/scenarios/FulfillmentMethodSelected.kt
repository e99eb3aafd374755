/*
 * Models a fulfillment choice as a closed set of cases, each holding the fields logged for that
 * method. The base constructor fixes which AnalyticsObject.FulfillmentMethod key each case
 * reports, so consumers can branch exhaustively with when.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * Each subclass sets keyValue, not callers, so a given case always reports the same method key.
 */
sealed class FulfillmentMethodSelected(val keyValue: AnalyticsObject.FulfillmentMethod) {
    data class IsShip(val shipMethod: String, val fulfillmentFee: Double) :
        FulfillmentMethodSelected(AnalyticsObject.FulfillmentMethod.Shipping)

    data class IsPickup(
        val fulfillmentTimeSlot: String,
        val numberOfAvailableTimeslots: Int,
        val remainingSpots: Int,
        val sameDayFlag: Boolean,
        val loyalLevel: Int,
        val fulfillmentFee: Double,
    ) : FulfillmentMethodSelected(AnalyticsObject.FulfillmentMethod.Pickup)

    /**
     * Differs from IsPickup by adding a FulfillmentSelectedScenario.DeliveryService and dropping
     * loyalLevel.
     */
    data class IsDelivery(
        val deliveryService: FulfillmentSelectedScenario.DeliveryService,
        val fulfillmentTimeSlot: String,
        val numberOfAvailableTimeslots: Int,
        val remainingSpots: Int,
        val sameDayFlag: Boolean,
        val fulfillmentFee: Double,
    ) : FulfillmentMethodSelected(AnalyticsObject.FulfillmentMethod.Delivery)

    /**
     * The only time-slot case without a fulfillmentFee.
     */
    data class IsInStore(
        val fulfillmentTimeSlot: String,
        val numberOfAvailableTimeslots: Int,
        val remainingSpots: Int,
        val sameDayFlag: Boolean,
    ) : FulfillmentMethodSelected(AnalyticsObject.FulfillmentMethod.InStore)
    data class Ocado(val fulfillmentFee: Double) : FulfillmentMethodSelected(AnalyticsObject.FulfillmentMethod.Ocado)
}
