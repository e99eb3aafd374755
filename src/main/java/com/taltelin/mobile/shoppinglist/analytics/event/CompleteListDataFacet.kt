package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.CompleteReuseList
import com.taltelin.analytics.values.AppPageName

/**
 * Complete list data facet
 */
internal object CompleteListDataFacet : () -> ScenarioData {
    /**
     * Tool ListCompleteList is the only field that differs from the check-final-item data facet;
     * every other value matches it.
     */
    override fun invoke(): ScenarioData {
        return CompleteReuseList(
            name = CompleteReuseList.ComponentName.ListDetails,
            scenario = CompleteReuseList.ScenarioName.CompleteList,
            context = CompleteReuseList.UsageContext.CompleteList,
            page = AppPageName.ShoppingList,
            tool = CompleteReuseList.ListToolValue.ListCompleteList,
            action = CompleteReuseList.MyAction.CompleteList,
            classification = CompleteReuseList.DataClassification.HighlyPrivateLinkedPersonalInformation
        )
    }
}
