/*
 * Builds the analytics record for a submitted prescription order. The constructor arguments carry
 * the order facts, and the body wraps each one in an AnalyticsKey when the object is created.
 * Fixed event, component, usage and schema version values sit beside them, and @JvmField exposes
 * the wrapped values as plain Java fields.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil

/**
 * Only the constructor parameters take part in equals, hashCode and copy. The body fields are
 * derived again in each new instance, so copy(orderId = ...) re-encodes the new id.
 */
data class RxSubmitOrderScenario(
    @JvmField val pageName: AnalyticsPageName,

    val fulfillmentTimeslot: String,
    val numberOfRx: Int,
    val orderId: String,
    val orderRevenue: Double,
    @JvmField val paymentMethod: AnalyticsObject.PaymentMethod,
    @JvmField val paymentTimingOption: AnalyticsObject.PaymentTiming,
    val sameDayFlag: Boolean
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event = EventName.RxSubmitOrder
    @JvmField val component = ComponentName.RxCheckoutStep3
    @JvmField val usage = UsageContext.SubmitOrder
    @JvmField val fulfillment = AnalyticsKey.FulfillmentTimeSlot(fulfillmentTimeslot)
    @JvmField val numOfRx = AnalyticsKey.NumOfRx(numberOfRx)
    /**
     * order holds the result of StringUtil.encodeIdString, while orderId keeps the value the
     * caller passed in.
     */
    @JvmField val order = AnalyticsKey.OrderId(StringUtil.encodeIdString(orderId))
    @JvmField val revenue = AnalyticsKey.OrderRevenue(orderRevenue)
    @JvmField val sameday = AnalyticsKey.SameDayFlag(sameDayFlag)
}
