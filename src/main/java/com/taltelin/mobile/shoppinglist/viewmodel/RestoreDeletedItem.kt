package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction

/**
 * Restores a deleted item, then syncs the current list and reloads the views.
 */
internal suspend fun ListDetailsViewModel.restoreDeletedItem(
    item: ShoppingListItem
) {
    // An item whose sync action is ADD is created again; any other item is updated in place.
    if (item.syncAction == ShoppingListItemSyncAction.ADD) {
        shoppingListInteractor.createShoppingListItem(item)
    } else {
        shoppingListInteractor.updateShoppingListItem(item)
    }
    // The list is synced before the reload, unlike the other item actions, which reload without a
    // sync.
    syncCurrentList()
    loadViewsWithoutSync()
}
