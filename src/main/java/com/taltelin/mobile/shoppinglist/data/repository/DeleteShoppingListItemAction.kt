/*
 * Deletes a list item locally. A row without a listItemId is removed, and any other row stays in
 * place with the DELETE sync flag.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListItemEntity
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction

internal class DeleteShoppingListItemAction(
    private val item: ShoppingListItem,
    private val repo: ShoppingListRepoImpl
) {
    suspend operator fun invoke() {
        if (item.listItemId == null) {
            repo.shoppingListDao.removeShoppingListItem(item.toShoppingListItemEntity())
            return
        }

        // Changes the caller's item before conversion so the updated entity carries DELETE.
        item.syncAction = ShoppingListItemSyncAction.DELETE
        repo.shoppingListDao.updateShoppingListItem(item.toShoppingListItemEntity())
    }
}
