/*
 * Pairs each fulfillment case with the AnalyticsObject.FulfillmentMethod it reports and an
 * optional shipment count; ViewOrderDetailsScenario reads both.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * How the viewed order is fulfilled; only Ship carries a number of shipments.
 */
sealed class ViewOrderDetailsFulfillment(
    val method: AnalyticsObject.FulfillmentMethod,
    val numberOfShipments: Int? = null
) {
    object Delivery : ViewOrderDetailsFulfillment(AnalyticsObject.FulfillmentMethod.Delivery)
    /**
     * Ship is the only case that passes a count; every other case leaves numberOfShipments at its
     * default of null.
     */
    data class Ship(val shipments: Int) : ViewOrderDetailsFulfillment(AnalyticsObject.FulfillmentMethod.Shipping, shipments)
    object InStore : ViewOrderDetailsFulfillment(AnalyticsObject.FulfillmentMethod.InStore)
    object FuelCenter : ViewOrderDetailsFulfillment(AnalyticsObject.FulfillmentMethod.InStore)
    object Pickup : ViewOrderDetailsFulfillment(AnalyticsObject.FulfillmentMethod.Pickup)
}
