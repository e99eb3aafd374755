/*
 * Builds the StartNavigate ScenarioData for the confirm changes action on the add items page.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 *  Scenario representing when user clicks confirm changes button to confirm edit
 */
internal object ConfirmChangesScenarioData : () -> ScenarioData {
    override fun invoke(): ScenarioData {
        // Component and usage context are strings, ComponentName.ModifyOrder.value and 'confirm
        // changes', while the page stays an enum.
        return StartNavigate(
            componentName = ComponentName.ModifyOrder.value,
            pageName = AppPageName.ModifyorderAddItems,
            usageContext = "confirm changes"
        )
    }
}
