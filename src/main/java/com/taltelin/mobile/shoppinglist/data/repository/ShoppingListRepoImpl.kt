/*
 * Stores and reads shopping lists and their items through the injected ShoppingListDao, converting
 * between domain objects and entities with the room mapping extensions. Most operations come in
 * pairs. The suspend variants usually switch to Dispatchers.IO, though some run in the caller's
 * context. The plain variants either run on the calling thread or queue their write on the
 * injected Executor and return at once. Before writing, methods stamp listId and a
 * ShoppingListItemSyncAction onto the caller's domain objects, so those objects are changed in
 * place. Item deletions are written as DELETE sync actions through update calls, and item reads
 * pass DELETE.value to the DAO as their filter.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingList
import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListEntity
import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListItem
import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListItemEntity
import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListItems
import com.taltelin.mobile.shoppinglist.data.local.room.toShoppingListItemsEntity
import com.taltelin.mobile.commons.data.model.ProductDetail
import com.taltelin.mobile.shoppinglist.data.local.room.dao.ShoppingListDao
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListEntity
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListItemEntity
import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail
import com.taltelin.mobile.shoppinglist.data.local.room.model.StoreInfo
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListItemDelegate.ShoppingListSort
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction.ADD
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction.DELETE
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction.UPDATE
import com.taltelin.mobile.util.app.Optional
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The executor is used only by execute(), which every fire-and-forget write in this class goes
 * through. shoppingListDao is internal rather than private, so code in the same module can reach
 * the DAO directly.
 */
