/*
 * Produces the start-navigate scenario for opening the order summary from the modify order review
 * page, exposed as a function object returning a fresh scenario per call.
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
 * Scenario to represent Order summary navigate event on modify order review screen
 *
 */
internal object OrderSummaryNavigateScenario : () -> Scenario {
    /**
     * Of the navigate scenarios here, only this one passes itemIndex, fixed at 1 as an Int,
     * alongside the custom label 'order summary' and a not-leaving-app exit type.
     */
    override operator fun invoke(): Scenario = StartNavigateScenario(
        pageName = AppPageName.ModifyorderReview.getAnalyticsPageName(),
        componentName = ComponentName.ModifyOrder,
        usageContext = UsageContext.Custom("order summary"),
        exitAppType = StartNavigateExitApp.IsNotLeavingApp,
        itemIndex = 1
    )
}
