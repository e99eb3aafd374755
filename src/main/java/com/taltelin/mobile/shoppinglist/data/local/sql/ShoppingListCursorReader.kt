/*
 * Maps the current row of the shopping list table into a ShoppingList. Every column is looked up
 * by name through CursorHelper, so the cursor must carry each column listed here. The _ID row id
 * becomes rowId, while SHOPPING_LIST_ID is read as a separate string id. The created and modified
 * times each arrive as a timezone string and a value string, and each pair is wrapped in a
 * ShoppingListTime exactly as read, without parsing.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql

import android.database.Cursor
import android.provider.BaseColumns
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.CursorReader
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListTime

/**
 * Cursor reader for turning ShoppingList records into ShoppingList objects.
 */
class ShoppingListCursorReader : CursorReader<ShoppingList> {

    override fun readFromCursor(cursor: Cursor): ShoppingList {
        val id = CursorHelper.getLong(cursor, BaseColumns._ID)
        val shoppingListId = CursorHelper.getString(cursor, ShoppingListSQLSchema.SHOPPING_LIST_ID)
        val name = CursorHelper.getString(cursor, ShoppingListSQLSchema.SHOPPING_LIST_NAME)
        val lastSyncDate = CursorHelper.getDate(cursor, ShoppingListSQLSchema.SHOPPING_LIST_LAST_SYNC)
        val nextSyncDate = CursorHelper.getDate(cursor, ShoppingListSQLSchema.SHOPPING_LIST_NEXT_SYNC)
        val syncInProgress = CursorHelper.getBoolean(cursor, ShoppingListSQLSchema.SHOPPING_LIST_SYNC_IN_PROGRESS)
        val defaultList = CursorHelper.getBoolean(cursor, ShoppingListSQLSchema.SHOPPING_LIST_DEFAULT_LIST)
        val activeList = CursorHelper.getBoolean(cursor, ShoppingListSQLSchema.SHOPPING_LIST_ACTIVE_LIST)
        val itemCount = CursorHelper.getInt(cursor, ShoppingListSQLSchema.SHOPPING_LIST_ITEM_COUNT)
        val versionKey = CursorHelper.getString(cursor, ShoppingListSQLSchema.SHOPPING_LIST_VERSION_KEY)
        val bannerName = CursorHelper.getString(cursor, ShoppingListSQLSchema.SHOPPING_LIST_BANNER_NAME)
        val modifiedBy = CursorHelper.getString(cursor, ShoppingListSQLSchema.SHOPPING_LIST_MODIFIED_BY)

        val createdTimezone = CursorHelper.getString(cursor, ShoppingListSQLSchema.SHOPPING_LIST_CREATED_TIMEZONE)
        val createdValue = CursorHelper.getString(cursor, ShoppingListSQLSchema.SHOPPING_LIST_CREATED_VALUE)
        val created = ShoppingListTime(createdTimezone, createdValue)

        val modifiedTimezone = CursorHelper.getString(cursor, ShoppingListSQLSchema.SHOPPING_LIST_MODIFIED_TIMEZONE)
        val modifiedValue = CursorHelper.getString(cursor, ShoppingListSQLSchema.SHOPPING_LIST_MODIFIED_VALUE)
        val modified = ShoppingListTime(modifiedTimezone, modifiedValue)

        // The first eleven arguments are positional, so they must stay in the ShoppingList
        // constructor's order. Only name gets a fallback, an empty string when the column is null;
        // every other value passes through as read. rowId, syncInProgress and activeList are
        // passed by name.
        return ShoppingList(shoppingListId, name.orEmpty(), lastSyncDate, nextSyncDate, defaultList, itemCount, bannerName,
                created, modified, versionKey, modifiedBy, rowId = id, syncInProgress = syncInProgress, activeList = activeList)
    }
}
