package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.values.AppPageName

/**
 *  Scenario representing data when user is on add items screen init apps
 */
internal object AddItemsScreenLoadScenarioData : () -> ScenarioData {
    /**
     * This pairs with AddItemsScreenLoadScenario. It passes the AppPageName value itself, not its
     * analytics string.
     */
    override fun invoke(): ScenarioData {
        return InitApp(
            pageName = AppPageName.ModifyorderAddItems
        )
    }
}
