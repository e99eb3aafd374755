/*
 * Supplies the start-navigate scenario for the confirm changes action as a () -> Scenario
 * singleton, so it can be passed around as a plain function.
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
 * Scenario representing click event to navigate back from modify order add items to modify order
 * review screen.
 */
internal object ConfirmChangesScenario : () -> Scenario {
    /**
     * Uses a block body with return, yet behaves like the expression-bodied siblings: every call
     * builds the scenario again.
     */
    override operator fun invoke(): Scenario {
        // Tagged with the add items page's analytics name rather than the review page, the
        // ModifyOrder component and the custom label 'confirm changes', and marked as not leaving
        // the app.
        return StartNavigateScenario(
            pageName = AppPageName.ModifyorderAddItems.getAnalyticsPageName(),
            componentName = ComponentName.ModifyOrder,
            usageContext = UsageContext.Custom("confirm changes"),
            exitAppType = StartNavigateExitApp.IsNotLeavingApp
        )
    }
}
