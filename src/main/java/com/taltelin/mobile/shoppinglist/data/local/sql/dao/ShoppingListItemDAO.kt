package com.taltelin.mobile.shoppinglist.data.local.sql.dao

import android.content.ContentResolver
import android.content.Context
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.QueryHelper
import com.taltelin.mobile.shoppinglist.data.local.sql.FreeformListItemSQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListItemCursorReader
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListItemSQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListWeeklyAdItemCacheSQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.operations.FreeformShoppingListItemDAOOperations
import com.taltelin.mobile.shoppinglist.data.local.sql.operations.ShoppingListItemDAOOperations
import com.taltelin.mobile.shoppinglist.data.local.sql.operations.WeeklyAdShoppingListItemDAOOperations
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListItemDelegate
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType.FREEFORM
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType.PRODUCT
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType.WEEKLY_AD
import javax.inject.Inject

/**
 * Root dao for accessing shopping list items
 *
 */
open class ShoppingListItemDAO @Inject constructor(val context: Context) {

    private val shoppingListItemCursorReader = ShoppingListItemCursorReader<ShoppingListItem>()
    private val defaultOperation = ShoppingListItemDAOOperations(contentResolver)
    /**
     * withDefault makes getValue return the product operations for any type not listed here.
     * getValue therefore never throws for an unmapped type.
     */
    private val operationsByItemType: Map<ShoppingListItemType, ShoppingListItemDAOOperations> =
            mutableMapOf(FREEFORM to FreeformShoppingListItemDAOOperations(contentResolver),
                    PRODUCT to defaultOperation,
                    WEEKLY_AD to WeeklyAdShoppingListItemDAOOperations(contentResolver))
                    .withDefault { defaultOperation }

    /**
     * A getter, not a stored field. The initializers above call it during construction, when
     * context is already set because it is a constructor property.
     */
    protected val contentResolver: ContentResolver
        get() = context.contentResolver

    /**
     * Returns a list of items that match the filter criteria
     *
     * @param divisionNumber The division number
     * @param storeNumber The store number
     * @param criteria Filter criteria for the items to return
     * @param sortBy The field name and the sort order by clause string to sort returned items
     * @return List of [ShoppingListItem] that match the criteria
     */
    open fun findBy(
        divisionNumber: String,
        storeNumber: String,
        criteria: FilterCriteria,
        sortBy: String? = ""
    ): List<ShoppingListItem> {
        // divisionNumber and storeNumber are not used in the query. Only criteria and sortBy shape
        // the result.
        return CursorHelper.readAllFromCursorAndCloseCursor(contentResolver.query(
                ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(),
                null,
                criteria.asSelection(),
                criteria.getSelectionArgs(),
                sortBy
        ), shoppingListItemCursorReader)
    }

    /**
     * Returns the first item that matches the filter criteria
     *
     * @param divisionNumber The division number
     * @param storeNumber The store number
     * @param criteria Filter criteria for the item to return
     * @return [ShoppingListItem] that matches the criteria
     */
    fun findOne(
        divisionNumber: String,
        storeNumber: String,
        criteria: FilterCriteria
    ): ShoppingListItem? {
        // No limit is applied. All matching rows are read, then the first in cursor order is
        // returned; that order is unspecified unless sortBy is given.
        return findBy(divisionNumber, storeNumber, criteria).firstOrNull()
    }

    /**
     * Create an item using the operations for its item type
     *
     * @param item The item to be inserted
     * @return A Long ID from the inserted item or Null if the item was not inserted successfully
     */
    fun create(item: ShoppingListItem): Long? {
        val itemType = item.itemType
        // Each item type goes to its own operations. Types with no entry fall back to the product
        // operations.
        val itemOps: ShoppingListItemDAOOperations = operationsByItemType.getValue(itemType)
        return itemOps.insert(item)
    }

    /**
     * Performs a bulk insert of items grouped by item type.
     *
     * @param groupedItems The items to be inserted, grouped by item type
     * @return Integer The number of items that were successfully inserted, or zero
     * if any item type does not support bulk inserts
     */
    fun createManyProductItems(groupedItems: Map<ShoppingListItemType, List<ShoppingListItem>>): Int {
        // The return inside the lambda leaves the whole function. A single type that rejects bulk
        // insert makes the result 0, even if earlier groups already inserted rows.
        return groupedItems.map { (type, items) ->
            val itemOps: ShoppingListItemDAOOperations = operationsByItemType.getValue(type)
            try {
                itemOps.bulkInsert(items)
            } catch (e: UnsupportedOperationException) {
                return 0
            }
        }.sum()
    }

    fun delete(item: ShoppingListItem) {
        operationsByItemType.getValue(item.itemType).delete(item)
    }

    fun deleteAllItems(shoppingListId: Long) {
        // Goes through the product operations by criteria, so per-type delete handling is not
        // applied.
        deleteAll(FilterCriteria(listId = shoppingListId))
    }

    /**
     * Update an existing [ShoppingListItem]
     *
     * @param item to update
     * @return the number of items updated
     */
    open fun update(item: ShoppingListItem): Int {
        // Always uses the product operations, whatever the item's type, unlike create and delete.
        return defaultOperation.update(item)
    }

