package com.taltelin.mobile.shoppinglist.data.local.sql

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListsDelegate
import com.taltelin.mobile.shoppinglist.domain.ShoppingList

/**
 * This class provides a way to create the shopping list tables within sqlite on the user's
 * device.
 * The tables that exist here include the shopping list table.
 */
class ShoppingListSQLSchema : SQLSchema() {
    /**
     * Returned by the base schema when the table is created; the statement has no IF NOT EXISTS,
     * so it is meant for a database that does not yet hold this table.
     */
    override fun getCreateSQL(): String = ShoppingListSQLSchema.CREATE_SHOPPINGLIST_TABLE

    /**
     * Paired with the create statement; IF EXISTS lets a drop run against a database where the
     * table was never made.
     */
    override fun getDropSQL(): String = ShoppingListSQLSchema.DROP_SHOPPINGLIST_TABLE

    /**
     * Compared by the schema machinery against the stored value; raising it marks the table
     * definition as changed, so edit it together with any change to the create statement.
     */
    override fun getLastUpdate(): Int = 2020042101

    /**
     * Seeds one row built from a default ShoppingList, so a fresh database always holds a list;
     * the name column is not null, so this insert depends on the default name being non-null.
     */
    override fun populateInitialData(context: Context?, db: SQLiteDatabase) {
        val shoppingList = ShoppingList()

        // The null column hack argument is unused here because the values are never empty.
        db.insert(
                ShoppingListSQLSchema.TABLE,
                null,
                toContentValues(
                        shoppingList))
    }

    /**
     * Maps the shopping list content path to its delegate, so provider requests on that path are
     * served by ShoppingListsDelegate.
     */
    override fun registerDelegates() {
        addDelegate(
                ShoppingListSQLSchema.CONTENT_PATH_SHOPPINGLISTS,
                ShoppingListsDelegate())
    }

