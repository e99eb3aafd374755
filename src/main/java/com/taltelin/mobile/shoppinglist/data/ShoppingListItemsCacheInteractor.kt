package com.taltelin.mobile.shoppinglist.data

import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListItemDelegate
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.util.StoreModeSorting
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Class that performs reads and writes of the shopping list items.
 *
 * @property toggles Instance of Toggles, used to check if the Room migration is enabled.
 */
class ShoppingListItemsCacheInteractor @Inject constructor(
    private val dao: ShoppingListItemDAO,
    val repository: ShoppingListRepository,
    val repo: ShoppingListRepo,
    val toggles: Toggles,
    private val storeModeSorting: StoreModeSorting
) {

    /**
     * Fetches the items for the active shopping list
     * @param activeList the active shopping list
     * @param sortPreference the sort order for the items
     * @param storeId the id of the store
     * @return a list of items in the active shopping list
     */
    suspend fun fetchActiveListItems(
        activeList: ShoppingList,
        sortPreference: ShoppingListSort,
        storeId: StoreId
    ): List<ShoppingListItem> {
        // The database work runs on the IO dispatcher and suspends, rather than blocks, the
        // calling thread.
        return withContext(Dispatchers.IO) {
            // When the Room migration toggle is on, sortPreference and storeId are not used, and
            // the items come back in whatever order repo returns them.
            if (toggles.get(Toggle.ProductRoomMigration).isEnabled) {
                repo.fetchAllItemsInActiveShoppingList(activeList)
            } else {
                val res = dao.findBy(
                    storeId.division,
                    storeId.store,
                    ShoppingListItemDAO.FilterCriteria(
                        listId = activeList.rowId,
                        withDeleted = false
                    ),
                    sortBy = ShoppingListItemDelegate.getSortClause(
                        sort = sortPreference.ordinal
                    )
                )

                // Only the two in-store layout sorts are re-sorted in memory after the query;
                // every other sort relies on the SQL sort clause alone.
                if (sortPreference == ShoppingListSort.INSTORE_STORE_LAYOUT_ASC ||
                    sortPreference == ShoppingListSort.INSTORE_STORE_LAYOUT_DESC
                ) {
                    storeModeSorting.sortByStoreLayout(res, sortPreference)
                } else {
                    res
                }
            }
        }
    }

    /**
     * Updates the quantity of a shopping list item and marks it as unchecked.
     * @param item The list item to be updated.
     * @param newQuantity The new quantity of the item in the list.
     */
    suspend fun updateItemToListQuantityAndCheckedStatus(
        item: ShoppingListItem,
        newQuantity: Int
    ) {
        withContext(Dispatchers.IO) {
            // Both branches leave the item unchecked, so changing a quantity always puts the item
            // back on the open list.
            item.isChecked = false
            if (item.quantity != newQuantity &&
                item.syncAction != ShoppingListItemSyncAction.DELETE
            ) {
                item.quantity = newQuantity
            } else if (item.syncAction == ShoppingListItemSyncAction.DELETE) {
                item.quantity = 1
            }
            item.isChecked = false

            // The same migration toggle that picks the read path also picks the write path, so
            // reads and writes always go to the same store.
            if (toggles.get(Toggle.ProductRoomMigration).isEnabled) {
                repo.updateShoppingListItem(item)
            } else {
                repository.updateItem(item)
            }
        }
    }
}
