/*
 * Builds the submit order analytics event from a page and a fulfillment method. The method's value
 * fills the fulfillment key. Only pickup and delivery methods also yield a lead time key and a
 * service value, and any other method leaves both null. The nested sealed classes wrap the
 * AnalyticsObject.DeliveryService values used for each kind of order.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Used to generate scenarios conforming to the Usage Analytics Submit Order recipe. Pickup and
 * delivery orders also report their lead time and the service that fulfils them.
 */
data class SubmitOrderScenario(
    @JvmField val pageName: AnalyticsPageName,
    val submitOrderFulfillmentMethod: SubmitOrderFulfillmentMethod
) : Scenario {
    @JvmField val eventName = EventName.SubmitOrder
    @JvmField val usageContext = UsageContext.SubmitOrder
    /**
     * Property initializers run in declaration order, so usageContext must stay above this line.
     * If it were moved below, it would still be null when myAction reads it.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usageContext.value)
    @JvmField val fulfillmentMethod = submitOrderFulfillmentMethod.value
    /**
     * The pickup and delivery branches look the same, but each reads orderLeadTime through its own
     * smart-cast subtype, so they cannot be merged as written. Any other method gives null.
     */
    @JvmField val orderLeadTime = when (submitOrderFulfillmentMethod) {
        is SubmitOrderFulfillmentMethod.IsPickup -> AnalyticsKey.OrderLeadTime(submitOrderFulfillmentMethod.orderLeadTime)
        is SubmitOrderFulfillmentMethod.IsDelivery -> AnalyticsKey.OrderLeadTime(submitOrderFulfillmentMethod.orderLeadTime)
        else -> null
    }
    /**
     * This follows the same branch rule as the lead time, and it unwraps the nested service object
     * to its AnalyticsObject value.
     */
    @JvmField val deliveryService = when (submitOrderFulfillmentMethod) {
        is SubmitOrderFulfillmentMethod.IsPickup -> submitOrderFulfillmentMethod.deliveryService.value
        is SubmitOrderFulfillmentMethod.IsDelivery -> submitOrderFulfillmentMethod.deliveryService.value
        else -> null
    }

    /**
     * The service that fulfils a pickup order.
     */
    sealed class SubmitOrderPickupDeliveryService(val value: AnalyticsObject.DeliveryService) {
        object Store : SubmitOrderPickupDeliveryService(AnalyticsObject.DeliveryService.Store)
        object Ocado : SubmitOrderPickupDeliveryService(AnalyticsObject.DeliveryService.Ocado)
    }

    /**
     * The service that fulfils a delivery order.
     */
    sealed class DeliveryService(val value: AnalyticsObject.DeliveryService) {
        object HomeDelivery : DeliveryService(AnalyticsObject.DeliveryService.HomeDelivery)
        object Instacart : DeliveryService(AnalyticsObject.DeliveryService.Instacart)
        /**
         * Ocado appears in both nested classes and maps to the same AnalyticsObject value, so the
         * service alone does not tell a pickup from a delivery; the fulfillment key does.
         */
        object Ocado : DeliveryService(AnalyticsObject.DeliveryService.Ocado)
    }
}
