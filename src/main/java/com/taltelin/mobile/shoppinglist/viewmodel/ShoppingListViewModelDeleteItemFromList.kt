/*
 * Deletes one item from the active list through the repository the toggle selects, reloads the
 * rows, posts a delete snackbar event carrying the item, and queues a DELETE while a sync runs; a
 * null item does nothing. loadListViews and addToInFlightQueue both launch coroutines, so neither
 * has finished when this returns.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.util.Event

suspend fun ShoppingListViewModel.runDeleteItemFromList(shoppingListItem: ShoppingListItem?) {
    shoppingListItem?.let {
        if (!isRoomMigrationToggleEnabled()) {
            val currentActiveList = shoppingListRepository.activeList
            shoppingListRepository.deleteItem(it, currentActiveList)
        } else {
            shoppingListRepo.deleteShoppingListItem(
                it,
                shoppingListRepo.getActiveShoppingList()
            )
        }
        loadListViews()
        mutableEventAction.postValue(Event(ShoppingListAction.ShowDeleteSnackBar(it)))
        addToInFlightQueue(
            ShoppingListItemSyncAction.DELETE,
            listOf(it)
        )
    }
}
