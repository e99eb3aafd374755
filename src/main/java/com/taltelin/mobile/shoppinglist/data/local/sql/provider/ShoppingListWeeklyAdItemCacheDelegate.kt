/*
 * Writes to the weekly ad item cache table. Insert adds a row and returns the caller's uri with
 * the new row id appended; delete removes rows matching where and returns how many went.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListWeeklyAdItemCacheSQLSchema

class ShoppingListWeeklyAdItemCacheDelegate : BaseContentProviderUriDatabaseDelegate() {
    override fun insert(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        initialValues: ContentValues?
    ): Uri {
        val insertedRow = db?.insert(ShoppingListWeeklyAdItemCacheSQLSchema.TABLE, null, initialValues)
        // A -1 id from SQLiteDatabase.insert marks a failed insert and is still appended to the
        // uri.
        return Uri.withAppendedPath(uri, insertedRow.toString())
    }

    override fun delete(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase,
        uri: Uri?,
        where: String?,
        whereArgs: Array<String>?
    ): Int {
        // Unlike the freeform delegate, no content resolver notification is sent after deleting.
        return db.delete(ShoppingListWeeklyAdItemCacheSQLSchema.TABLE, where, whereArgs)
    }
}
