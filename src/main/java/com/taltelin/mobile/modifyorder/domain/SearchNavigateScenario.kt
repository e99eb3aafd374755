/*
 * Produces the start-navigate scenario for tapping the search tile on the add items page, as a
 * singleton () -> Scenario rebuilt on each call.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario

/**
 * Scenario representing search tile to search screen
 *
 */
internal object SearchNavigateScenario : () -> Scenario {
    /**
     * The component is AddItemsToOrder rather than ModifyOrder, and the usage context is the
     * predefined UsageContext.Search instead of a custom label.
     */
    override operator fun invoke(): Scenario = StartNavigateScenario(
        pageName = AppPageName.ModifyorderAddItems.getAnalyticsPageName(),
        componentName = ComponentName.AddItemsToOrder,
        usageContext = UsageContext.Search,
        exitAppType = StartNavigateExitApp.IsNotLeavingApp
    )
}
