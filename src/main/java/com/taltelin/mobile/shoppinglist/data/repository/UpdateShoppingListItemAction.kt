/*
 * Flags an existing list item for an UPDATE sync and writes it through the DAO. Items with no
 * listItemId are left untouched.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListItemEntity
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction

internal class UpdateShoppingListItemAction(
    private val item: ShoppingListItem,
    private val repo: ShoppingListRepoImpl
) {
    suspend operator fun invoke() {
        item.apply {
            // apply is inline, so this return exits invoke itself and skips the write.
            if (listItemId == null) return
            syncAction = ShoppingListItemSyncAction.UPDATE
            repo.shoppingListDao.updateShoppingListItem(item.toShoppingListItemEntity())
        }
    }
}
