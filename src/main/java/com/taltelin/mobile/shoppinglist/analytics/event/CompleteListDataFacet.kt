/*
 * Builds the CompleteReuseList analytics record for completing a list through its explicit
 * complete action. It is a singleton function that returns ScenarioData on each call.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.CompleteReuseList
import com.taltelin.analytics.values.AppPageName

/**
 * Complete list data facet
 */
internal object CompleteListDataFacet : () -> ScenarioData {
    override fun invoke(): ScenarioData {
        // This matches the check-final-item record field for field except listToolValue, which is
        // ListCompleteList here. A shared field changed in one record should be kept in line in
        // the other.
        return CompleteReuseList(
            componentName = CompleteReuseList.ComponentName.ListDetails,
            scenarioName = CompleteReuseList.ScenarioName.CompleteList,
            usageContext = CompleteReuseList.UsageContext.CompleteList,
            pageName = AppPageName.ShoppingList,
            listToolValue = CompleteReuseList.ListToolValue.ListCompleteList,
            myAction = CompleteReuseList.MyAction.CompleteList,
            dataClassification = CompleteReuseList.DataClassification.HighlyPrivateLinkedPersonalInformation
        )
    }
}
