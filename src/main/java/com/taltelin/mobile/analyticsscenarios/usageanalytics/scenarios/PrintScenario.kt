/*
 * Analytics scenario for a print action: the caller supplies the page and component, while schema
 * version, event name and usage context are fixed, and the action key is derived from the usage
 * context.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class PrintScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val componentName: ComponentName
) : Scenario {

    @JvmField val version =
            AnalyticsKey.SchemaVersion(value = "0.1.0")

    @JvmField val event =
            EventName.Print

    @JvmField val usage =
            UsageContext.Print
    /**
     * Must stay below usage, because it reads usage.value while the instance is being constructed.
     */
    @JvmField val myAction =
            AnalyticsKey.MyAction(usageContext = usage.value)

}
