package com.taltelin.mobile.shoppinglist.data.repository

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.taltelin.mobile.shoppinglist.data.local.room.model.StoreInfo
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListItemDelegate
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.util.app.Optional
import kotlinx.coroutines.flow.Flow

interface ShoppingListRepo {
    fun getAllShoppingLists(): List<ShoppingList>

    suspend fun getAllLists(): List<ShoppingList>

    suspend fun getActiveShoppingList(): ShoppingList

    @Deprecated(message = "This method is only for old java classes. Use #getActiveShoppingList() instead in kotlin files")
    fun getActiveList(): ShoppingList

    /**
     * The LiveData may be null, so callers must handle a missing count source.
     */
    suspend fun getAllListCount(): LiveData<Int>?

    suspend fun getAllListCountBlocking(): Int

    suspend fun getActiveShoppingListItemCount(): Int

    fun removeAllLists()

    /**
     * The returned Optional is empty when no list has this row ID.
     */
    suspend fun getOptionalShoppingList(rowId: Long): Optional<ShoppingList>

    /**
     * Use [getOptionalShoppingList] method to get an Optional of [ShoppingList] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #addShoppingList() instead in kotlin files")
    /**
     * Blocking form of getOptionalShoppingList(rowId); the deprecation message points to
     * addShoppingList, but the matching suspend function is getOptionalShoppingList.
     */
    fun getOptionalList(rowId: Long): Optional<ShoppingList>

    /**
     * Looks a list up by its shopping list ID string rather than by its local row ID.
     */
    suspend fun getOptionalShoppingList(shoppingListId: String): Optional<ShoppingList>

    suspend fun addShoppingList(shoppingList: ShoppingList)

    /**
     * Use [addShoppingList] method to add a [ShoppingList] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #addShoppingList() instead in kotlin files")
    fun addList(shoppingList: ShoppingList)

    suspend fun removeShoppingList(shoppingList: ShoppingList)

    /**
     * Use [removeShoppingList] method to remove a [ShoppingList] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #removeShoppingList() instead in kotlin files")
    fun removeList(shoppingList: ShoppingList)

    /**
     * Takes the shopping list ID string, not the row ID.
     */
    suspend fun setActiveShoppingList(shoppingListId: String)

    /**
     * Use [setActiveShoppingList] method to set the active [ShoppingList] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #setActiveShoppingList() instead in kotlin files")
    fun setActiveList(shoppingListId: String)

    suspend fun updateDefaultList(shoppingList: ShoppingList)

    suspend fun addActiveShoppingList(shoppingList: ShoppingList)

    /**
     * Use [addActiveShoppingList] method to add the active [ShoppingList] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #addActiveShoppingList() instead in kotlin files")
    fun addActiveList(shoppingList: ShoppingList)

    suspend fun updateActiveShoppingList()

    @Deprecated(message = "This method is only for old java classes. " +
            "Use #updateActiveShoppingList() instead in kotlin files")
    fun updateActiveList()

    suspend fun updateShoppingList(shoppingList: ShoppingList)

    /**
     * Use [updateShoppingList] method to update the [ShoppingList] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #updateShoppingList() instead in kotlin files")
    fun updateList(shoppingList: ShoppingList)

    suspend fun updateShoppingListName(name: String, shoppingListId: String)

    /**
     * Use [updateShoppingListName] method to update the [ShoppingList] name in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #updateShoppingListName() instead in kotlin files")
    fun updateName(name: String, shoppingListId: String)

    /**
     * Takes the list together with its items, so the items are stored against that list.
     */
    suspend fun insertOrUpdateShoppingListItems(shoppingList: ShoppingList, shoppingListItems: List<ShoppingListItem>)

    suspend fun updateShoppingListItem(item: ShoppingListItem)

    /**
     * Use [updateShoppingListItem] method to update a [ShoppingListItem] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #updateShoppingListItem() instead in kotlin files")
    @WorkerThread
    fun updateListItem(item: ShoppingListItem)

    /**
     * The sort order and store info are passed together, so ordering can depend on the store.
     */
    suspend fun fetchAllItemsInShoppingList(shoppingList: ShoppingList, order: ShoppingListItemDelegate.ShoppingListSort, storeInfo: StoreInfo): List<ShoppingListItem>

