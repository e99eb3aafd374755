/*
 * Describes the start-navigate analytics event for going from adding items to the modify order
 * review step. It is exposed as a parameterless function object, so callers get the scenario by
 * invoking it.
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
 * Scenario representing add items to order  to review screen
 *
 */
internal object AddItemsToOrderNavigateScenario : () -> Scenario {
    /**
     * Tagged with the review page's analytics name, the ModifyOrder component and the free-text
     * label 'add items to order', and marked as not leaving the app.
     */
    override fun invoke(): Scenario = StartNavigateScenario(
        pageName = AppPageName.ModifyorderReview.getAnalyticsPageName(),
        componentName = ComponentName.ModifyOrder,
        usageContext = UsageContext.Custom("add items to order"),
        exitAppType = StartNavigateExitApp.IsNotLeavingApp
    )
}
