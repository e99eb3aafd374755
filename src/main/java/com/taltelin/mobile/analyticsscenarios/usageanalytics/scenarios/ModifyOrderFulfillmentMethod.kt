/*
 * Maps each way an order can be fulfilled to its analytics fulfillment-method value, and pickup
 * and delivery also carry a lead time and a service.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * Each subclass fixes its value, so callers can read value without matching on the subtype.
 */
sealed class ModifyOrderFulfillmentMethod private constructor(val value: AnalyticsObject.FulfillmentMethod) {

    data class IsPickup(
        val orderLeadTime: Int,
        val deliveryService: PickupService
    ) : ModifyOrderFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Pickup)

    data class IsDelivery(
        val orderLeadTime: Int,
        val deliveryService: DeliveryService
    ) : ModifyOrderFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Delivery)

    object IsShip : ModifyOrderFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Shipping)
}
