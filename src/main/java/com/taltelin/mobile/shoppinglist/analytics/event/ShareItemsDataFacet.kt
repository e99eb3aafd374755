/*
 * Builds the ShareItem analytics record for sharing the whole shopping list, and returns it as
 * ScenarioData from a singleton function.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.ShareItem
import com.taltelin.analytics.values.AppPageName

/**
 * Share item data facet
 */
internal object ShareItemsDataFacet : () -> ScenarioData {
    override fun invoke(): ScenarioData {
        // Both the component and the shared item are List, so this reports the list itself as the
        // thing shared.
        return ShareItem(
            componentName = ShareItem.ComponentName.List,
            pageName = AppPageName.ShoppingList,
            itemShared = ShareItem.ItemShared.List
        )
    }
}
