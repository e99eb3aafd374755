/*
 * Flips an item's checked flag and saves it; checking also collapses the item's row and sends
 * analytics, including a last-item event when no unchecked items remain, and then the views reload
 * without syncing.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

internal suspend fun ListDetailsViewModel.toggleCheckedItem(
    shoppingListItem: ShoppingListItem?,
    position: Int
) {
    shoppingListItem?.let { shopitem ->
        val isChecked = shopitem.isChecked.not()
        shopitem.isChecked = isChecked
        shoppingListInteractor.updateItemCheckedStatus(shopitem)
        if (isChecked) {
            expandedStateMap[shopitem.itemReferenceId] = false
            val unCheckedItem = shoppingListItems.filter {
                it.isChecked.not()
            }
            // An empty result means every item in shoppingListItems is checked.
            if (unCheckedItem.isEmpty()) {
                shoppingListAnalytics.sendLastItemCheckedAnalytics()
            }
            // Position is passed one-based, so row 0 is reported as 1.
            shoppingListAnalytics.sendCheckedActionScenarioAnalytics(
                position + 1,
                shopitem, NavigatingFrom.FromMenu,
                activeModalityType
            )
        }
        loadViewsWithoutSync()
    }
}
