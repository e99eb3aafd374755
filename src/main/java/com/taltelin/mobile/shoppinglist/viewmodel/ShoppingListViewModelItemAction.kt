/*
 * Applies a list increment or decrement to one item; a null action or item does nothing. A
 * decrement at quantity 1 deletes the item; otherwise the new quantity is written, for example 3
 * becomes 2, the snapshot is re-emitted, a change is queued while a sync runs, and increments send
 * analytics.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

suspend fun ShoppingListViewModel.runItemAction(
    action: ItemAction?,
    item: ShoppingListItem?,
    position: Int
) {
    if (action != null && item != null) {
        if (item.quantity == 1 && action == ItemAction.LIST_DECREMENT) {
            // deleteItemFromList launches its own coroutine, so the deletion is not finished when
            // this returns.
            deleteItemFromList(item)
        } else {
            var newQuantity: Int = item.quantity
            // This action is when a quantity change is triggered from the list (always 1)
            if (action == ItemAction.LIST_DECREMENT) {
                newQuantity = item.quantity - 1
            } else {
                newQuantity = item.quantity + 1
            }

            shoppingListItemsCacheInteractor.updateItemToListQuantityAndCheckedStatus(
                item,
                newQuantity
            )
            // Copies item.quantity onto the snapshot entry with the same id, then re-emits the
            // snapshot with setValue, which must run on the main thread.
            val itemToUpdate = shoppingListItems.firstOrNull { it.id == item.id }
            itemToUpdate?.quantity = item.quantity
            mutableShoppingListItems.value = shoppingListItems

            // The queued action is the item's own syncAction, not the increment or decrement.
            addToInFlightQueue(action = item.syncAction, shoppingListItems = listOf(item))
            if (action == ItemAction.LIST_INCREMENT) {
                shoppingListAnalytics.sendItemActionScenarioAnalytics(
                    item,
                    newQuantity,
                    mutableShoppingListNames.value?.size ?: 0,
                    lafSelectors.activeModalityType() ?: ModalityType.defaultModalityType,
                    position
                )
            }
        }
    }
}
