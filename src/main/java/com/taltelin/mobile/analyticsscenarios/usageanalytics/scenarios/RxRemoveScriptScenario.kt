/*
 * Describes the analytics record for removing a script from the cart. Only the page varies; the
 * other fields are fixed, and the action key is built from the usage context.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class RxRemoveScriptScenario(@JvmField val pageName: AnalyticsPageName) : Scenario {
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField
    val event = EventName.RxRemoveScript
    @JvmField
    val component = ComponentName.RxCart
    @JvmField
    val usage = UsageContext.RemoveScript
    /**
     * Initializers run in declaration order, so usage must stay above this line. The action key
     * carries the same value as the usage context rather than a separate string.
     */
    @JvmField
    val myAction = AnalyticsKey.MyAction(usage.value)
}
