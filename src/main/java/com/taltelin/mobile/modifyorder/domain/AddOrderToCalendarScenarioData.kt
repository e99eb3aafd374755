package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.AddToCalendar
import com.taltelin.analytics.values.AppPageName

/**
 * Scenario representing data when user clicks the add order to calendar on the modify confirmation screen
 */
internal object AddOrderToCalendarScenarioData : () -> ScenarioData {
    /**
     * AddToCalendar takes its own nested ComponentName enum, not the shared ComponentName. That
     * enum is picked here to match AddOrderToCalendarScenario.
     */
    override fun invoke(): ScenarioData {
        return AddToCalendar(
            componentName = AddToCalendar.ComponentName.ModifyConfirmation,
            pageName = AppPageName.ModifyorderComplete
        )
    }
}
