/*
 * Steps an item's quantity by one for a list action; at zero the item is deleted and its row
 * collapsed, otherwise the quantity is saved and the views reload without syncing.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

internal suspend fun ListDetailsViewModel.applyItemAction(
    itemAction: ItemAction,
    shoppingListItem: ShoppingListItem,
    position: Int
) {
    // Any action but LIST_INCREMENT decrements, so quantity 1 becomes 0 and triggers deletion.
    val increment = (itemAction == ItemAction.LIST_INCREMENT)
    var quantity = shoppingListItem.quantity
    if (increment) {
        quantity++
    } else {
        quantity--
    }
    if (quantity == 0) {
        deleteItem(shoppingListItem)
        // collapse removed item
        val idList = listOf(shoppingListItem.itemReferenceId)
        clearExpandedMap(idList)
    } else {
        shoppingListInteractor.updateItemQuantity(shoppingListItem, quantity)
        if (increment) {
            // Only increments report analytics.
            val listCount = shoppingListInteractor.getNumberOfLists()
            shoppingListAnalytics.sendItemActionScenarioAnalytics(shoppingListItem, quantity, listCount, activeModalityType, position)
        }
        loadViewsWithoutSync()
    }
}
