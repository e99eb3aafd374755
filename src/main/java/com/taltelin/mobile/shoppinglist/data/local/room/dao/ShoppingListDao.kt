/*
 * Room data-access object for two tables: shopping lists, which carry an active flag and a default
 * flag, and shopping list items, which are keyed to a list by its numeric id and carry a sync
 * action number. Several list operations come in two forms, a blocking form marked deprecated and
 * a suspend form, and the paired forms do not always treat the default flag the same way. The open
 * methods marked @Transaction combine the generated queries so that each step commits together.
 * These steps are clearing the flag on every row, setting it on one row, and inserting or updating
 * that row. Item queries mostly filter by list id and exclude rows whose sync action equals a
 * given value.
 */
package com.taltelin.mobile.shoppinglist.data.local.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListEntity
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListEntity
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListItemEntity
import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Abstract so that Room generates the query bodies, while the open methods here build on those
 * generated calls.
 */
@Dao
abstract class ShoppingListDao {

    /**
     * Fetch all lists
     */
    @Query("SELECT * FROM shopping_list_table")
    abstract fun getAllShoppingList(): List<ShoppingListEntity>

    /**
     * Fetch one list
     */
    @Query("SELECT * FROM shopping_list_table WHERE shopping_list_id = :shoppingListId LIMIT 1")
    abstract fun getShoppingList(
        shoppingListId: String
    ): ShoppingListEntity?

    /**
     * Fetch one list
     */
    @Query("SELECT * FROM shopping_list_table WHERE id = :shoppingListId LIMIT 1")
    abstract fun getShoppingList(
        shoppingListId: Long
    ): ShoppingListEntity?

    /**
     * Fetch one list
     */
    @Query("SELECT * FROM shopping_list_table WHERE id = :id LIMIT 1")
    abstract fun getShoppingListByID(
        id: Long
    ): ShoppingListEntity?

    /**
     * Fetch the active list
     */
    @Query("SELECT * FROM shopping_list_table WHERE shopping_list_active_list = :activeList LIMIT 1")
    abstract fun getActiveList(
        activeList: Boolean = true
    ): ShoppingListEntity?

    /**
     * Fetch the default list
     */
    @Query("SELECT * FROM shopping_list_table WHERE shopping_list_default_list = :defaultList LIMIT 1")
    abstract fun getDefaultList(
        defaultList: Boolean = true
    ): ShoppingListEntity?

    @Query("SELECT * FROM shopping_list_table LIMIT 1")
    abstract fun getFirstShoppingList(): ShoppingListEntity?

    @Transaction
    @Deprecated("Use new suspend method")
    open fun updateActiveList() {
        // Nothing changes when some row already has the active flag. Otherwise the method falls
        // back from the default list, to the first row returned, to a brand-new row.
        if (getActiveList() == null) {
            getDefaultList()?.let { defaultList ->
                defaultList.activeList = true
                // Only the active flag is set here. The default list keeps its default flag as it
                // was read.
                updateShoppingList(defaultList)
            } ?: run {
                // This query has no ORDER BY, so which row LIMIT 1 yields is up to SQLite.
                getFirstShoppingList()?.let { shoppingList ->
                    shoppingList.activeList = true
                    shoppingList.defaultList = true
                    // A list promoted this way gets both flags, because there was no default list
                    // either.
                    updateShoppingList(shoppingList)
                } ?: run {
                    // Reached only when the table is empty. Every field other than the two flags
                    // keeps the ShoppingListEntity defaults.
                    val emptyShoppingListEntity = ShoppingListEntity().apply {
                        activeList = true
                        defaultList = true
                    }
                    insertShoppingList(shoppingList = emptyShoppingListEntity)
                }
            }
        }
    }

    @Transaction
    open suspend fun updateActiveShoppingList() {
        // Follows the same fallback chain as updateActiveList, but writes through the suspend
        // update and insert methods.
        if (getActiveList() == null) {
            getDefaultList()?.let { defaultList ->
                defaultList.activeList = true
                update(shoppingList = defaultList)
            } ?: run {
                getFirstShoppingList()?.let { shoppingList ->
                    shoppingList.activeList = true
                    shoppingList.defaultList = true
                    update(shoppingList)
                } ?: run {
                    ShoppingListEntity().apply {
                        activeList = true
                        defaultList = true
                    }.also {
                        insert(it)
                    }
                }
            }
        }
    }

    /**
     * Insert a shopping list
     */
    @Deprecated("Use  new suspend methods")
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertShoppingList(shoppingList: ShoppingListEntity)

