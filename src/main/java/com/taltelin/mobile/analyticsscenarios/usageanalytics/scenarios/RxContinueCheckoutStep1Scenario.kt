/*
 * Describes the analytics record for moving on from checkout step 1 of the prescription flow. The
 * caller supplies the page, fulfillment timeslot, pharmacy type and same-day flag. The body fixes
 * the schema version, event, component and usage. It also wraps the two raw inputs as typed keys
 * once, at construction.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class RxContinueCheckoutStep1Scenario(
    @JvmField val pageName: AnalyticsPageName,
    val fulfillmentTimeslot: String,
    @JvmField val pharmacyType: AnalyticsObject.PharmacyType,
    val sameDayFlag: Boolean
) : Scenario {

    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.2.0")
    @JvmField
    val event = EventName.RxContinueCheckoutStep1
    @JvmField
    val component = ComponentName.RxCheckoutStep1
    @JvmField
    val usage = UsageContext.ContinueCheckout
    /**
     * This key is derived from the constructor value, so copy() with a new timeslot rebuilds it.
     * Because it sits outside the primary constructor, it plays no part in the data class equals,
     * hashCode or toString.
     */
    @JvmField
    val fulfillment = AnalyticsKey.FulfillmentTimeSlot(fulfillmentTimeslot)
    @JvmField
    val sameday = AnalyticsKey.SameDayFlag(sameDayFlag)
}
