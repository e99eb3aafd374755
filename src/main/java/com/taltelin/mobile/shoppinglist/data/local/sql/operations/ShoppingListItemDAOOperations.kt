/*
 * Wraps a content resolver with writes against the shopping list items URI: single and bulk
 * insert, update and delete by row id, plus bulk update and delete by criteria. Row-id operations
 * build a FilterCriteria holding only the item's id and pass its selection and arguments to the
 * resolver. Subclasses override the open methods to add writes to other tables around these calls.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.operations

import android.content.ContentResolver
import android.content.ContentValues

import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListItemSQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListWeeklyAdItemCacheSQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO.FilterCriteria
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

open class ShoppingListItemDAOOperations(val contentResolver: ContentResolver) {

    open fun delete(item: ShoppingListItem) {
        // Deletes only the row whose id matches item.id; if no row matches, nothing is removed.
        contentResolver.delete(
                ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(),
                FilterCriteria(rowId = item.id.toLong()).asSelection(),
                FilterCriteria(rowId = item.id.toLong()).getSelectionArgs()
        )
    }

    open fun insert(item: ShoppingListItem): Long? {
        val itemUri = contentResolver.insert(
                ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(),
                ShoppingListItemSQLSchema.toShoppingListItemContentValues(item)
        )
        // The new row id is read from the last segment of the returned Uri, so a Uri ending in /42
        // yields 42; a null Uri gives null.
        return itemUri?.lastPathSegment?.toLong()
    }

    open fun bulkInsert(items: List<ShoppingListItem>): Int {
        return contentResolver.bulkInsert(
                ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(),
                ShoppingListItemSQLSchema.toShoppingListItemsContentValues(items)
        )
    }

    open fun update(item: ShoppingListItem): Int {
        return contentResolver.update(
                ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(),
                ShoppingListItemSQLSchema.toShoppingListItemContentValues(item),
                FilterCriteria(rowId = item.id.toLong()).asSelection(),
                FilterCriteria(rowId = item.id.toLong()).getSelectionArgs()
        )
    }

    open fun deleteAll(
            deleteCriteria: FilterCriteria,
            dao: ShoppingListItemDAO
    ) {
        // The ids are collected before the delete, since the matching rows can no longer be found
        // afterwards and the cache cleanup needs them.
        val ids = dao.findBy(
                "",
                "",
                deleteCriteria)
                .map { it.id }

        contentResolver.delete(
                ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(),
                deleteCriteria.asSelection(),
                deleteCriteria.getSelectionArgs()
        )

        // Remove cached weekly ad data that referenced the deleted items
        contentResolver.delete(
                ShoppingListWeeklyAdItemCacheSQLSchema.buildUri(),
                "${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.REFERENCE_ID} IN(${ids.joinToString(",")})",
                null
        )
    }

    /**
     * Each map entry becomes one column value, so mapOf("a" to 1) sets column a to 1 on every row
     * the criteria select.
     */
    open fun updateAll(
            updateValues: Map<String, Int>,
            criteria: FilterCriteria
    ) {
        contentResolver.update(
                ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(),
                ContentValues().apply {
                    updateValues.forEach { (key, value) ->
                        put(key, value)
                    }
                },
                criteria.asSelection(),
                criteria.getSelectionArgs()
        )
    }
}
