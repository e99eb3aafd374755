/*
 * Supplies the usage-analytics InitApp scenario for the modify order add items screen, as a
 * singleton function object usable wherever a () -> Scenario is expected.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario

/**
 * Scenario representing init apps to modify order add items screen.
 *
 */
internal object AddItemsScreenLoadScenario : () -> Scenario {
    /**
     * The AppPageName enum is converted to its analytics page name before being handed to
     * InitAppScenario.
     */
    override operator fun invoke(): Scenario = InitAppScenario(
        AppPageName.ModifyorderAddItems.getAnalyticsPageName()
    )
}
