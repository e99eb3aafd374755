package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.CompleteReuseList
import com.taltelin.analytics.values.AppPageName

/**
 * Reuse data facet
 */
internal object ReuseListDataFacet : () -> ScenarioData {

    /**
     * The scenario, context and action all say ReuseList, while the tool is ListUncheckAll,
     * matching the reuse scenario facet.
     */
    override fun invoke(): ScenarioData {
        return CompleteReuseList(
            name = CompleteReuseList.ComponentName.ListDetails,
            scenario = CompleteReuseList.ScenarioName.ReuseList,
            context = CompleteReuseList.UsageContext.ReuseList,
            page = AppPageName.ShoppingList,
            tool = CompleteReuseList.ListToolValue.ListUncheckAll,
            action = CompleteReuseList.MyAction.ReuseList,
            classification = CompleteReuseList.DataClassification.HighlyPrivateLinkedPersonalInformation
        )
    }
}
