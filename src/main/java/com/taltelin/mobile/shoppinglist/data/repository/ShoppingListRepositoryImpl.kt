/*
 * Keeps shopping lists and their items in SQL tables reached through two DAOs, and tracks which
 * item changes still have to reach the server through each item's sync action. Item reads go
 * through itemsOf, which leaves out rows marked deleted and applies the user's selected sort
 * unless a sort clause is given. getItemsForList does that read on a single background thread and
 * posts the items or the error to the main thread. beginObserving registers content observers so
 * that each item change re-runs that read with the same callback. setActiveList and
 * addActiveShoppingList clear the active flag on every list before setting it on one, and
 * getActiveList creates a default list when none exists.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListItemSQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListSQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListItemDelegate
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.Optional
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The shopping lists and their items kept in the app's SQL content provider (the store used while
 * the Room migration toggle is off). Lists are read and written through [ShoppingListDAO], items
 * through [ShoppingListItemDAO]. The division and store numbers the item methods take are passed
 * on to the item DAO. An item removed from a list that the server knows (it has a list item id)
 * is only marked for deletion, so the next sync deletes it on the server too.
 */
class ShoppingListRepositoryImpl @Inject constructor(
    private val context: Context,
    private val shoppingListDAO: ShoppingListDAO,
    private val shoppingListItemDAO: ShoppingListItemDAO,
    private val couponAction: CouponActionExecutor,
    private val preferencesManager: TaltelinPreferencesManager,
    private val toggles: Toggles
) : ShoppingListRepository {

    /**
     * Background reads from getItemsForList run one at a time on this single thread, in the order
     * they were queued.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Observer callbacks and getItemsForList results are delivered on the main thread through this
     * handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the observers of the last beginObserving so stopObserving can hand them back; the item
     * observer is added before the list observer.
     */
    private val observers = mutableListOf<ContentObserver>()

    /**
     * The default argument is read from preferences and toggles on every call, so a changed sort
     * choice applies to the next read. The sort's ordinal selects the SQL clause, so reordering
     * ShoppingListSort entries changes which clause each sort gets.
     */
    private fun sortClause(sort: ShoppingListSort = ShoppingListSort.getSelectedSort(preferencesManager, toggles)) =
        ShoppingListItemDelegate.getSortClause(sort.ordinal)

    /**
     * Null division or store become empty strings before the DAO sees them. withDeleted = false
     * leaves out rows marked for deletion. Passing null as sort, as getActiveListItemCount does,
     * sends null to the DAO instead of the selected sort clause.
     */
    private fun itemsOf(list: ShoppingList, division: String?, store: String?, sort: String? = sortClause()) =
        shoppingListItemDAO.findBy(
            division.orEmpty(), store.orEmpty(),
            ShoppingListItemDAO.FilterCriteria(listId = list.rowId, withDeleted = false), sort
        )

    /**
     * Wraps the DAO's nullable single result, so a missing row gives an empty Optional rather than
     * null.
     */
    private fun findItem(criteria: ShoppingListItemDAO.FilterCriteria, division: String?, store: String?) =
        Optional.ofNullable<ShoppingListItem>(shoppingListItemDAO.findOne(division.orEmpty(), store.orEmpty(), criteria))

    // region observing
    override fun beginObserving(
        pUserId: String?,
        pBanner: String?,
        pShoppingList: ShoppingList,
        pCallback: ShoppingListRepository.ItemsForListCallback,
        pObserveListCallback: ShoppingListRepository.ListChangeCallback
    ) {
        // Runs stopObserving first, so after this call the observer list holds only this call's
        // two observers.
        stopObserving()
        val resolver = context.contentResolver
        // Runs on the main thread through mainHandler. Each change re-queries the list's items
        // with the selected sort, and the results arrive through the same callback.
        val itemObserver = object : ContentObserver(mainHandler) {
            override fun onChange(selfChange: Boolean) = getItemsForList(pShoppingList, pCallback, pUserId, pBanner)
        }
        val listObserver = object : ContentObserver(mainHandler) {
            override fun onChange(selfChange: Boolean) = pObserveListCallback.onListChanged()
        }
        // notifyForDescendants is true, so a change to any URI below these base URIs also fires
        // the observers.
        resolver.registerContentObserver(ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(), true, itemObserver)
        resolver.registerContentObserver(ShoppingListSQLSchema.buildUriForShoppingLists(), true, listObserver)
        couponAction.subscribe(resolver, itemObserver)
        observers += listOf(itemObserver, listObserver)
    }

    override fun stopObserving() {
        // Every stored observer is passed to couponAction.unsubscribe, the list observer included.
        observers.forEach { couponAction.unsubscribe(context.contentResolver, it) }
        observers.clear()
    }

    override fun notifyItemObservers() = shoppingListItemDAO.notifyChange()
    // endregion

    // region lists
    override fun getAllShoppingLists(): List<ShoppingList> =
        shoppingListDAO.findBy(ShoppingListDAO.FilterCriteria.EMPTY)

    /** The active list; else the first list, made active; else a new default list, made active. */
    override fun getActiveList(): ShoppingList {
        shoppingListDAO.findOne(ShoppingListDAO.FilterCriteria(isActive = true))?.let { return it }
        val first = getAllShoppingLists().firstOrNull()
        if (first != null) {
            // The active flag is stored, so the next call finds this list through the isActive
            // query instead of repeating the fallback.
            first.activeList = true
            shoppingListDAO.update(first)
            return first
        }
        // Reached only when no list is stored at all; when create returns null, the caller gets
        // the list object as built here.
        val list = ShoppingList(defaultList = true, activeList = true)
        return shoppingListDAO.create(list) ?: list
    }

    override fun findById(pId: Long): Optional<ShoppingList> =
        Optional.ofNullable(shoppingListDAO.findOne(ShoppingListDAO.FilterCriteria(rowId = pId)))

    override fun findByShoppingListId(pListId: String?): Optional<ShoppingList> =
        Optional.ofNullable(pListId?.let { shoppingListDAO.findOne(ShoppingListDAO.FilterCriteria(shoppingListId = it)) })

    override fun addShoppingList(shoppingList: ShoppingList): ShoppingList =
        shoppingListDAO.create(shoppingList) ?: shoppingList

    /** Stores the list (new or known by its id) as the only active list. */
    override fun addActiveShoppingList(shoppingList: ShoppingList?): ShoppingList? {
        shoppingList ?: return null
        // Runs before the lookup and the store, so even the matched row loses its flag until the
        // update below sets it again.
        clearActiveList()
        shoppingList.activeList = true
        // A list whose server id is already stored takes over that row's rowId, so the update
        // overwrites the existing row instead of adding a duplicate. A list with no server id, or
        // one not yet stored, is created.
        val known = shoppingList.shoppingListId?.let {
            shoppingListDAO.findOne(ShoppingListDAO.FilterCriteria(shoppingListId = it))
        }
        return if (known != null) {
            shoppingList.rowId = known.rowId
            shoppingListDAO.update(shoppingList)
            shoppingList
        } else {
            addShoppingList(shoppingList)
        }
    }

    override fun setActiveList(pShoppingListId: String) {
        // An unknown server id leaves every active flag as it was, because the return comes before
        // clearActiveList.
        val list = shoppingListDAO.findOne(ShoppingListDAO.FilterCriteria(shoppingListId = pShoppingListId)) ?: return
        clearActiveList()
        list.activeList = true
        shoppingListDAO.update(list)
    }

    /**
     * Sets the active column to 0 on every list row, with no filter.
     */
    private fun clearActiveList() =
        shoppingListDAO.updateAll(mapOf(ShoppingListSQLSchema.SHOPPING_LIST_ACTIVE_LIST to 0))

    /** Makes the first list active when no list is. */
    override fun updateActiveList() {
        if (shoppingListDAO.findOne(ShoppingListDAO.FilterCriteria(isActive = true)) == null) {
            getAllShoppingLists().firstOrNull()?.let {
                it.activeList = true
                shoppingListDAO.update(it)
            }
        }
    }

    override fun update(pList: ShoppingList) = shoppingListDAO.update(pList)

    override fun updateDefaultList(list: ShoppingList) = shoppingListDAO.updateDefaultList(list)

    /**
     * pParent may be null; the item observers are notified either way.
     */
    override fun updateListAndNotifyItemObserver(pParent: ShoppingList?) {
        pParent?.let { shoppingListDAO.update(it) }
        shoppingListItemDAO.notifyChange()
    }

    override fun updateName(pOldName: String, pNewName: String) {
        // Every list with the old name is renamed, so when two lists share that name, both change.
        getAllShoppingLists().filter { it.name == pOldName }.forEach {
            it.name = pNewName
            shoppingListDAO.update(it)
        }
    }

    override fun removeList(pList: ShoppingList) {
        // Items go first, by the list's rowId, then the list row. When the removed list was the
        // active one, updateActiveList makes the first remaining list active.
        shoppingListItemDAO.deleteAllItems(pList.rowId)
        shoppingListDAO.delete(pList)
        if (pList.activeList) updateActiveList()
    }

    override fun removeAllLists() {
        // Rows are deleted directly with empty criteria rather than marked, so no deletion rows
        // remain for fetchItemsToSync to pick up.
        shoppingListItemDAO.deleteAll(ShoppingListItemDAO.FilterCriteria())
        shoppingListDAO.deleteAll()
    }
    // endregion

    // region items
    override fun fetchAllItemsInActiveList(pUserId: String?, pBanner: String?): List<ShoppingListItem> =
        itemsOf(getActiveList(), pUserId, pBanner)

    override fun fetchAllItemsInList(
        pList: ShoppingList,
        storeId: String?,
        pUserId: String?,
        pBanner: String?
    ): List<ShoppingListItem> = itemsOf(pList, pUserId, pBanner)

    /** Every item with a change the server hasn't had yet, deletions included. */
    override fun fetchItemsToSync(pList: ShoppingList?, pUserId: String?, pBanner: String?): List<ShoppingListItem> =
        pList?.let {
            // No withDeleted filter and no sort clause are given, so rows marked for deletion come
            // back too. A null list gives an empty list.
            shoppingListItemDAO.findBy(
                pUserId.orEmpty(), pBanner.orEmpty(),
                ShoppingListItemDAO.FilterCriteria(listId = it.rowId, synced = false)
            )
        }.orEmpty()

    override fun getItemsForList(
        pList: ShoppingList,
        pCallback: ShoppingListRepository.ItemsForListCallback,
        pSort: ShoppingListSort?,
        pUserId: String?,
        pBanner: String?
    ) {
        // Both outcomes are posted through mainHandler, so the callback never runs on the worker
        // thread.
        executor.execute {
            try {
                // A given sort wins; a null pSort falls back to the selected sort.
                val items = itemsOf(pList, pUserId, pBanner, pSort?.let { sortClause(it) } ?: sortClause())
                mainHandler.post { pCallback.onListItemsRetrieved(items) }
            } catch (e: Exception) {
                mainHandler.post { pCallback.onListItemsFailure(e) }
            }
        }
    }

    override fun getItemsForList(
        pList: ShoppingList,
        pCallback: ShoppingListRepository.ItemsForListCallback,
        pUserId: String?,
        pBanner: String?
    ) = getItemsForList(pList, pCallback, null, pUserId, pBanner)

    /**
     * Counts the active list's non-deleted items. Division and store go in as empty strings, and
     * no sort is asked for, since only the size is used.
     */
    override fun getActiveListItemCount(): Int = itemsOf(getActiveList(), null, null, null).size

    override fun getCheckedItems(pList: ShoppingList?, pUserId: String?, pBanner: String?): List<ShoppingListItem> =
        pList?.let {
            shoppingListItemDAO.findBy(
                pUserId.orEmpty(), pBanner.orEmpty(),
                ShoppingListItemDAO.FilterCriteria(listId = it.rowId, withDeleted = false, isChecked = true)
            )
        }.orEmpty()

    override fun getItemPositionInList(
        pItem: ShoppingListItem?,
        pList: ShoppingList?,
        pUserId: String?,
        pBanner: String?
    ): Int {
        // indexOfFirst also gives -1 when the item isn't among the non-deleted items, so callers
        // can't tell that case from a null argument.
        if (pItem == null || pList == null) return -1
        // The index follows the selected sort: an item third in that order gives 2.
        return itemsOf(pList, pUserId, pBanner).indexOfFirst { it.id == pItem.id }
    }

    @Deprecated("Find the item by its server or row id")
    override fun findItemInListBy(
        pList: ShoppingList?,
        pReferenceId: String?,
        pUserId: String?,
        pBanner: String?
    ): Optional<ShoppingListItem> {
        pList ?: return Optional.empty()
        return findItem(
            ShoppingListItemDAO.FilterCriteria(listId = pList.rowId, withDeleted = false)
                .apply { itemReferenceId = pReferenceId },
            pUserId, pBanner
        )
    }

    /** By the server's list item id when there is one, else by the row id. */
    override fun findItemInListBy(
        pList: ShoppingList?,
        pServerId: String?,
        pId: Long?,
        pUserId: String?,
        banner: String?
    ): Optional<ShoppingListItem> {
        pList ?: return Optional.empty()
        // An empty server id falls through to the row id. With neither, the elvis returns an empty
        // Optional before any query runs.
        val criteria = if (!pServerId.isNullOrEmpty()) {
            ShoppingListItemDAO.FilterCriteria(listId = pList.rowId, listItemId = pServerId)
        } else {
            ShoppingListItemDAO.FilterCriteria(listId = pList.rowId, rowId = pId ?: return Optional.empty())
        }
        return findItem(criteria, pUserId, banner)
    }

    /** By the item's reference (its product or weekly ad id) when there is one, else by the row id. */
    override fun findItemInListByReferenceId(
        pList: ShoppingList?,
        pRealItemId: String?,
        pItemId: Long?,
        pUserId: String?,
        banner: String?
    ): Optional<ShoppingListItem> {
        pList ?: return Optional.empty()
        val criteria = if (!pRealItemId.isNullOrEmpty()) {
            ShoppingListItemDAO.FilterCriteria(listId = pList.rowId, withDeleted = false)
                .apply { itemReferenceId = pRealItemId }
        } else {
            ShoppingListItemDAO.FilterCriteria(listId = pList.rowId, rowId = pItemId ?: return Optional.empty())
        }
        return findItem(criteria, pUserId, banner)
    }

    override fun findItemInActiveListBy(
        pReferenceId: String?,
        pId: Long?,
        pUserId: String?,
        banner: String?
    ): Optional<ShoppingListItem> = findItemInListByReferenceId(getActiveList(), pReferenceId, pId, pUserId, banner)

    /** Adds the item to the active list unless it names its list. */
    override fun createShoppingListItem(pItem: ShoppingListItem): Long? {
        // A listId of 0 counts as unset. getActiveList may create a default list to supply the id.
        if (pItem.listId == 0L) pItem.listId = getActiveList().rowId
        return shoppingListItemDAO.create(pItem)
    }

    override fun addItemToList(pList: ShoppingList?, item: ShoppingListItem): Long? {
        // Unlike createShoppingListItem, any listId the item already has is overwritten.
        item.listId = (pList ?: getActiveList()).rowId
        return shoppingListItemDAO.create(item)
    }

    override fun addItemsToList(
        pList: ShoppingList?,
        splitShoppingListItems: Map<ShoppingListItemType, List<ShoppingListItem>>
    ): Int {
        val listId = (pList ?: getActiveList()).rowId
        // Every item in every group gets the same listId before the batch create. The return value
        // is the count that createManyProductItems reports.
        splitShoppingListItems.values.flatten().forEach { it.listId = listId }
        return shoppingListItemDAO.createManyProductItems(splitShoppingListItems)
    }

    override fun addItemToListAndReturnItem(
        list: ShoppingList?,
        item: ShoppingListItem,
        pUserId: String?,
        pBanner: String?
    ): Optional<ShoppingListItem> {
        // A null row id from create gives an empty Optional; otherwise the stored row is read back
        // by its row id.
        val rowId = addItemToList(list, item) ?: return Optional.empty()
        return findItem(ShoppingListItemDAO.FilterCriteria(rowId = rowId), pUserId, pBanner)
    }

    /** Updates the items the list already has (by server id, else reference) and adds the others. */
    override fun insertOrUpdateItems(
        pShoppingList: ShoppingList,
        pItems: List<ShoppingListItem>?,
        pId: String?,
        pBanner: String?
    ) {
        // Null items do nothing. Each item is matched first by its server list item id, then by
        // its reference id. A match copies the stored row id onto the incoming item, so update
        // replaces that row. An item with neither id finds no match and is created.
        pItems?.forEach { item ->
            item.listId = pShoppingList.rowId
            val known = findItemInListBy(pShoppingList, item.listItemId, null, pId, pBanner).orNull()
                ?: findItemInListByReferenceId(pShoppingList, item.itemReferenceId, null, pId, pBanner).orNull()
            if (known != null) {
                item.id = known.id
                shoppingListItemDAO.update(item)
            } else {
                shoppingListItemDAO.create(item)
            }
        }
    }

    override fun updateItem(pItem: ShoppingListItem) {
        // A change to an item the server has goes to it with the next sync.
        if (pItem.syncAction == ShoppingListItemSyncAction.SYNCED) pItem.syncAction = ShoppingListItemSyncAction.UPDATE
        shoppingListItemDAO.update(pItem)
    }

    override fun deleteItem(pItem: ShoppingListItem, pFromList: ShoppingList) {
        // An item without a server id has never reached the server, so its row is deleted now
        // instead of being marked.
        if (pItem.listItemId.isNullOrEmpty()) {
            shoppingListItemDAO.delete(pItem)
        } else {
            pItem.syncAction = ShoppingListItemSyncAction.DELETE
            shoppingListItemDAO.update(pItem)
        }
    }

    /**
     * Rows are deleted outright rather than marked, so fetchItemsToSync won't return these
     * removals.
     */
    override fun deleteAllItems(pList: ShoppingList) = shoppingListItemDAO.deleteAllItems(pList.rowId)

    override fun deleteAllItemsInActiveList() = deleteAllItems(getActiveList())

    /** Marks the list's checked items with [mergeState], the sync action they take. */
    override fun deleteAllCheckedItems(pList: ShoppingList, mergeState: Int) =
        shoppingListItemDAO.updateAll(
            mapOf(ShoppingListItemSQLSchema.SYNC_ACTION to mergeState),
            ShoppingListItemDAO.FilterCriteria(listId = pList.rowId, isChecked = true)
        )

    override fun checkAllItems(pList: ShoppingList?) = setCheckedStatus(pList, checked = true)

    override fun uncheckAllItems(pList: ShoppingList?) = setCheckedStatus(pList, checked = false)

    private fun setCheckedStatus(list: ShoppingList?, checked: Boolean) {
        // A null list changes nothing.
        list ?: return
        // Checking and unchecking both set every non-deleted item; the sync-action step below
        // selects rows by synced = true instead.
        shoppingListItemDAO.updateAll(
            mapOf(ShoppingListItemSQLSchema.CHECKED_STATUS to if (checked) 1 else 0),
            ShoppingListItemDAO.FilterCriteria(listId = list.rowId, withDeleted = false)
        )
        // Only items the server has become an UPDATE; a pending add stays an add.
        shoppingListItemDAO.updateAll(
            mapOf(ShoppingListItemSQLSchema.SYNC_ACTION to ShoppingListItemSyncAction.UPDATE.value),
            ShoppingListItemDAO.FilterCriteria(listId = list.rowId, synced = true)
        )
    }

    /** Replaces the list's items with [confirmedDuplicateItems]. */
    override fun overwriteList(shoppingList: ShoppingList, confirmedDuplicateItems: List<ShoppingListItem>) {
        // Existing rows are deleted before the new items are written, pending changes and deletion
        // marks included. Anything not in the given items is lost.
        shoppingListItemDAO.deleteAllItems(shoppingList.rowId)
        confirmedDuplicateItems.forEach {
            it.listId = shoppingList.rowId
            shoppingListItemDAO.create(it)
        }
    }
    // endregion
}

/**
 * Turns an empty Optional into null, so insertOrUpdateItems can chain its two lookups with ?:.
 */
private fun <T> Optional<T>.orNull(): T? = if (isPresent) get() else null
