/*
 * Defines the shopping list item table, its create and drop statements and the content paths it is
 * served under. It also converts domain items into ContentValues for writes. registerDelegates
 * attaches a ShoppingListItemDelegate to the table root and to the wildcard item path. The column
 * names in the companion are the same ones ShoppingListItemCursorReader looks up, so renaming one
 * here changes what that reader reads.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql

import android.content.ContentValues
import android.net.Uri
import android.provider.BaseColumns
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListItemDelegate
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection

/**
 * SQL Schema for Shopping List Items
 *
 */

class ShoppingListItemSQLSchema : SQLSchema() {

    /**
     * _id is the only autoincremented column. quantity defaults to 1, checkedStatus to 0 and
     * syncAction to the SYNCED value, so inserts may leave those columns out. listId and itemType
     * have no default and must always be supplied.
     */
    override fun getCreateSQL(): String = CREATE_SHOPPINGLISTITEM_TABLE

    override fun registerDelegates() {
        addDelegate(TABLE, ShoppingListItemDelegate())
        addDelegate(CONTENT_PATH_SHOPPINGLIST_ITEM, ShoppingListItemDelegate())
    }

    override fun getDropSQL(): String = DROP_SHOPPINGLISTITEM_TABLE

    override fun getLastUpdate(): Int = 2121050601

    companion object {
        const val TABLE = "shoppinglistitem"
        const val LIST_ID = "listId"
        const val SPECIAL_INSTRUCTIONS = "specialInstructions"
        const val QUANTITY = "quantity"
        const val ITEM_TYPE = "itemType"
        const val CHECKED_STATUS = "checkedStatus"
        const val ITEM_REFERENCE_ID = "itemReferenceId"
        const val LIST_ITEM_ID = "listItemId"
        const val SYNC_ACTION = "syncAction"

        const val CONTENT_ROOT_SHOPPINGLIST_ITEMS_UI = "shoppinglistitemUi"

        // Content Root
        const val CONTENT_ROOT_SHOPPINGLIST_ITEMS = TABLE

        // Drop tables
        const val DROP_SHOPPINGLISTITEM_TABLE = "DROP TABLE IF EXISTS $TABLE"

        // Create tables
        val CREATE_SHOPPINGLISTITEM_TABLE = "CREATE TABLE $TABLE (" +
                "${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$LIST_ID integer not null," +
                "$SPECIAL_INSTRUCTIONS text," +
                "$QUANTITY integer not null default 1," +
                "$ITEM_TYPE text not null," +
                "$CHECKED_STATUS boolean not null default 0," +
                "$ITEM_REFERENCE_ID text," +
                "$LIST_ITEM_ID text," +
                "$SYNC_ACTION integer not null default ${ShoppingListItemSyncAction.SYNCED.value}" +
                ");"

        val CONTENT_PATH_SHOPPINGLIST_ITEM = ApplicationContentProvider.buildPath(CONTENT_ROOT_SHOPPINGLIST_ITEMS, "/*")
        const val WEEKLY_AD_REFERENCE_ID_SEPARATOR = "::"

        /**
         * Joins the circular item id and the category id with "::". For example, circular item 123
         * in category 45 gives "123::45".
         */
        @JvmStatic fun buildWeeklyAdReferenceId(item: ShoppingListWeeklyAdProjection): String {
            return "${item.circularItemId}$WEEKLY_AD_REFERENCE_ID_SEPARATOR${item.categoryId}"
        }

        fun buildShoppingListItemsUriForChange(): Uri {
            return ApplicationContentProvider.buildUri(CONTENT_ROOT_SHOPPINGLIST_ITEMS)
        }

        fun toShoppingListItemsContentValues(items: List<ShoppingListItem>): Array<ContentValues> {
            return items.map { toShoppingListItemContentValues(it) }.toTypedArray()
        }

        /**
         * _id is never put, so an insert gets a new autoincremented id and an update through these
         * values leaves the row id unchanged. A null specialInstructions or listItemId is stored
         * as NULL.
         */
        fun toShoppingListItemContentValues(item: ShoppingListItem): ContentValues {
            val contentValues = ContentValues()
            contentValues.put(LIST_ID, item.listId)
            contentValues.put(SPECIAL_INSTRUCTIONS, item.specialInstructions)
            contentValues.put(QUANTITY, item.quantity)
            contentValues.put(ITEM_TYPE, item.itemType.value)
            contentValues.put(ITEM_REFERENCE_ID, item.itemReferenceId)
            contentValues.put(CHECKED_STATUS, item.isChecked)
            contentValues.put(SYNC_ACTION, item.syncAction.value)
            contentValues.put(LIST_ITEM_ID, item.listItemId)

            return contentValues
        }
    }
}
