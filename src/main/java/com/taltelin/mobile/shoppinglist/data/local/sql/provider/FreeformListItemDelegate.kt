/*
 * Serves content-provider reads and writes for the freeform list item table. Every operation works
 * directly on the single table FreeformListItemSQLSchema.TABLE, with no joins. Only delete
 * notifies the content resolver of a change.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate
import com.taltelin.mobile.shoppinglist.data.local.sql.FreeformListItemSQLSchema

class FreeformListItemDelegate : BaseContentProviderUriDatabaseDelegate() {
    /**
     * Passes null as the column list, so every column comes back whatever projection the caller
     * sends; selection, args and sortOrder go straight to SQLite.
     */
    override fun query(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase,
        uri: Uri?,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor =
        db.query(FreeformListItemSQLSchema.TABLE, null, selection, selectionArgs, null, null, sortOrder)

    override fun insert(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        initialValues: ContentValues?
    ): Uri {
        val insertedRow = db?.insert(FreeformListItemSQLSchema.TABLE, null, initialValues)
        // The id from SQLiteDatabase.insert, or -1 on failure, becomes the last path segment: id 7
        // on .../items gives .../items/7.
        return Uri.withAppendedPath(uri, insertedRow.toString())
    }

    override fun delete(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri?,
        where: String?,
        whereArgs: Array<String>?
    ): Int {
        val deletedRow = db.delete(FreeformListItemSQLSchema.TABLE, where, whereArgs)
        // Notifies observers only when uri is non-null and the provider has a context; the deleted
        // count is returned either way.
        uri?.apply { contentProvider.context?.contentResolver?.notifyChange(this, null) }
        return deletedRow
    }
}