    /**
     * Writes every column except _id, the date created and the notes, which keep their defaults or
     * stay null; lastSync and nextSync are stored as epoch milliseconds from Date.time.
     */
    fun toContentValues(shoppingList: ShoppingList): ContentValues {
        val values = ContentValues()
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_ID, shoppingList.shoppingListId)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_NAME, shoppingList.name)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_LAST_SYNC, shoppingList.lastSync.time)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_NEXT_SYNC, shoppingList.nextSync.time)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_SYNC_IN_PROGRESS, shoppingList.syncInProgress)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_DEFAULT_LIST, shoppingList.defaultList)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_ACTIVE_LIST, shoppingList.activeList)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_ITEM_COUNT, shoppingList.itemCount)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_VERSION_KEY, shoppingList.versionKey)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_BANNER_NAME, shoppingList.bannerName)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_MODIFIED_BY, shoppingList.modifiedBy)
        // Safe calls mean a missing created or modified stamp puts null into both its timezone and
        // value columns rather than failing.
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_CREATED_TIMEZONE, shoppingList.created?.timezone)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_CREATED_VALUE, shoppingList.created?.value)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_MODIFIED_TIMEZONE, shoppingList.modified?.timezone)
        values.put(ShoppingListSQLSchema.SHOPPING_LIST_MODIFIED_VALUE, shoppingList.modified?.value)

        return values
    }

    /**
     * Column, table and path names shared by the schema, the delegates and the cursor readers;
     * renaming one changes the stored column name.
     */
    companion object {
        /** Shopping list table. */
        val TABLE = "shoppinglist"

        // / Column names for shopping list table. /
        /** Identifier for shopping list. */
        val SHOPPING_LIST_ID = "shoppinglistId"

        /** Date shopping list was created. */
        val SHOPPING_LIST_DATE_CREATED = "shoppinglistDateCreated"

        /** Name of shopping list. */
        val SHOPPING_LIST_NAME = "shoppinglistName"

        /** Notes for shoppping list. */
        val SHOPPING_LIST_NOTES = "shoppinglistNotes"

        /** When shopping list was last synced. */
        val SHOPPING_LIST_LAST_SYNC = "shoppingListLastSync"

        /** When shopping list is scheduled to sync again. */
        val SHOPPING_LIST_NEXT_SYNC = "shoppinglistNextSync"

        /** Is shopping list currently syncing. */
        val SHOPPING_LIST_SYNC_IN_PROGRESS = "shoppinglistSyncInProgress"

        /** Is this the default shopping list. */
        val SHOPPING_LIST_DEFAULT_LIST = "shoppinglistDefaultList"

        /** Is this an active shopping list. */
        val SHOPPING_LIST_ACTIVE_LIST = "shoppinglistActiveList"

        /** Number of items in this shopping list. */
        val SHOPPING_LIST_ITEM_COUNT = "shoppinglistItemCount"

        /** Shopping list version key. */
        val SHOPPING_LIST_VERSION_KEY = "shoppingListVersionKey"

        /** Banner name for shopping list. */
        val SHOPPING_LIST_BANNER_NAME = "shoppingListVBannerName"

        /** ModifiedBy field for shopping list. */
        val SHOPPING_LIST_MODIFIED_BY = "shoppingListModifiedBy"

        /** Created timezone for shopping list. */
        val SHOPPING_LIST_CREATED_TIMEZONE = "shoppingListCreatedTimeZone"

        /** Created value for shopping list. */
        val SHOPPING_LIST_CREATED_VALUE = "shoppingListCreatedValue"

        /** Modified timezone for shopping list. */
        val SHOPPING_LIST_MODIFIED_TIMEZONE = "shoppingListModifiedTimeZone"

        /** Modified value for shopping list. */
        val SHOPPING_LIST_MODIFIED_VALUE = "shoppingListModifiedValue"

        // / Shopping lists are stored in a sqlite table. /
        /** Root node content for shopping lists. */
        private val CONTENT_ROOT_SHOPPINGLISTS = "shoppinglist"

        /** Path for shopping list content. */
        val CONTENT_PATH_SHOPPINGLISTS = "shoppinglist"
        // / Helper SQL statements. /
        /** SQL statement for creating shopping list table. */
        private val CREATE_SHOPPINGLIST_TABLE = ("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                SHOPPING_LIST_ID + " text," +
                SHOPPING_LIST_DATE_CREATED + " integer," +
                SHOPPING_LIST_NAME + " text not null," +
                SHOPPING_LIST_NOTES + " text," +
                SHOPPING_LIST_LAST_SYNC + " integer," +
                SHOPPING_LIST_NEXT_SYNC + " integer," +
                SHOPPING_LIST_SYNC_IN_PROGRESS + " boolean not null default 0," +
                SHOPPING_LIST_DEFAULT_LIST + " boolean not null default 0," +
                SHOPPING_LIST_ACTIVE_LIST + " boolean not null default 0," +
                SHOPPING_LIST_ITEM_COUNT + " integer not null default 0," +
                SHOPPING_LIST_VERSION_KEY + " text," +
                SHOPPING_LIST_BANNER_NAME + " text," +
                SHOPPING_LIST_MODIFIED_BY + " text," +
                SHOPPING_LIST_CREATED_TIMEZONE + " text," +
                SHOPPING_LIST_CREATED_VALUE + " text," +
                SHOPPING_LIST_MODIFIED_TIMEZONE + " text," +
                SHOPPING_LIST_MODIFIED_VALUE + " text);")
        /** SQL statement for dropping shopping list table. */
        private val DROP_SHOPPINGLIST_TABLE = "DROP TABLE IF EXISTS $TABLE"
        /**
         * Gets the content URI for shopping lists.
         *
         * @return Uri for shopping lists content provider.
         */
        fun buildUriForShoppingLists(): Uri {
            // Builds the provider URI from the same path that registerDelegates maps, so both must
            // keep the same string.
            return ApplicationContentProvider.buildUri(CONTENT_PATH_SHOPPINGLISTS)
        }
    }
}
