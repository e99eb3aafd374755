/*
 * Describes the analytics record for moving on from checkout step 2. It carries the page and
 * chosen payment timing from the caller, plus fixed schema version, event, component and usage
 * values.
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

data class RxContinueCheckoutStep2Scenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val paymentTimingOption: AnalyticsObject.PaymentTiming
) : Scenario {

    /**
     * Each body field is a constant exposed to Java as a plain field through JvmField. Only the
     * two constructor properties take part in equals, hashCode and copy.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.2.0")
    @JvmField
    val event = EventName.RxContinueCheckoutStep2
    @JvmField
    val component = ComponentName.RxCheckoutStep2
    @JvmField
    val usage = UsageContext.ContinueCheckout
}
