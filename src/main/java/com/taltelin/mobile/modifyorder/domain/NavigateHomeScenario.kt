/*
 * Produces the start-navigate scenario for returning to the home screen, as a singleton () ->
 * Scenario that rebuilds the scenario on each invocation.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.mypurchases.common.utility.MyPurchasesNavigationUsageContext

/**
 * Scenario for navigating back to home screen from modify order confirmation.
 *
 */
internal object NavigateHomeScenario : () -> Scenario {
    /**
     * The page is the add items page and the component is ModifyConfirmation; the usage context
     * comes from MyPurchasesNavigationUsageContext, so its label follows that shared constant.
     */
    override operator fun invoke(): Scenario = StartNavigateScenario(
        pageName = AppPageName.ModifyorderAddItems.getAnalyticsPageName(),
        componentName = ComponentName.ModifyConfirmation,
        usageContext = MyPurchasesNavigationUsageContext.backToHomeScreenLegacy,
        exitAppType = StartNavigateExitApp.IsNotLeavingApp
    )
}
