/*
 * Builds the CompleteReuseList analytics record for a list completed by checking its last item. It
 * is a singleton function object that callers invoke to get a ScenarioData value.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.CompleteReuseList
import com.taltelin.analytics.values.AppPageName

/**
 * Check final item data facet
 */
internal object CheckFinalItemDataFacet : () -> ScenarioData {

    override fun invoke(): ScenarioData {
        // This differs from the complete-list record only in listToolValue, which marks the
        // check-final-item path. Each invoke builds a new instance.
        return CompleteReuseList(
            componentName = CompleteReuseList.ComponentName.ListDetails,
            scenarioName = CompleteReuseList.ScenarioName.CompleteList,
            usageContext = CompleteReuseList.UsageContext.CompleteList,
            pageName = AppPageName.ShoppingList,
            listToolValue = CompleteReuseList.ListToolValue.ListCheckFinalItem,
            myAction = CompleteReuseList.MyAction.CompleteList,
            dataClassification = CompleteReuseList.DataClassification.HighlyPrivateLinkedPersonalInformation
        )
    }
}
