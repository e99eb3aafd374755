/*
 * Describes an add-to-calendar analytics event from just a component and a page. The schema
 * version, event name and usage context are fixed, and myAction repeats the usage context's value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * componentName accepts any ComponentName directly rather than a restricted sealed choice.
 */
data class AddToCalendarScenario(
    @JvmField val componentName: ComponentName,
    @JvmField val pageName: AnalyticsPageName
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField val event = EventName.AddToCalendar
    @JvmField val usage = UsageContext.AddToCalendar
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
}
