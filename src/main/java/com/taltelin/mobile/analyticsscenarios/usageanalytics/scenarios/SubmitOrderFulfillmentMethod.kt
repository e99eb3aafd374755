/*
 * Classifies how a submitted order is fulfilled, and each case fixes its analytics fulfillment
 * method through the constructor. Pickup and delivery are data classes that carry per-order
 * details, while shipping, in-store and fresh are singletons with no extra data.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

sealed class SubmitOrderFulfillmentMethod(
    val value: AnalyticsObject.FulfillmentMethod
) {
    data class IsPickup(
        val orderLeadTime: Int,
        val deliveryService: SubmitOrderScenario.SubmitOrderPickupDeliveryService,
    ) : SubmitOrderFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Pickup)

    /**
     * Only delivery records a tip amount and whether a savings pass applied.
     */
    data class IsDelivery(
        val orderLeadTime: Int,
        val tipAmount: Double,
        val deliveryService: SubmitOrderScenario.DeliveryService,
        val deliverySavingsPass: Boolean,
    ) : SubmitOrderFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Delivery)

    object IsShip : SubmitOrderFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Shipping)

    object IsInStore: SubmitOrderFulfillmentMethod(AnalyticsObject.FulfillmentMethod.InStore)

    object Fresh: SubmitOrderFulfillmentMethod(AnalyticsObject.FulfillmentMethod.Fresh)
}