    /**
     * Insert a shopping list and make it the active list
     */
    @Transaction
    @Deprecated("Use new suspend method")
    open fun addActiveList(
        shoppingList: ShoppingList
    ) {
        // Clears the active flag on every row before the insert, so the new list is the only
        // active one once the transaction commits.
        updateActiveListFlags(activeListValue = false)
        // This mutates the caller's ShoppingList object before it is mapped to an entity.
        shoppingList.activeList = true
        val shoppingListEntity = shoppingList.toShoppingListEntity()
        // Because of REPLACE, a row with a conflicting key is deleted and the new one is written
        // in its place.
        insertShoppingList(shoppingListEntity)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(shoppingList: ShoppingListEntity)

    @Transaction
    open suspend fun addActiveShoppingList(
        shoppingList: ShoppingList
    ) {
        // Unlike addActiveList, this also sets the default flag to false on every existing row,
        // because defaultListValue defaults to false. The new list's default flag is whatever the
        // mapped entity carries, since it is not set here.
        updateActiveShoppingListFlags(activeListValue = false)
        shoppingList.activeList = true
        val shoppingListEntity = shoppingList.toShoppingListEntity()
        insert(shoppingListEntity)
    }

    /**
     * There is no WHERE clause, so every list row gets the given value.
     */
    @Deprecated("Use  new suspend methods")
    @Query("UPDATE shopping_list_table SET shopping_list_active_list = :activeListValue")
    abstract fun updateActiveListFlags(
        activeListValue: Boolean
    )

    /**
     * There is no WHERE clause, so both flags are written on every row. With the default argument,
     * a call that passes only false clears both flags everywhere.
     */
    @Query("UPDATE shopping_list_table SET shopping_list_active_list = :activeListValue, shopping_list_default_list = :defaultListValue")
    abstract suspend fun updateActiveShoppingListFlags(
        activeListValue: Boolean,
        defaultListValue: Boolean = false,
    )

    /**
     * Set a particular list as active and clear the active flag of the others
     */
    @Transaction
    @Deprecated("Use new suspend method")
    open fun setActiveList(
        shoppingListId: String
    ) {
        // An unknown id returns null, and nothing is cleared or written.
        getShoppingList(shoppingListId = shoppingListId)?.apply {
            // The entity was read before the flags were cleared. Writing it back with @Update
            // restores its other columns as read, with only the active flag forced to true.
            updateActiveListFlags(activeListValue = false)
            activeList = true
            updateShoppingList(shoppingList = this)
        }
    }

    /**
     * Set a particular list as active and clear the active flag of the others
     */
    @Transaction
    open suspend fun setActiveShoppingList(
        shoppingListId: String
    ) {
        // Example: if list A is active and default and B is set active, both flags are first
        // cleared on all rows, and then B is written with both flags true. A ends with neither
        // flag.
        getShoppingList(shoppingListId = shoppingListId)?.apply {
            updateActiveShoppingListFlags(activeListValue = false)
            activeList = true
            defaultList = true
            update(this)
        }
    }

    /**
     * Removes list rows only. Item rows are cleared separately by deleteAllItems.
     */
    @Query("DELETE from shopping_list_table")
    abstract fun deleteAll()

    @Delete
    abstract fun deleteShoppingList(shoppingList: ShoppingListEntity)

    /**
     * Reads the stored count column of the first active list, not a live sum of its items.
     */
    @Query("SELECT shopping_list_item_count FROM shopping_list_table WHERE shopping_list_active_list = :activeList LIMIT 1")
    abstract fun getActiveShoppingListItemCount(
        activeList: Boolean = true
    ): Int

    @Query("DELETE from shopping_list_item_table")
    abstract fun deleteAllItems()

    /**
     * REPLACE conflict strategy: an item with a conflicting key is replaced rather than causing a
     * failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItem(toShoppingListItemEntity: ShoppingListItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertShoppingListItem(
        shoppingListItem: ShoppingListItemEntity
    )

    @Transaction
    open suspend fun insertShoppingListItemAndReturn(
        shoppingListItem: ShoppingListItemEntity
    ): ShoppingListItemDetail? {
        // The insert and the lookup run inside one transaction on the IO dispatcher, so both use
        // the same connection. The rowid lookup depends on this.
        return withContext(context = Dispatchers.IO) {
            insertShoppingListItem(shoppingListItem = shoppingListItem)
            // The lookup is by the rowid of the last insert on this connection, which is the row
            // just written.
            getLastInsertedShoppingListItem()
        }
    }

    /**
     * last_insert_rowid() is tracked per connection. It returns null when no matching row exists,
     * for example when no insert has run on this connection.
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE rowid = last_insert_rowid()")
    abstract suspend fun getLastInsertedShoppingListItem(): ShoppingListItemDetail?

    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId LIMIT 1")
    abstract suspend fun getShoppingListItem(listId: Long): ShoppingListItemDetail?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItems(toShoppingListItemsEntity: List<ShoppingListItemEntity>)

    @Update
    abstract fun updateShoppingListItem(toShoppingListItem: ShoppingListItemEntity)

    @Update
    abstract fun updateShoppingListItems(shoppingListItems: List<ShoppingListItemEntity>)

    @Delete
    abstract fun removeShoppingListItem(toShoppingListItem: ShoppingListItemEntity)

    /**
     * With the default argument, the checked items of one list are removed. Passing false instead
     * removes the unchecked ones.
     */
    @Query("DELETE FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_is_checked = :checkedStatus")
    abstract fun deleteAllCheckedItems(
        listId: Long,
        checkedStatus: Boolean = true
    )

    /**
     * Removes every item of one list but leaves the list row itself.
     */
    @Query("DELETE FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId")
    abstract fun deleteAllShoppingListItems(
        listId: Long
    )

    /**
     * Marks the checked items of a list with a sync action instead of deleting them.
     */
    @Query("UPDATE shopping_list_item_table SET shopping_list_item_sync_action = :syncAction WHERE shopping_list_item_list_id = :listId AND shopping_list_item_is_checked = :checkedStatus")
    abstract fun updateAllCheckedItems(
        listId: Long,
        checkedStatus: Boolean = true,
        syncAction: Int
    )

    /**
     * Fetches list items that are checked
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_is_checked = :checkedStatus")
    abstract fun getCheckedShoppingItems(
        listId: Long,
        checkedStatus: Boolean = true
    ): List<ShoppingListItemDetail>?

    /**
     * Fetches list items whose sync action differs from the given one
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_sync_action != :syncAction")
    abstract fun fetchShoppingItemsToSync(
        listId: Long,
        syncAction: Int
    ): List<ShoppingListItemDetail>?

    /**
     * Finds a list item
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_list_item_id = :itemListId")
    abstract fun findItemInListByListId(
        listId: Long,
        itemListId: String
    ): ShoppingListItemDetail?

    /**
     * Finds a list item
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_name = :itemName AND shopping_list_item_category_id = :itemCategoryId")
    abstract fun findItemInShoppingList(
        listId: Long,
        itemName: String,
        itemCategoryId: Long
    ): ShoppingListItemDetail?

    /**
     * Finds a list item by its reference id
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_ref_id = :itemReferenceId AND shopping_list_item_category_id = :itemCategoryId")
    abstract fun findItemInShoppingListByReferenceId(
        listId: Long,
        itemReferenceId: String,
        itemCategoryId: Long
    ): ShoppingListItemDetail?

    /**
     * Finds a list item
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_name = :name AND shopping_list_item_category_id = :categoryId LIMIT 1")
    abstract fun getItemInActiveList(
        listId: Long,
        name: String,
        categoryId: Long
    ): ShoppingListItemDetail?

    /**
     * Gets all list items
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_sync_action != :syncAction")
    abstract fun getAllItems(
        listId: Long,
        syncAction: Int
    ): List<ShoppingListItemDetail>

    /**
     * Fetches all the items without the given sync action
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_sync_action != :syncAction")
    abstract fun getAllItemsInActiveList(
        listId: Long,
        syncAction: Int = 3
    ): List<ShoppingListItemDetail>

    /**
     * The Flow form of getAllItemsInActiveList emits again whenever the item table changes. Here
     * syncAction has no default and must be passed explicitly.
     */
    @Query("SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId AND shopping_list_item_sync_action != :syncAction")
    abstract fun getAllItemsInActiveListFlow(
        listId: Long,
        syncAction: Int
    ): Flow<List<ShoppingListItemDetail>>

    /**
     * Update sync status for items of a particular list
     */
    @Query("UPDATE shopping_list_item_table SET shopping_list_item_sync_action = :syncAction WHERE shopping_list_item_list_id = :listId")
    abstract fun updateShoppingListStatus(
        listId: Long,
        syncAction: Int
    )

    @Deprecated("Use  new suspend methods")
    @Update
    abstract fun updateShoppingList(shoppingList: ShoppingListEntity)

    /**
     * Gets the count of the items in the list
     */
    @Query("SELECT SUM(shopping_list_item_quantity) FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId")
    abstract fun getListItemsCount(listId: Long): LiveData<Int>

    /**
     * Gets the count of the items in the list
     */
    @Query("SELECT SUM(shopping_list_item_quantity) FROM shopping_list_item_table WHERE shopping_list_item_list_id = :listId")
    abstract fun getListItemsCountBlocking(listId: Long): Int

    /**
     * Matches on the string shopping_list_id column, not on the numeric id column.
     */
    @Query("UPDATE shopping_list_table SET shopping_list_name = :name WHERE shopping_list_id = :shoppingListId")
    abstract suspend fun updateShoppingListName(shoppingListId: String, name: String)

    /**
     * The blocking counterpart of updateShoppingListName, with the same query.
     */
    @Deprecated("Use  new suspend methods")
    @Query("UPDATE shopping_list_table SET shopping_list_name = :name WHERE shopping_list_id = :shoppingListId")
    abstract fun updateName(shoppingListId: String, name: String)
    
    /**
     * The suspend counterpart of updateShoppingList. It is used by the suspend flag-setting
     * methods above.
     */
    @Update
    abstract suspend fun update(shoppingList: ShoppingListEntity)

}
