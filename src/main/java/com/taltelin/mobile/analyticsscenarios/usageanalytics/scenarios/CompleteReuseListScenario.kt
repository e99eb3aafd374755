/*
 * Describes one list-details analytics event, deriving the event name, usage context and action
 * from the given list type and fixing the schema version and component. Every derived value is
 * computed once in the constructor, and the JvmField values are read as plain Java fields. As a
 * data class, its equality and copy consider only the three constructor parameters.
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

data class CompleteReuseListScenario(
        val listType: AnalyticsObject.CompleteReuseListType,
        @JvmField val pageName: AnalyticsPageName,
        @JvmField val toolValue: AnalyticsObject.CompleteReuseToolValue
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event: EventName = listType.eventName
    @JvmField val component = ComponentName.ListDetails
    /**
     * This must stay above myAction, because initializers run top to bottom and myAction reads
     * usage.value.
     */
    @JvmField val usage: UsageContext = listType.usageContext

    // The action reported mirrors the usage context of the list type
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
}
