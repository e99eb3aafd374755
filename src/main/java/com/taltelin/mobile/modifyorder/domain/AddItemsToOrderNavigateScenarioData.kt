/*
 * Builds the StartNavigate ScenarioData for the add-items-to-order navigation toward the review
 * page.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 * Scenario representing data for add items to order  to review screen
 */
internal object AddItemsToOrderNavigateScenarioData : () -> ScenarioData {
    /**
     * Page stays an AppPageName enum, component and usage context go in as plain strings, and no
     * exit type is set.
     */
    override fun invoke(): ScenarioData = StartNavigate(
        componentName = ComponentName.ModifyOrder.value,
        pageName = AppPageName.ModifyorderReview,
        usageContext = "add items to order"
    )
}
