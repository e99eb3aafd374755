/*
 * Flips one item's checked state in place, saves it through the repository the toggle selects,
 * reloads the rows, and queues an UPDATE while a sync runs; a null item does nothing.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction

suspend fun ShoppingListViewModel.runToggleCheckedState(shoppingListItem: ShoppingListItem?) {
    shoppingListItem?.let {
        if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.updateShoppingListItem(shoppingListItem.apply { toggleCheckedStatus() })
        } else {
            shoppingListRepository.updateItem(shoppingListItem.apply { toggleCheckedStatus() })
        }
        loadListViews()
        addToInFlightQueue(
            ShoppingListItemSyncAction.UPDATE,
            listOf(shoppingListItem)
        )
    }
}
