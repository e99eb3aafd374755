/*
 * Builds the StartNavigate ScenarioData for confirming a modification from the review page.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext

/**
 * Scenario representing data for confirm modification to modify order confirmation
 */
internal object ConfirmModificationScenarioData : () -> ScenarioData {
    /**
     * The usage context string is read from UsageContext.ConfirmModification.value, the same
     * constant the Scenario variant passes, so renaming it changes both.
     */
    override fun invoke(): ScenarioData = StartNavigate(
        componentName = ComponentName.ModifyOrder.value,
        pageName = AppPageName.ModifyorderReview,
        usageContext = UsageContext.ConfirmModification.value
    )
}
