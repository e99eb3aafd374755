/*
 * Assembles the analytics fields for a timeslot-selection event from the chosen component, page,
 * fulfillment method, slot text and same-day flag. Every field is computed once at construction
 * from the constructor arguments. Fields that apply only to some fulfillment methods or components
 * are left null otherwise. The nested sealed classes fix which fulfillment methods and delivery
 * services can be reported.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class SelectTimeslotScenario(
    val componentName: SelectTimeSlotComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val fulfillmentMethod: FulfillmentMethod,
    val fulfillmentTimeSlot: String,
    val sameDayFlag: Boolean
) : Scenario {
    /**
     * Each subclass maps to one fixed AnalyticsObject.FulfillmentMethod; only IsPickup and IsFresh
     * carry a loyal-timeslot flag, and only IsDelivery carries a delivery service.
     */
    sealed class FulfillmentMethod(val keyValue: AnalyticsObject.FulfillmentMethod) {
        data class IsPickup(val loyalTimeSlot: Boolean) : FulfillmentMethod(AnalyticsObject.FulfillmentMethod.Pickup)
        data class IsDelivery(val deliveryService: DeliveryService) : FulfillmentMethod(AnalyticsObject.FulfillmentMethod.Delivery)
        object IsInStore : FulfillmentMethod(AnalyticsObject.FulfillmentMethod.InStore)
        data class IsFresh(val loyalTimeSlot: Boolean) : FulfillmentMethod(AnalyticsObject.FulfillmentMethod.Fresh)
        object IsShip : FulfillmentMethod(AnalyticsObject.FulfillmentMethod.Shipping)
        object Ocado : FulfillmentMethod(AnalyticsObject.FulfillmentMethod.Ocado)
    }

    /**
     * Only HomeDelivery carries a fallback flag, which feeds the fallbackDelivery field below.
     */
    sealed class DeliveryService(val value: AnalyticsObject.DeliveryService) {
        object Instacart : DeliveryService(AnalyticsObject.DeliveryService.Instacart)
        data class HomeDelivery(val fallbackDelivery: Boolean) : DeliveryService(AnalyticsObject.DeliveryService.HomeDelivery)
    }

    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.5")
    @JvmField val component = componentName.value
    @JvmField val event = EventName.SelectTimeslot
    @JvmField val usage = UsageContext.SelectTimeslot
    /**
     * The action value reuses the usage context's value, so the two always match.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    @JvmField val timeslot = AnalyticsKey.FulfillmentTimeSlot(fulfillmentTimeSlot)
    @JvmField val sameday = AnalyticsKey.SameDayFlag(sameDayFlag)
    /**
     * Non-null only when the component is VaccineScheduling; every other component yields null.
     */
    @JvmField val flowStepDescriptionValue: AnalyticsKey.FlowStepDescription? = (componentName as? SelectTimeSlotComponentName.VaccineScheduling)?.let {
        AnalyticsKey.FlowStepDescription(it.flowStepDescription.value)
    }
    @JvmField val deliveryService = (fulfillmentMethod as? FulfillmentMethod.IsDelivery)?.deliveryService?.value
    /**
     * Inside run, fallbackDelivery reads the HomeDelivery's own Boolean. For example,
     * IsDelivery(Instacart) leaves this null while deliveryService is still set, and IsPickup
     * leaves both null.
     */
    @JvmField val fallbackDelivery = ((fulfillmentMethod as? FulfillmentMethod.IsDelivery)?.deliveryService as? DeliveryService.HomeDelivery)?.run {
        AnalyticsKey.FallbackDelivery(fallbackDelivery)
    }
    @JvmField val fulfillmentMethodValue = fulfillmentMethod.keyValue
    /**
     * IsPickup and IsFresh pass their own flag through; any other method gives null.
     */
    @JvmField val loyalTimeSlot = when (fulfillmentMethod) {
        is FulfillmentMethod.IsPickup -> AnalyticsKey.LoyalTimeSlot(fulfillmentMethod.loyalTimeSlot)
        is FulfillmentMethod.IsFresh -> AnalyticsKey.LoyalTimeSlot(fulfillmentMethod.loyalTimeSlot)
        else -> null
    }
}
