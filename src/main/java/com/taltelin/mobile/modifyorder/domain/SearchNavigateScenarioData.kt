/*
 * Builds the StartNavigate ScenarioData for tapping the search tile on the add items page.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext

/**
 * Scenario representing data when a user clicks the search tile on add items screen.
 */
internal object SearchNavigateScenarioData : () -> ScenarioData {
    override fun invoke(): ScenarioData {
        // Component and usage context are taken from ComponentName.AddItemsToOrder.value and
        // UsageContext.Search.value, the constants the Scenario variant uses, while the page stays
        // an enum.
        return StartNavigate(
            componentName = ComponentName.AddItemsToOrder.value,
            pageName = AppPageName.ModifyorderAddItems,
            usageContext = UsageContext.Search.value
        )
    }
}
