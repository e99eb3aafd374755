/*
 * Produces the start-navigate scenario for confirming a modification from the modify order review
 * page, exposed as a function object that returns a new scenario per call.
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
 * Scenario representing confirm modification to modify order confirmation
 *
 */
internal object ConfirmModificationScenario : () -> Scenario {
    /**
     * Unlike the add-items and confirm-changes scenarios, the usage context is the predefined
     * UsageContext.ConfirmModification instead of a Custom free-text label.
     */
    override fun invoke(): Scenario = StartNavigateScenario(
        pageName = AppPageName.ModifyorderReview.getAnalyticsPageName(),
        componentName = ComponentName.ModifyOrder,
        usageContext = UsageContext.ConfirmModification,
        exitAppType = StartNavigateExitApp.IsNotLeavingApp
    )
}