class ShoppingListRepoImpl @Inject constructor(
    internal val shoppingListDao: ShoppingListDao,
    private val executor: Executor
): ShoppingListRepo {

    /**
     * Resolves the active list in three steps: the stored active list, then the first stored list,
     * then a newly created list flagged both active and default. The third step means this read
     * can insert a row when the table is empty.
     */
    override suspend fun getActiveShoppingList(): ShoppingList = withContext(Dispatchers.IO) {
        var currentShoppingList = shoppingListDao.getActiveList()
        if (currentShoppingList == null) {
            currentShoppingList = shoppingListDao.getFirstShoppingList()
            if (currentShoppingList == null) {
                currentShoppingList = createActiveAndDefaultShoppingList()
            }
        }
        return@withContext currentShoppingList.toShoppingList()
    }

    override suspend fun addActiveShoppingList(shoppingList: ShoppingList) {
        withContext(Dispatchers.IO) { shoppingListDao.addActiveShoppingList(shoppingList) }
    }

    /**
     * No dispatcher switch here, so this runs in whatever context the caller uses; the same holds
     * for updateShoppingListName, updateActiveShoppingList and the other suspend methods without
     * withContext.
     */
    override suspend fun setActiveShoppingList(shoppingListId: String) {
        shoppingListDao.setActiveShoppingList(shoppingListId)
    }

    override suspend fun updateShoppingListName(name: String, shoppingListId: String) {
        // The DAO takes its arguments in the opposite order from this method, id first and then
        // name.
        shoppingListDao.updateShoppingListName(shoppingListId, name)
    }

    override suspend fun getOptionalShoppingList(shoppingListId: String): Optional<ShoppingList> {
        // A list that is not found maps to an empty Optional, never to an exception.
        return Optional.ofNullable(shoppingListDao.getShoppingList(shoppingListId)?.toShoppingList())
    }

    override suspend fun getOptionalShoppingList(rowId: Long): Optional<ShoppingList> {
        return withContext(Dispatchers.IO) {
            Optional.ofNullable(shoppingListDao.getShoppingList(rowId)?.toShoppingList())
        }
    }

    override suspend fun updateActiveShoppingList() {
        shoppingListDao.updateActiveShoppingList()
    }

    override suspend fun getAllLists(): List<ShoppingList> {
        return withContext(Dispatchers.IO) {
            return@withContext shoppingListDao.getAllShoppingList().map { it.toShoppingList() }
        }
    }

    override suspend fun updateShoppingList(shoppingList: ShoppingList) {
        withContext(Dispatchers.IO) {
            val entity = shoppingList.toShoppingListEntity()
            shoppingListDao.update(entity)
        }
    }

    override suspend fun uncheckAllShoppingListItems(currentShoppingList: ShoppingList) {
        withContext(Dispatchers.IO) {
            val entities = updateCheckedStatusOfAllListItems(currentShoppingList, false)
            shoppingListDao.updateShoppingListItems(entities)
        }
    }

    /**
     * Not suspend: the Flow is built at once and re-emits mapped domain items each time the DAO
     * flow emits. The list is fixed by the rowId at call time, so a later change of active list
     * does not redirect this flow.
     */
    override fun fetchAllItemsInActiveListFlow(activeList: ShoppingList): Flow<List<ShoppingListItem>> {
        val activeShoppingListItemFlow = shoppingListDao.getAllItemsInActiveListFlow(
            listId = activeList.rowId,
            syncAction = DELETE.value
        )
        return activeShoppingListItemFlow.map { it.toShoppingListItems() }
    }

    override suspend fun checkAllShoppingListItems(currentShoppingList: ShoppingList) {
        withContext(Dispatchers.IO) {
            val entities = updateCheckedStatusOfAllListItems(currentShoppingList, true)
            shoppingListDao.updateShoppingListItems(entities)
        }
    }

    /**
     * Marks the caller's item object as DELETE and saves it with an update, so the row stays in
     * place and is only tagged.
     */
    override suspend fun deleteShoppingListItem(item: ShoppingListItem, shoppingList: ShoppingList) {
        withContext(Dispatchers.IO) {
            item.syncAction = DELETE
            shoppingListDao.updateShoppingListItem(item.toShoppingListItemEntity())
        }
    }

    /**
     * Blocking twin of deleteShoppingListItem for callers already on a worker thread; it mutates
     * the passed item the same way.
     */
    @WorkerThread override fun deleteListItem(item: ShoppingListItem, shoppingList: ShoppingList) {
        item.syncAction = DELETE
        return shoppingListDao.updateShoppingListItem(item.toShoppingListItemEntity())
    }

    override suspend fun deleteAllCheckedItems(shoppingList: ShoppingList, itemCount: Int) {
        (withContext(Dispatchers.IO) {
            // Every item in the list with checkedStatus true is given the DELETE sync action in
            // one DAO call.
            shoppingListDao.updateAllCheckedItems(
                listId = shoppingList.rowId,
                checkedStatus = true,
                syncAction = DELETE.value
            )
        })
    }

    override suspend fun updateShoppingListItem(item: ShoppingListItem) {
        withContext(Dispatchers.IO) {
            // Edits are stamped ADD, not UPDATE; UPDATE is written only by the bulk check and
            // uncheck path in updateCheckedStatusOfAllListItems.
            item.syncAction = ADD
            shoppingListDao.updateShoppingListItem(item.toShoppingListItemEntity())
        }
    }

    @WorkerThread override fun updateListItem(item: ShoppingListItem) {
        item.syncAction = ADD
        shoppingListDao.updateShoppingListItem(item.toShoppingListItemEntity())
    }

    override suspend fun addItemToShoppingList(shoppingList: ShoppingList, item: ShoppingListItem) {
        withContext(Dispatchers.IO) {
            item.syncAction = ADD
            shoppingListDao.insertShoppingListItem(item.toShoppingListItemEntity())
        }
    }

    /**
     * Runs on the calling thread. The count is raised before updateShoppingList, so the saved list
     * row carries the new count. For example, a list at 4 items is stored as 5 after one call.
     */
    override fun addItemToList(shoppingList: ShoppingList, item: ShoppingListItem) {
        item.listId = shoppingList.rowId
        shoppingList.increaseItemCount()
        item.syncAction = ADD
        shoppingListDao.insertItem(item.toShoppingListItemEntity())
        shoppingListDao.updateShoppingList(shoppingList.toShoppingListEntity())
    }

    override suspend fun addItemToShoppingListAndReturn(
        shoppingList: ShoppingList,
        item: ShoppingListItem
    ): Optional<ShoppingListItem> {
        // Only the item is persisted here. The raised item count stays on the in-memory list
        // unless the caller saves the list.
        item.listId = shoppingList.rowId
        shoppingList.increaseItemCount()
        item.syncAction = ADD
        val entity = shoppingListDao.insertShoppingListItemAndReturn(item.toShoppingListItemEntity())

        return Optional.ofNullable(entity?.toShoppingListItem())
    }

    override suspend fun insertOrUpdateShoppingListItems(
        shoppingList: ShoppingList,
        shoppingListItems: List<ShoppingListItem>
    ) {
        // The count rises once per item, so passing 3 items to a list at 2 leaves it at 5 in
        // memory. The list row itself is not written by this method.
        for (item in shoppingListItems) {
            item.listId = shoppingList.rowId
            item.syncAction = ADD
            shoppingList.increaseItemCount()
        }
        shoppingListDao.insertItems(shoppingListItems.toShoppingListItemsEntity())
    }

    override suspend fun fetchAllItemsInShoppingList(
        shoppingList: ShoppingList,
        order: ShoppingListSort,
        storeInfo: StoreInfo
    ): List<ShoppingListItem> {
        // DELETE.value is the same filter value the other item reads pass to getAllItems.
        var details = shoppingListDao.getAllItems(
            listId = shoppingList.rowId,
            syncAction = DELETE.value
        )

        // Items whose productDetail or productDivStoreEntity is null yield null here. They survive
        // the filter only when storeInfo.divStore is also null.
        details = details.filter {
            it.productDetail?.productDivStoreEntity?.divStore == storeInfo.divStore
        }

        // Both sorts are stable, and Kotlin orders null keys before non-null ones, so items
        // without an aisle come first in AISLE_ASC and last in AISLE_DESC. Aisle keys are strings
        // and compare character by character, so "10" sorts before "9". Any other order value
        // returns the DAO's order unchanged.
        details = when (order) {
            ShoppingListSort.CATEGORY_ASC -> details.sortedBy { it.shoppingListItemEntity.categoryId }
            ShoppingListSort.CATEGORY_DESC -> details.sortedByDescending { it.shoppingListItemEntity.categoryId }
            ShoppingListSort.AISLE_ASC -> details.sortedBy { it.productDetail?.getAisleNumber(storeInfo) }
            ShoppingListSort.AISLE_DESC -> details.sortedByDescending { it.productDetail?.getAisleNumber(storeInfo) }
            else -> details
        }

        return details.toShoppingListItems()
    }

    /**
     * Unlike fetchAllItemsInActiveList, this query is given no syncAction value.
     */
    override suspend fun fetchAllItemsInActiveShoppingList(activeList: ShoppingList): List<ShoppingListItem> {
        return withContext(Dispatchers.IO) {
            return@withContext shoppingListDao
                .getAllItemsInActiveList(listId = activeList.rowId)
                .toShoppingListItems()
        }
    }

    @WorkerThread override fun findItemInActiveShoppingList(
        name: String,
        categoryId: Long
    ): Optional<ShoppingListItem> {
        // getActiveList may create a default list; its insert is queued on the executor, so the
        // lookup below can run before that row exists.
        val activeShoppingList = getActiveList()
        val detail = shoppingListDao.findItemInShoppingList(
            listId = activeShoppingList.rowId,
            itemName = name,
            itemCategoryId = categoryId
        )

        return Optional.ofNullable(detail?.toShoppingListItem())
    }

    override suspend fun findItemInActiveList(
        name: String,
        categoryId: Long
    ): Optional<ShoppingListItem> {
        return withContext(Dispatchers.IO) {
            // The suspend resolution inserts a missing default list directly, so here the list row
            // is written before the lookup runs.
            val activeShoppingList = getActiveShoppingList()
            val detail = shoppingListDao.findItemInShoppingList(
                listId = activeShoppingList.rowId,
                itemName = name,
                itemCategoryId = categoryId
            )
            return@withContext Optional.ofNullable(detail?.toShoppingListItem())
        }
    }

    /**
     * Runs on the calling thread with no dispatcher switch; findItemInList is the suspend form of
     * the same lookup.
     */
    override fun findItemInShoppingList(
        shoppingList: ShoppingList,
        itemName: String,
        itemCategoryId: Long
    ): Optional<ShoppingListItem> {
        val detail = shoppingListDao.findItemInShoppingList(
            listId = shoppingList.rowId,
            itemName = itemName,
            itemCategoryId = itemCategoryId
        )
        return Optional.ofNullable(detail?.toShoppingListItem())
    }

    override suspend fun findItemInList(
        shoppingList: ShoppingList,
        itemName: String,
        itemCategoryId: Long
    ): Optional<ShoppingListItem> {
        return withContext(Dispatchers.IO) {
            val detail = shoppingListDao.findItemInShoppingList(
                listId = shoppingList.rowId,
                itemName = itemName,
                itemCategoryId = itemCategoryId
            )
            return@withContext Optional.ofNullable(detail?.toShoppingListItem())
        }
    }

    override suspend fun findItemInShoppingListByReferenceId(
        shoppingList: ShoppingList,
        itemReferenceId: String,
        itemCategoryId: Long
    ): Optional<ShoppingListItem> {
        return withContext(Dispatchers.IO) {
            val detail = shoppingListDao.findItemInShoppingListByReferenceId(
                listId = shoppingList.rowId,
                itemReferenceId = itemReferenceId,
                itemCategoryId = itemCategoryId
            )
            return@withContext Optional.ofNullable(detail?.toShoppingListItem())
        }
    }

    override fun findItemInListByReferenceId(
        shoppingList: ShoppingList,
        itemReferenceId: String,
        itemCategoryId: Long
    ): Optional<ShoppingListItem> {
        val detail = shoppingListDao.findItemInShoppingListByReferenceId(
            listId = shoppingList.rowId,
            itemReferenceId = itemReferenceId,
            itemCategoryId = itemCategoryId
        )
        return Optional.ofNullable(detail?.toShoppingListItem())
    }

    override fun findItemInListByListItemId(
        shoppingList: ShoppingList,
        itemListId: String
    ): Optional<ShoppingListItem> {
        // Matches on the item's list-item id string within the given list's rowId.
        val detail = shoppingListDao.findItemInListByListId(
            listId = shoppingList.rowId,
            itemListId = itemListId
        )
        return Optional.ofNullable(detail?.toShoppingListItem())
    }

    /**
     * Same body as updateShoppingList: the whole list entity is written through update().
     */
    override suspend fun updateDefaultList(shoppingList: ShoppingList) {
        withContext(Dispatchers.IO) {
            val entity = shoppingList.toShoppingListEntity()
            shoppingListDao.update(entity)
        }
    }

    override suspend fun deleteAllShoppingListItems(shoppingList: ShoppingList) {
        // Passes the list's rowId with DELETE.value to updateShoppingListStatus; no rows are
        // removed by this method itself.
        shoppingListDao.updateShoppingListStatus(shoppingList.rowId, DELETE.value)
    }

    /**
     * A null DAO result becomes an empty list, so callers never see null.
     */
    override fun fetchShoppingItemsToSync(shoppingList: ShoppingList): List<ShoppingListItem> {
        return shoppingListDao
            .fetchShoppingItemsToSync(listId = shoppingList.rowId, syncAction = 0)
            ?.toShoppingListItems()
            ?: emptyList()
    }

    override suspend fun getCheckedShoppingItems(shoppingList: ShoppingList): List<ShoppingListItem> {
        return shoppingListDao.getCheckedShoppingItems(listId = shoppingList.rowId)
            ?.toShoppingListItems().orEmpty()
    }

    /**
     * Unlike addItemToShoppingList, this keeps the item's existing listId and syncAction exactly
     * as the caller set them.
     */
    override suspend fun createShoppingListItem(shoppingListItem: ShoppingListItem) {
        withContext(Dispatchers.IO) {
            val entity = shoppingListItem.toShoppingListItemEntity()
            shoppingListDao.insertShoppingListItem(entity)
        }
    }

    /**
     * Sums quantities rather than counting rows: items with quantities 2 and 3 give 5. It resolves
     * the active list first, which may create one.
     */
    override suspend fun getActiveShoppingListItemCount(): Int {
        return withContext(Dispatchers.IO) {
            return@withContext shoppingListDao
                .getAllItems(
                    listId = getActiveShoppingList().rowId,
                    syncAction = DELETE.value
                )
                .fold(0) { count: Int, current: ShoppingListItemDetail -> count + current.shoppingListItemEntity.quantity }
        }
    }

    /**
     * The active list is resolved once, when this is called. The returned LiveData keeps reporting
     * that rowId even if another list becomes active later.
     */
    override suspend fun getAllListCount(): LiveData<Int> {
        return withContext(Dispatchers.IO) {
            return@withContext shoppingListDao.getListItemsCount(getActiveShoppingList().rowId)
        }
    }

    override suspend fun getAllListCountBlocking(): Int {
        return withContext(Dispatchers.IO) {
            return@withContext shoppingListDao.getListItemsCountBlocking(getActiveShoppingList().rowId)
        }
    }

    /**
     * Deletes the list's stored items before inserting the new ones. The count is raised per new
     * item on top of the existing value, with no reset here: a list at 5 overwritten with 2 items
     * holds 7 in memory. The sync actions are left as given, and the list row is not saved.
     */
    override fun overwriteList(shoppingList: ShoppingList, items: List<ShoppingListItem>) {
        shoppingListDao.deleteAllShoppingListItems(listId = shoppingList.rowId)

        for (item in items) {
            item.listId = shoppingList.rowId
            shoppingList.increaseItemCount()
        }

        shoppingListDao.insertItems(items.toShoppingListItemsEntity())
    }

    override fun removeAllLists() {
        // Lists are removed before their items; both calls run on the calling thread.
        shoppingListDao.deleteAll()
        shoppingListDao.deleteAllItems()
    }

    override fun addList(shoppingList: ShoppingList) {
        // Queued on the executor, so the list may not be stored yet when this returns.
        execute { shoppingListDao.insertShoppingList(shoppingList.toShoppingListEntity()) }
    }

    override suspend fun addShoppingList(shoppingList: ShoppingList) {
        shoppingListDao.insert(shoppingList.toShoppingListEntity())
    }

    override fun removeList(shoppingList: ShoppingList) {
        // The delete runs on the calling thread. When the removed list was active, the choice of a
        // new active list is queued on the executor afterwards.
        shoppingListDao.deleteShoppingList(shoppingList.toShoppingListEntity())
        if (shoppingList.activeList) updateActiveList()
    }

    override suspend fun removeShoppingList(shoppingList: ShoppingList) {
        withContext(Dispatchers.IO) {
            shoppingListDao.deleteShoppingList(shoppingList.toShoppingListEntity())
            if (shoppingList.activeList) updateActiveShoppingList()
        }
    }

    /**
     * Blocking twin of getActiveShoppingList with the same fallback chain. Here the new default
     * list is inserted through the executor, so the returned list can exist before its row does.
     */
    override fun getActiveList(): ShoppingList {
        var currentShoppingList = shoppingListDao.getActiveList()
        if (currentShoppingList == null) {
            currentShoppingList = shoppingListDao.getFirstShoppingList()
            if (currentShoppingList == null) {
                currentShoppingList = createActiveAndDefaultList()
            }
        }
        return currentShoppingList.toShoppingList()
    }

    override fun addActiveList(shoppingList: ShoppingList) {
        execute { shoppingListDao.addActiveList(shoppingList) }
    }

    override fun setActiveList(shoppingListId: String) {
        execute { shoppingListDao.setActiveList(shoppingListId) }
    }

    override fun updateName(name: String, shoppingListId: String) {
        execute { shoppingListDao.updateName(shoppingListId, name) }
    }

    override fun getOptionalList(rowId: Long): Optional<ShoppingList> {
        return Optional.ofNullable(shoppingListDao.getShoppingList(rowId)?.toShoppingList())
    }

    /**
     * Queued and unordered with respect to the caller; nothing signals when the DAO call has
     * finished.
     */
    override fun updateActiveList() {
        execute { shoppingListDao.updateActiveList() }
    }

    override fun getAllShoppingLists(): List<ShoppingList> {
        return shoppingListDao.getAllShoppingList().map { it.toShoppingList() }
    }

    override fun updateList(shoppingList: ShoppingList) {
        execute { shoppingListDao.updateShoppingList(shoppingList.toShoppingListEntity()) }
    }

    /**
     * Expression-bodied read on the calling thread; the annotation documents that it expects a
     * worker thread.
     */
    @WorkerThread override fun fetchAllItemsInActiveList(activeList: ShoppingList): List<ShoppingListItem> =
        shoppingListDao.getAllItems(listId = activeList.rowId, syncAction = DELETE.value).toShoppingListItems()

    // HELPER FUNCTIONS
    private fun execute(block: () -> Unit) {
        executor.execute(block)
    }

    /**
     * The entity is returned immediately, while its insertion is only queued. Its fields are those
     * set here and are not read back from the database.
     */
    private fun createActiveAndDefaultList(): ShoppingListEntity {
        val shoppingList = ShoppingListEntity().apply {
            activeList = true
            defaultList = true
        }

        return shoppingList.also { execute { shoppingListDao.insertShoppingList(shoppingList) } }
    }

    /**
     * The insert is awaited before returning, but the returned entity is still the in-memory
     * object and is not reloaded after the insert.
     */
    private suspend fun createActiveAndDefaultShoppingList(): ShoppingListEntity {
        val shoppingList = ShoppingListEntity().apply {
            activeList = true
            defaultList = true
        }

        return shoppingList.also { shoppingListDao.insert(shoppingList) }
    }

    /**
     * Converts entities to domain items so the checked flag and sync action can be set, then
     * converts them back. It writes nothing itself; both callers pass the result to
     * updateShoppingListItems.
     */
    private fun updateCheckedStatusOfAllListItems(
        currentShoppingList: ShoppingList,
        checkedStatus: Boolean
    ): List<ShoppingListItemEntity> {
        // This loads every item in the list that is not soft-deleted and rewrites each one.
        val entities = shoppingListDao
            .getAllItems(
                listId = currentShoppingList.rowId,
                syncAction = DELETE.value
            ).toShoppingListItems()
            .onEach {
                // Every loaded item gets the same checked value, including items that already had
                // it.
                it.isChecked = checkedStatus
                // UPDATE is written only here, which marks bulk check and uncheck changes apart
                // from single-item edits, which are stamped ADD.
                it.syncAction = UPDATE
            }
            .toShoppingListItemsEntity()
        return entities
    }
}

/** The product's aisle sort key in the given store, for aisle ordering; null when it has none there. */
private fun ProductDetail.getAisleNumber(storeInfo: StoreInfo): String? =
    takeIf { productDivStoreEntity.divStore == storeInfo.divStore }?.productLocations?.firstOrNull()?.aisleSortValue
