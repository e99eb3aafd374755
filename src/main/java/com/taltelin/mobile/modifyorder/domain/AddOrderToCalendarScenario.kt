/*
 * Produces the add-to-calendar analytics scenario for the modify confirmation component, tagged
 * with the modify order complete page.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCalendarScenario

/**
 * Scenario representing add order to calendar click on modify confirmation screen
 */
internal object AddOrderToCalendarScenario : () -> Scenario {
    /**
     * The expression body is evaluated on each invoke, so the object holds no state and builds the
     * scenario anew every call.
     */
    override fun invoke(): Scenario = AddToCalendarScenario(
        componentName = ComponentName.ModifyConfirmation,
        pageName = AppPageName.ModifyorderComplete.getAnalyticsPageName()
    )
}