    /**
     * Sends a change notification on the shopping list items URI with no observer to exclude.
     */
    open fun notifyChange() {
        context.contentResolver
                .notifyChange(ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(),
                        null)
    }

    fun updateAll(
        updateValues: Map<String, Int>,
        criteria: FilterCriteria
    ) {
        return defaultOperation.updateAll(updateValues, criteria)
    }

    fun deleteAll(deleteCriteria: FilterCriteria) {
        // Passes this DAO so the operations can call back into it.
        return defaultOperation.deleteAll(deleteCriteria, this)
    }

    /**
     * A criteria used to filter results to return.
     *
     * If any of the parameters are set the resulting items will all match the filter parameters.
     *
     * @param listId The shopping list containing the item
     * @param name The name of the item to search by
     * @param categoryId The Id of the category to search by
     * @param rowId The row Id of the item to search by
     * @param listItemId The list item Id of the item to search by
     * @param synced Flag to search by synced status of the item
     * @param withDeleted Flag to control the search by marked for deletion item
     * @param withListItemId Flag to control the search by items that have valid list item Ids
     * @param isChecked Flag to search by checked status of the item
     */
    data class FilterCriteria(
        val listId: Long? = null,
        val name: String? = null,
        val categoryId: Long? = null,
        val rowId: Long? = null,
        val listItemId: String? = null,
        val synced: Boolean? = null,
        val withDeleted: Boolean? = null,
        val withListItemId: Boolean? = null,
        val isChecked: Boolean? = null
    ) {
        /**
         * Declared outside the constructor, so it takes no part in equals, hashCode or copy. Set
         * it after construction; its placeholder comes last in both the selection and the args.
         */
        var itemReferenceId: String? = null

        /**
         * Unset filters produce empty strings, which are passed to squashWhere together with the
         * real clauses.
         */
        internal fun asSelection(): String? {
            return QueryHelper.squashWhere(arrayOf(
                    listId?.let {
                        "shoppinglistitem.listId == ?"
                    } ?: "",
                    name?.let {
                        """ (${ShoppingListItemDelegate.PRODUCT_CATALOG_CACHE_ALIAS}.title || ' - ' || ${ShoppingListItemDelegate.PRODUCT_CATALOG_CACHE_ALIAS}.sizeDisplay == ?
                        OR ${FreeformListItemSQLSchema.TABLE}.${FreeformListItemSQLSchema.NAME} == ?
                        OR ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_NAME} == ?
                        )
                    """.trimMargin()
                    } ?: "",
                    categoryId?.let {
                        """ (${ShoppingListItemDelegate.PRODUCT_CATALOG_CACHE_ALIAS}.categoryId == ?
                        OR ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_CATEGORY_ID} == ?
                        OR shoppinglistitem.itemType == '${FREEFORM.value}')
                """.trimMargin()
                    } ?: "",
                    rowId?.let {
                        "shoppinglistitem._id == ?"
                    } ?: "",
                    listItemId?.let {
                        "shoppinglistitem.listItemId == ?"
                    } ?: "",
                    when (synced) {
                        // Sync action values are concatenated into the SQL, not bound. They get no
                        // placeholder and no entry in getSelectionArgs.
                        true -> "shoppinglistitem.syncAction == " + ShoppingListItemSyncAction.SYNCED.value
                        false -> "shoppinglistitem.syncAction <> " + ShoppingListItemSyncAction.SYNCED.value
                        else -> ""
                    },
                    when (withDeleted) {
                        true -> ""
                        // withDeleted = false hides rows marked for deletion. true and null both
                        // leave them in.
                        false -> "shoppinglistitem.syncAction <> " + ShoppingListItemSyncAction.DELETE.value
                        else -> ""
                    },
                    when (withListItemId) {
                        true -> ""
                        // This clause is not wrapped in parentheses here. Whether the OR stays
                        // grouped when joined with other clauses depends on how squashWhere
                        // combines them.
                        false ->
                            """
                        shoppinglistitem.listItemId is null
                        OR shoppinglistitem.listItemId = ''
                        """
                        else -> ""
                    },
                    when (isChecked) {
                        true -> "shoppinglistitem.checkedStatus = 1"
                        false -> "shoppinglistitem.checkedStatus = 0"
                        else -> ""
                    },
                    itemReferenceId?.let {
                        "shoppinglistitem.itemReferenceId == ?"
                    } ?: ""))
        }

        /**
         * Each name and categoryId is pushed once per placeholder in its clause (three for name,
         * two for categoryId), and nulls are dropped. The order must match the clause order in
         * asSelection, or values bind to the wrong columns.
         */
        internal fun getSelectionArgs(): Array<String> {
            return arrayOf(listId?.toString(),
                    name,
                    name,
                    name,
                    categoryId?.toString(),
                    categoryId?.toString(),
                    rowId?.toString(),
                    listItemId,
                    itemReferenceId)
                    .filterNotNull()
                    .toTypedArray()
        }
    }
}
