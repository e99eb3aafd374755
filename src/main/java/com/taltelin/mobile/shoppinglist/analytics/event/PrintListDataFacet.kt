/*
 * Builds the Print analytics record for the shopping list details screen, naming only the
 * component and the page, and returns it as ScenarioData from a singleton function.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.Print
import com.taltelin.analytics.values.AppPageName

/**
 * Print data facet
 */
internal object PrintListDataFacet : () -> ScenarioData {

    override fun invoke(): ScenarioData {
        return Print(
            componentName = Print.ComponentName.ListDetails,
            pageName = AppPageName.ShoppingList
        )
    }
}
