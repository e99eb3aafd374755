/*
 * Builds the CompleteReuseList analytics record for reusing a list, and returns it as ScenarioData
 * from a singleton function that takes no inputs.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.CompleteReuseList
import com.taltelin.analytics.values.AppPageName

/**
 * Reuse data facet
 */
internal object ReuseListDataFacet : () -> ScenarioData {

    override fun invoke(): ScenarioData {
        // This uses the same record type as completion, but the scenario, usage context and action
        // are ReuseList and the tool value is ListUncheckAll. Reuse is therefore reported as
        // unchecking all items.
        return CompleteReuseList(
            componentName = CompleteReuseList.ComponentName.ListDetails,
            scenarioName = CompleteReuseList.ScenarioName.ReuseList,
            usageContext = CompleteReuseList.UsageContext.ReuseList,
            pageName = AppPageName.ShoppingList,
            listToolValue = CompleteReuseList.ListToolValue.ListUncheckAll,
            myAction = CompleteReuseList.MyAction.ReuseList,
            dataClassification = CompleteReuseList.DataClassification.HighlyPrivateLinkedPersonalInformation
        )
    }
}
