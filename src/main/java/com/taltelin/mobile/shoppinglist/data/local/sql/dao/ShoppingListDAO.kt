/*
 * Reads and writes shopping-list rows through the Android ContentResolver, always at the one
 * shopping-lists Uri built at construction. FilterCriteria turns its optional fields into a
 * selection, matching positional arguments and a fixed sort order. findBy runs that query and maps
 * each row with ShoppingListCursorReader, and findOne and create build on it. Writes convert a
 * ShoppingList with toContentValues. No write here calls notifyChange, so observers are notified
 * only when a caller invokes it.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.dao

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.QueryHelper
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListCursorReader
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListSQLSchema
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import javax.inject.Inject

open class ShoppingListDAO @Inject constructor(val context: Context) {

    private val uri: Uri = ShoppingListSQLSchema.buildUriForShoppingLists()

    private val contentResolver: ContentResolver = context.contentResolver

    /**
     * A null field adds no condition, so any mix of fields can be combined and an all-null
     * instance matches every row.
     */
    data class FilterCriteria(
        val rowId: Long? = null,
        val shoppingListId: String? = null,
        val isActive: Boolean? = null,
        val isDefault: Boolean? = null
    ) {
        /**
         * Order must follow the "?" placeholders in asSelection: rowId first, then shoppingListId.
         * The flags are written as literals and add no argument, so rowId=5 with
         * shoppingListId="a" gives ["5","a"].
         */
        internal fun getSelectionArgs(): Array<String> {
            return listOf(
                rowId?.toString(),
                shoppingListId
            ).toTypedArray().filterNotNull().toTypedArray()
        }

        /**
         * Each set field becomes a condition string and each unset one an empty string; all four
         * are handed to QueryHelper.squashWhere in a fixed order. For example, isActive=false
         * alone yields the active-list column "== 0" with no arguments.
         */
        internal fun asSelection(): String {

            val whereRowId: String = rowId?.let {
                "${ShoppingListSQLSchema.TABLE}._id == ?"
            } ?: ""

            val whereShoppingListId: String = shoppingListId?.let {
                "${ShoppingListSQLSchema.TABLE}." +
                    ShoppingListSQLSchema.SHOPPING_LIST_ID +
                    " == ?"
            } ?: ""

            val whereIsActive: String = isActive?.let {
                if (it) {
                    "${ShoppingListSQLSchema.TABLE}." +
                        ShoppingListSQLSchema.SHOPPING_LIST_ACTIVE_LIST + " == 1"
                } else {
                    "${ShoppingListSQLSchema.TABLE}." +
                        ShoppingListSQLSchema.SHOPPING_LIST_ACTIVE_LIST + " == 0"
                }
            } ?: ""

            val whereIsDefault: String = isDefault?.let {
                if (it) {
                    "${ShoppingListSQLSchema.TABLE}." +
                        ShoppingListSQLSchema.SHOPPING_LIST_DEFAULT_LIST + " == 1"
                } else {
                    "${ShoppingListSQLSchema.TABLE}." +
                        ShoppingListSQLSchema.SHOPPING_LIST_DEFAULT_LIST + " == 0"
                }
            } ?: ""

            return QueryHelper.squashWhere(arrayOf(
                whereRowId,
                whereShoppingListId,
                whereIsActive,
                whereIsDefault
            ))
        }

        /**
         * The sort is always by name, ascending, whatever fields are set.
         */
        internal fun getSortOrder(): String {
            return "${ShoppingListSQLSchema.TABLE}." +
                ShoppingListSQLSchema.SHOPPING_LIST_NAME + " ASC"
        }

        companion object {
            /**
             * Has no field set, so it produces no conditions and no arguments.
             */
            val EMPTY = FilterCriteria()
        }
    }

    /**
     * The criteria build the selection, arguments and sort together, so placeholders and arguments
     * stay aligned. A null cursor from the resolver gives an empty list instead of an error.
     */
    open fun findBy(filterCriteria: FilterCriteria): List<ShoppingList> {

        val cursor: Cursor? = contentResolver.query(
            uri,
            null,
            filterCriteria.asSelection(),
            filterCriteria.getSelectionArgs(),
            filterCriteria.getSortOrder()
        )

        return cursor?.let {
            CursorHelper.readAllFromCursorAndCloseCursor(it, ShoppingListCursorReader())
        } ?: emptyList()
    }

    /**
     * Reads every match and keeps the first in name order, so with several matches the one whose
     * name sorts first wins.
     */
    open fun findOne(filterCriteria: FilterCriteria): ShoppingList? {
        return findBy(filterCriteria).firstOrNull()
    }

    open fun create(shoppingList: ShoppingList): ShoppingList? {
        // No row id is put into the values, so the provider assigns it; create then reads it back
        // from the insert Uri.
        val contentValues = toContentValues(shoppingList)
        val insertUri: Uri? = contentResolver.insert(
            uri,
            contentValues
        )

        // The new row id is read from the last segment of the returned Uri; a non-numeric segment
        // throws here, and a null insert Uri returns null.
        val shoppingListId = insertUri?.lastPathSegment?.toLong() ?: return null

        // Re-reads the stored row so the caller gets provider-filled values such as the row id.
        return findOne(FilterCriteria(rowId = shoppingListId))
    }

    /**
     * Matches on the local row id, whereas update matches on shoppingListId.
     */
    fun delete(shoppingList: ShoppingList) {
        val criteria = FilterCriteria(rowId = shoppingList.rowId)
        contentResolver.delete(
            uri,
            criteria.asSelection(),
            criteria.getSelectionArgs()
        )
    }

    fun update(shoppingList: ShoppingList) {
        // Every row sharing this shoppingListId receives the same full set of mapped columns.
        val criteria = FilterCriteria(shoppingListId = shoppingList.shoppingListId)
        val contentValues = toContentValues(shoppingList)
        contentResolver.update(
            uri,
            contentValues,
            criteria.asSelection(),
            criteria.getSelectionArgs()
        )
    }

    fun updateDefaultList(
        shoppingList: ShoppingList
    ) {
        // Writes the same full column set as update but selects by row id, so only that one row
        // changes.
        val criteria = FilterCriteria(rowId = shoppingList.rowId)
        val contentValues = toContentValues(shoppingList)

        contentResolver.update(
            uri,
            contentValues,
            criteria.asSelection(),
            criteria.getSelectionArgs()
        )
    }

    /**
     * With a null selection every row is updated. Keys must be real column names; a map of the
     * default-list column to 0 clears that flag on all lists.
     */
    fun updateAll(updateValues: Map<String, Int>) {
        val contentValues = ContentValues()
        updateValues.forEach { (column, value) -> contentValues.put(column, value) }

        contentResolver.update(uri, contentValues, null, null)
    }

    /**
     * lastSync and nextSync are stored as their toString text. A null created or modified puts
     * null in both its timezone and value columns.
     */
    private fun toContentValues(shoppingList: ShoppingList): ContentValues {

        return ContentValues().apply {
            put(ShoppingListSQLSchema.SHOPPING_LIST_ID, shoppingList.shoppingListId)
            put(ShoppingListSQLSchema.SHOPPING_LIST_NAME, shoppingList.name)
            put(ShoppingListSQLSchema.SHOPPING_LIST_LAST_SYNC, shoppingList.lastSync.toString())
            put(ShoppingListSQLSchema.SHOPPING_LIST_NEXT_SYNC, shoppingList.nextSync.toString())
            put(ShoppingListSQLSchema.SHOPPING_LIST_DEFAULT_LIST, shoppingList.defaultList)
            put(ShoppingListSQLSchema.SHOPPING_LIST_ACTIVE_LIST, shoppingList.activeList)
            put(ShoppingListSQLSchema.SHOPPING_LIST_ITEM_COUNT, shoppingList.itemCount)
            put(ShoppingListSQLSchema.SHOPPING_LIST_SYNC_IN_PROGRESS, shoppingList.syncInProgress)
            put(ShoppingListSQLSchema.SHOPPING_LIST_VERSION_KEY, shoppingList.versionKey)
            put(ShoppingListSQLSchema.SHOPPING_LIST_BANNER_NAME, shoppingList.bannerName)
            put(ShoppingListSQLSchema.SHOPPING_LIST_MODIFIED_BY, shoppingList.modifiedBy)
            put(ShoppingListSQLSchema.SHOPPING_LIST_CREATED_TIMEZONE, shoppingList.created?.timezone)
            put(ShoppingListSQLSchema.SHOPPING_LIST_CREATED_VALUE, shoppingList.created?.value)
            put(ShoppingListSQLSchema.SHOPPING_LIST_MODIFIED_TIMEZONE, shoppingList.modified?.timezone)
            put(ShoppingListSQLSchema.SHOPPING_LIST_MODIFIED_VALUE, shoppingList.modified?.value)
        }
    }

    open fun notifyChange() {
        // The null observer argument means no observer is singled out when the change is
        // announced.
        contentResolver.notifyChange(uri, null)
    }

    fun deleteAll() {
        // A null selection removes every row under the shopping-lists Uri.
        contentResolver.delete(uri, null, null)
    }
}
