package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * This scenario event represents the event that is fired when a user attempts to
 * add a new list.
 */
data class AddNewListScenario(
    val componentName: AddNewListComponentName,
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val quickList: AnalyticsObject.QuickList
) : Scenario {
    /**
     * Schema version string sent with every add-new-list event; it is fixed per class, not taken
     * from the caller.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.4")
    @JvmField val event = EventName.AddNewList
    /**
     * Unwraps the component name so callers read the plain value rather than the sealed wrapper.
     */
    @JvmField val component = componentName.value
    @JvmField val usage = UsageContext.AddNewList
    // The action is only reported when the list is added from the manage-lists screen.
    @JvmField val myAction = AnalyticsKey.MyAction(
        when (componentName) {
            // Reuses the usage context value as the action text, so both fields always match for
            // manage-lists.
            AddNewListComponentName.ManageLists -> usage.value
            else -> null
        }
    )
}
