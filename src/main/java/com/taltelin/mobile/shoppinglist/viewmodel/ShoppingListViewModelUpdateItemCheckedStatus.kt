/*
 * Records check analytics when checking, flips the item's state in place, saves it through the
 * repository the toggle selects, and queues an UPDATE while a sync runs.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction

suspend fun ShoppingListViewModel.runUpdateItemCheckedStatus(
    checked: Boolean,
    itemPosition: Int,
    shoppingListItem: ShoppingListItem
) {
    if (checked) {
        // The position sent is one higher than received; for example, 0 becomes 1.
        shoppingListAnalytics.sendCheckedActionScenarioAnalytics(
            itemPosition = itemPosition + 1,
            shoppingListItem = shoppingListItem,
            navigatingFrom = navigatingFrom,
            modalityType = lafSelectors.activeModalityType() ?: ModalityType.defaultModalityType
        )
    }

    shoppingListItem.toggleCheckedStatus() // this will update the items checked status
    // Only the toggle-on branch reloads the rows here.
    if (!isRoomMigrationToggleEnabled()) {
        shoppingListRepository.updateItem(shoppingListItem)
    } else {
        shoppingListRepo.updateShoppingListItem(shoppingListItem)
        loadListViews()
    }

    addToInFlightQueue(
        ShoppingListItemSyncAction.UPDATE,
        listOf(shoppingListItem)
    )
}
