/*
 * Builds the StartNavigate ScenarioData for navigating back to the home screen.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 *  Scenario for navigating to home screen from modify order screen
 */
internal object NavigateHomeScenarioData : () -> ScenarioData {
    /**
     * The usage context is the literal 'back to home screen', not a shared constant, so editing it
     * does not touch the Scenario variant's label.
     */
    override fun invoke(): ScenarioData =  StartNavigate(
        componentName = ComponentName.ModifyConfirmation.value,
        pageName = AppPageName.ModifyorderAddItems,
        usageContext = "back to home screen"
    )
}
