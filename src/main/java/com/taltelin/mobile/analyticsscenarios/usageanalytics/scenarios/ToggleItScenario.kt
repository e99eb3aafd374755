/*
 * Builds the analytics record for a toggled collapsible element. The constructor takes the page, a
 * ToggleItComponent and the toggled state, and the fields below derive from them once, at
 * construction: the schema version, the event, the component's ComponentName and a custom usage
 * context. Nothing changes after the data class is created.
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
 * User opens, closes or partly opens a collapsible element ([toggledState]) on [destinationPageName].
 */
data class ToggleItScenario(
    @JvmField val destinationPageName: AnalyticsPageName,
    val componentName: ToggleItComponent,
    @JvmField val toggledState: AnalyticsObject.ToggledState
) : Scenario {
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.0")

    @JvmField
    val event = EventName.ToggleIt

    @JvmField
    val component: ComponentName = componentName.value

    /**
     * Usage is a custom context built from the private constant, not a predefined UsageContext
     * entry.
     */
    @JvmField
    val usage: UsageContext = UsageContext.Custom(USAGE_CONTEXT)

    private companion object {
        const val USAGE_CONTEXT = "toggle it"
    }
}
