package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.CompleteReuseList
import com.taltelin.analytics.values.AppPageName

/**
 * Check final item data facet
 */
internal object CheckFinalItemDataFacet : () -> ScenarioData {

    /**
     * Same scenario, context and action as the complete-list data facet; the tool value
     * ListCheckFinalItem is the only field that tells the two events apart.
     */
    override fun invoke(): ScenarioData {
        return CompleteReuseList(
            name = CompleteReuseList.ComponentName.ListDetails,
            scenario = CompleteReuseList.ScenarioName.CompleteList,
            context = CompleteReuseList.UsageContext.CompleteList,
            page = AppPageName.ShoppingList,
            tool = CompleteReuseList.ListToolValue.ListCheckFinalItem,
            action = CompleteReuseList.MyAction.CompleteList,
            classification = CompleteReuseList.DataClassification.HighlyPrivateLinkedPersonalInformation
        )
    }
}
