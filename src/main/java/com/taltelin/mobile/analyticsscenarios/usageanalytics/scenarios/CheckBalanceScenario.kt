/*
 * Defines the analytics scenario for a gift card balance check. The caller gives the page name and
 * the tool value. The schema version, event, component and usage context are fixed, and all of
 * them are exposed to Java as plain fields.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class CheckBalanceScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val toolValue: AnalyticsObject.CheckBalanceToolValue
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField val event = EventName.CheckBalance
    @JvmField val component = ComponentName.GiftCardBalance
    @JvmField val usage = UsageContext.CheckBalance
    /**
     * Built from the usage context's value, so it must stay below usage because property
     * initializers run from top to bottom.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
}