    /**
     * Returns the items of this list that are selected for sending to the sync API.
     */
    fun fetchShoppingItemsToSync(shoppingList: ShoppingList): List<ShoppingListItem>

    /**
     * Replaces the stored items of this list with the given items.
     */
    fun overwriteList(shoppingList: ShoppingList, items: List<ShoppingListItem>)

    suspend fun fetchAllItemsInActiveShoppingList(activeList: ShoppingList): List<ShoppingListItem>

    /**
     * Emits the active list's items as a Flow; the blocking fetchAllItemsInActiveList returns a
     * single snapshot instead.
     */
    fun fetchAllItemsInActiveListFlow(activeList: ShoppingList): Flow<List<ShoppingListItem>>

    @WorkerThread
    fun fetchAllItemsInActiveList(activeList: ShoppingList): List<ShoppingListItem>

    suspend fun createShoppingListItem(shoppingListItem: ShoppingListItem)

    suspend fun addItemToShoppingList(shoppingList: ShoppingList, item: ShoppingListItem)

    /**
     * The Optional is empty when no item is returned after the add.
     */
    suspend fun addItemToShoppingListAndReturn(shoppingList: ShoppingList, item: ShoppingListItem): Optional<ShoppingListItem>

    /**
     * Use [addItemToShoppingList] method to add a [ShoppingListItem] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #addItemToShoppingList() instead in kotlin files")
    fun addItemToList(shoppingList: ShoppingList, item: ShoppingListItem)

    suspend fun deleteAllShoppingListItems(shoppingList: ShoppingList)

    suspend fun deleteShoppingListItem(item: ShoppingListItem, shoppingList: ShoppingList)

    /**
     * Use [deleteShoppingListItem] method to delete a [ShoppingListItem] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #deleteShoppingListItem() instead in kotlin files")
    @WorkerThread
    fun deleteListItem(item: ShoppingListItem, shoppingList: ShoppingList)

    suspend fun checkAllShoppingListItems(currentShoppingList: ShoppingList)

    suspend fun uncheckAllShoppingListItems(currentShoppingList: ShoppingList)

    /**
     * Takes an item count along with the list.
     */
    suspend fun deleteAllCheckedItems(shoppingList: ShoppingList, itemCount: Int)

    suspend fun getCheckedShoppingItems(shoppingList: ShoppingList): List<ShoppingListItem>

    /**
     * Matches an item by name and category ID within the active list.
     */
    suspend fun findItemInActiveList(name: String, categoryId: Long): Optional<ShoppingListItem>

    @WorkerThread
    fun findItemInActiveShoppingList(name: String, categoryId: Long): Optional<ShoppingListItem>

    suspend fun findItemInList(shoppingList: ShoppingList, itemName: String, itemCategoryId: Long): Optional<ShoppingListItem>

    /**
     * Matches by the server list item ID; findItemInShoppingListByReferenceId matches by the item
     * reference ID and category ID.
     */
    fun findItemInListByListItemId(shoppingList: ShoppingList, itemListId: String): Optional<ShoppingListItem>

    suspend fun findItemInShoppingListByReferenceId(shoppingList: ShoppingList, itemReferenceId: String, itemCategoryId: Long): Optional<ShoppingListItem>

    /**
     * Use [findItemInShoppingListByReferenceId] method to get an Optional of [ShoppingListItem] in kotlin classes
     *
     * This method is annotated as [Deprecated] only to promote kotlin coroutines. It can still be used
     * in old java classes.
     */
    @Deprecated(message = "This method is only for old java classes. " +
            "Use #findItemInShoppingListByReferenceId() instead in kotlin files")
    fun findItemInListByReferenceId(shoppingList: ShoppingList, itemReferenceId: String, itemCategoryId: Long): Optional<ShoppingListItem>

    @WorkerThread
    fun findItemInShoppingList(shoppingList: ShoppingList, itemName: String, itemCategoryId: Long): Optional<ShoppingListItem>
}
