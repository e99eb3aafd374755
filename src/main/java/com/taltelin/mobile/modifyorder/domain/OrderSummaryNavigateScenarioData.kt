package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 * Scenario to represent Order summary navigate event data on modify order review screen
 */
internal object OrderSummaryNavigateScenarioData : () -> ScenarioData {
    /**
     * buttonPosition 1 and "order summary" mirror OrderSummaryNavigateScenario. Changing one
     * without the other splits the paired event.
     */
    override fun invoke(): ScenarioData = StartNavigate(
        componentName = ComponentName.ModifyOrder.value,
        pageName = AppPageName.ModifyorderReview,
        usageContext = "order summary",
        itemIndex = 1L
    )
}
