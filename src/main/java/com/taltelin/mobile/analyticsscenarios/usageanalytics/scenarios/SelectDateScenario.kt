package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

/**
 * Parameters:
 * @param componentName | [SelectDateComponent] - The component the date was selected in
 * @param pageName | [AnalyticsPageName] - The page that this occurred on
 * @param itemIndex | [Int] - An index value that corresponds to an analytics index for list views
 * @param fulfillmentMethod |
 * [FulfillmentMethod] - The current method of fulfillment (Delivery, InStore, Pickup); for
 * Delivery it also carries the delivery service (Home Delivery or Instacart)
 * @param numberOfAvailableTimeslots | [Int] - Total number of slots available
 * @param sameDayFlag | [Boolean] - Whether or not the provided time slots is for sameday delivery
 * @param visibleTimeslots | [Int] - The number of timeslots shown on the current date
 * @param fulfillmentTimeSlot | [String] - The timeslot that was currently selected
 */
data class SelectDateScenario(
    val componentName: SelectDateComponent,
    @JvmField val pageName: AnalyticsPageName,
    val itemIndex: Int,
    val fulfillmentMethod: FulfillmentMethod,
    val numberOfAvailableTimeslots: Int,
    val sameDayFlag: Boolean,
    val visibleTimeslots: Int,
    val fulfillmentTimeSlot: String
) : Scenario {
    /**
     * Fixed per class, so every SelectDate scenario reports the same schema version regardless of
     * its parameters.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event = EventName.SelectDate
    /**
     * Copied once at construction; these fields are computed from the constructor values and are
     * not recomputed.
     */
    @JvmField val component = componentName.value
    @JvmField val usage = UsageContext.SelectDate
    /**
     * Built from the usage context value, so changing usage also changes the reported action.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)

    @JvmField val index = AnalyticsKey.Index(itemIndex)
    @JvmField val availableTimeslots = AnalyticsKey.NumberOfAvailableTimeslots(numberOfAvailableTimeslots)
    @JvmField val sameday = AnalyticsKey.SameDayFlag(sameDayFlag)
    @JvmField val timeslots = AnalyticsKey.VisibleTimeslots(visibleTimeslots)
    @JvmField val timeslot = AnalyticsKey.FulfillmentTimeSlot(fulfillmentTimeSlot)

    @JvmField val fulfillment = fulfillmentMethod.value
    /**
     * Null unless the method is Delivery, so Pickup and InStore scenarios carry no delivery
     * service.
     */
    @JvmField val deliveryService = (fulfillmentMethod as? FulfillmentMethod.Delivery)?.deliveryService?.value
    /**
     * Set only for Delivery through HomeDelivery; Instacart and non-delivery methods leave this
     * null rather than false.
     */
    @JvmField val fallbackDelivery = (fulfillmentMethod as? FulfillmentMethod.Delivery)?.let {
        (it.deliveryService as? DeliveryService.HomeDelivery)?.fallbackDelivery?.let { isDeliveryFallback ->
            AnalyticsKey.FallbackDelivery(isDeliveryFallback)
        }
    }

    /**
     * Holds the types of delivery options the user selects for the delivery option
     */
    sealed class FulfillmentMethod(val value: AnalyticsObject.FulfillmentMethod) {
        object Pickup : FulfillmentMethod(AnalyticsObject.FulfillmentMethod.Pickup)
        /**
         * A data class rather than an object because each delivery carries its own service.
         */
        data class Delivery(val deliveryService: DeliveryService) :
            FulfillmentMethod(AnalyticsObject.FulfillmentMethod.Delivery)

        object InStore : FulfillmentMethod(AnalyticsObject.FulfillmentMethod.InStore)
    }

    /**
     * Holds whether Delivery is handled through Home Delivery or Instacart Delivery
     */
    sealed class DeliveryService(val value: AnalyticsObject.DeliveryService) {
        object Instacart : DeliveryService(AnalyticsObject.DeliveryService.Instacart)
        /**
         * The fallback flag exists only here, so it can only be reported for Home Delivery.
         */
        data class HomeDelivery(val fallbackDelivery: Boolean) :
            DeliveryService(AnalyticsObject.DeliveryService.HomeDelivery)
    }
}
