/*
 * Marks a shopping-list item to be added and writes it through the repository's DAO.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListItemEntity
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction

internal class AddItemToShoppingListAction(
    private val item: ShoppingListItem,
    private val repo: ShoppingListRepoImpl
) {
    suspend operator fun invoke() {
        // Set before conversion so the stored entity carries ADD; this also changes the caller's
        // own item object.
        item.syncAction = ShoppingListItemSyncAction.ADD

        repo.shoppingListDao.updateShoppingListItem(item.toShoppingListItemEntity())
    }
}
