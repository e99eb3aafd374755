/*
 * Turns the outcome of an address check into analytics values. The constructor takes the page, the
 * component and the eligibility flags, and each body field wraps one of them, or a fixed constant,
 * in an AnalyticsKey or name type for the Scenario.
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
 * Only the constructor parameters take part in the generated equals, hashCode, toString and copy.
 * The body fields are derived at construction and are ignored by them.
 */
data class VerifyAddressScenario(
    @JvmField val pageName: AnalyticsPageName,
    val component: VerifyAddressComponent,
    val deliveryEligible: VerifyAddressDeliveryEligible,
    val pickupEligible: Boolean,
    val shipEligible: Boolean,
    val existingAddress: Boolean
): Scenario {

    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")

    @JvmField val event: EventName.VerifyAddress = EventName.VerifyAddress

    /**
     * Taken from the component's value, so it changes only with the component argument.
     */
    @JvmField val componentName: ComponentName = component.value

    @JvmField val usage = UsageContext.VerifyAddress

    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)

    @JvmField val delivery = AnalyticsKey.DeliveryEligible(deliveryEligible.value)

    @JvmField val pickup = AnalyticsKey.PickupEligible(pickupEligible)

    @JvmField val ship = AnalyticsKey.ShipEligible(shipEligible)

    /**
     * Non-null only when deliveryEligible is IsAvailable; any other VerifyAddressDeliveryEligible
     * case leaves it null.
     */
    @JvmField val deliveryService: AnalyticsObject.DeliveryService? = when(deliveryEligible) {
        is VerifyAddressDeliveryEligible.IsAvailable -> deliveryEligible.deliveryService
        else -> null
    }

    @JvmField val existing = AnalyticsKey.ExistingAddress(existingAddress)
}
