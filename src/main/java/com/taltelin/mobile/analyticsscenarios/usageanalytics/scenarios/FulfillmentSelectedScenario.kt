/*
 * Builds the analytics fields reported when a fulfillment method is selected, computing every
 * field once at construction from the four constructor values. Each field wraps a raw value in an
 * AnalyticsKey, AnalyticsObject, EventName or UsageContext type, so the object carries both the
 * inputs and their typed analytics forms. Most fields branch on the FulfillmentMethodSelected case
 * and fall back to null when that case carries no such value. The nested DeliveryService sealed
 * class maps each delivery option to its analytics object.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Analytics [FulfillmentSelectedScenario] sent when a fulfillment method is selected.
 *
 * @param componentName component name where action takes place in the app
 * @param pageName page name where action takes place in the app
 * @param basketId fulfillment basket ID
 * @param fulfillmentMethod Defines fulfillment specific analytic properties and values.
 */
data class FulfillmentSelectedScenario(
    val componentName: FulfillmentSelectedComponent,
    @JvmField val pageName: AnalyticsPageName,
    val basketId: String,
    val fulfillmentMethod: FulfillmentMethodSelected
) : Scenario {

    /**
     * These body properties are not in the data class constructor, so equals, hashCode and
     * toString ignore them, and copy recomputes them from the new constructor values.
     */
    @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.4")
    @JvmField val event: EventName.FulfillmentSelected = EventName.FulfillmentSelected
    /**
     * Taken from the FulfillmentSelectedComponent passed in, not fixed like the event name.
     */
    @JvmField val component: ComponentName = componentName.value
    @JvmField val usage: UsageContext.FulfillmentSelected = UsageContext.FulfillmentSelected
    /**
     * Reuses the usage context's own value, so the action and the usage always report the same
     * string.
     */
    @JvmField val myAction: AnalyticsKey.MyAction = AnalyticsKey.MyAction(usage.value)
    @JvmField val basket: AnalyticsKey.BasketId = AnalyticsKey.BasketId(basketId)
    /**
     * Only pickup, delivery and in-store carry a slot; ship and Ocado reach else, so the key is
     * still built but wraps null.
     */
    @JvmField val timeslot: AnalyticsKey.FulfillmentTimeSlot = AnalyticsKey.FulfillmentTimeSlot(
        when (fulfillmentMethod) {
            is FulfillmentMethodSelected.IsPickup -> fulfillmentMethod.fulfillmentTimeSlot
            is FulfillmentMethodSelected.IsDelivery -> fulfillmentMethod.fulfillmentTimeSlot
            is FulfillmentMethodSelected.IsInStore -> fulfillmentMethod.fulfillmentTimeSlot
            else -> null
        }
    )
    /**
     * Same case split as the time slot: ship and Ocado report a null count.
     */
    @JvmField val availableTimeslots: AnalyticsKey.NumberOfAvailableTimeslots = AnalyticsKey.NumberOfAvailableTimeslots(
        when (fulfillmentMethod) {
            is FulfillmentMethodSelected.IsPickup -> fulfillmentMethod.numberOfAvailableTimeslots
            is FulfillmentMethodSelected.IsDelivery -> fulfillmentMethod.numberOfAvailableTimeslots
            is FulfillmentMethodSelected.IsInStore -> fulfillmentMethod.numberOfAvailableTimeslots
            else -> null
        }
    )
    /**
     * Same case split again: ship and Ocado report null remaining spots.
     */
    @JvmField val spotsLeft: AnalyticsKey.RemainingSpots = AnalyticsKey.RemainingSpots(
        when (fulfillmentMethod) {
            is FulfillmentMethodSelected.IsPickup -> fulfillmentMethod.remainingSpots
            is FulfillmentMethodSelected.IsDelivery -> fulfillmentMethod.remainingSpots
            is FulfillmentMethodSelected.IsInStore -> fulfillmentMethod.remainingSpots
            else -> null
        }
    )
    /**
     * The fee uses a different split from the fields above: pickup, delivery, ship and Ocado
     * supply it, and only in-store falls to else and gives null.
     */
    @JvmField val fulfillmentFee: AnalyticsKey.FulfillmentFee = AnalyticsKey.FulfillmentFee(
        when (fulfillmentMethod) {
            is FulfillmentMethodSelected.IsPickup -> fulfillmentMethod.fulfillmentFee
            is FulfillmentMethodSelected.IsDelivery -> fulfillmentMethod.fulfillmentFee
            is FulfillmentMethodSelected.IsShip -> fulfillmentMethod.fulfillmentFee
            is FulfillmentMethodSelected.Ocado -> fulfillmentMethod.fulfillmentFee
            else -> null
        }
    )

    /**
     * No else branch, so the compiler checks that all five cases are listed and a new case must be
     * handled here; ship reports an explicit false while Ocado reports null.
     */
    @JvmField val sameday: AnalyticsKey.SameDayFlag = AnalyticsKey.SameDayFlag(
        when (fulfillmentMethod) {
            is  FulfillmentMethodSelected.IsPickup -> fulfillmentMethod.sameDayFlag
            is  FulfillmentMethodSelected.IsDelivery -> fulfillmentMethod.sameDayFlag
            is  FulfillmentMethodSelected.IsInStore -> fulfillmentMethod.sameDayFlag
            is  FulfillmentMethodSelected.Ocado -> null
            is FulfillmentMethodSelected.IsShip -> false
        }
    )
    /**
     * Unlike the keys above, this field itself is null for non-delivery cases instead of wrapping
     * null.
     */
    @JvmField val deliveryService: AnalyticsObject.DeliveryService? = when (fulfillmentMethod) {
        is FulfillmentMethodSelected.IsDelivery -> {
            // Unwraps the nested DeliveryService to the AnalyticsObject it was built with.
            fulfillmentMethod.deliveryService.value
        }
        else -> null
    }
    /**
     * Only the ship case supplies a ship method; every other case wraps null.
     */
    @JvmField val ship: AnalyticsKey.ShipMethod = AnalyticsKey.ShipMethod(
        when (fulfillmentMethod) {
            is FulfillmentMethodSelected.IsShip -> fulfillmentMethod.shipMethod
            else -> null
        }
    )
    /**
     * Read straight from the selected case with no branching.
     */
    @JvmField val fulfillmentMethodValue: AnalyticsObject.FulfillmentMethod = fulfillmentMethod.keyValue

    // Only reported for home delivery; other services leave it out.
    @JvmField val fallbackDelivery: AnalyticsKey.FallbackDelivery? =
        when (fulfillmentMethod) {
            is FulfillmentMethodSelected.IsDelivery ->
                when (val service = fulfillmentMethod.deliveryService) {
                    is DeliveryService.HomeDelivery ->
                        AnalyticsKey.FallbackDelivery(service.fallbackDelivery)
                    else -> null
                }
            else -> null
        }
    /**
     * Set only for pickup; the field is null for every other case.
     */
    @JvmField val loyalLevel: AnalyticsKey.LoyalLevel? = when (fulfillmentMethod) {
        is FulfillmentMethodSelected.IsPickup -> AnalyticsKey.LoyalLevel(fulfillmentMethod.loyalLevel)
        else -> null
    }

    /**
     * The private constructor means only the nested subclasses can extend it, and each one fixes
     * its AnalyticsObject.
     */
    sealed class DeliveryService private constructor(
        val value: AnalyticsObject.DeliveryService
    ) {
        /**
         * A singleton because it carries no data beyond its analytics object.
         */
        object Instacart : DeliveryService(AnalyticsObject.DeliveryService.Instacart)
        /**
         * Holds the flag that the fallbackDelivery field above reads for home delivery.
         */
        data class HomeDelivery(val fallbackDelivery: Boolean) : DeliveryService(
            AnalyticsObject.DeliveryService.HomeDelivery
        )
    }
}
