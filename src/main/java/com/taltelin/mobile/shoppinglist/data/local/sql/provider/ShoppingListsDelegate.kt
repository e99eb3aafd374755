/*
 * Maps content-provider query, insert, delete and update calls for shopping lists onto the single
 * SQLite table named by ShoppingListSQLSchema.TABLE. None of the methods use the context or
 * provider arguments. Only insert uses the uri, and only to build the uri it returns. Selection,
 * where clauses and their arguments pass through to SQLite unchanged.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri

import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListSQLSchema

internal class ShoppingListsDelegate : BaseContentProviderUriDatabaseDelegate() {
    override fun query(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor {
        // The builder is given only the table name, so the caller's projection and selection reach
        // the SQL exactly as supplied.
        val builder = SQLiteQueryBuilder().apply {
            tables = ShoppingListSQLSchema.TABLE
        }

        // Group-by and having are null, so rows come back ungrouped and ordered only by the
        // caller's sortOrder.
        return builder.query(
            db,
            projection,
            selection,
            selectionArgs,
            null,
            null,
            sortOrder
        )
    }

    override fun insert(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri,
        contentValues: ContentValues
    ): Uri {
        // 1. perform DB operation
        val rowId = db.insert(
                ShoppingListSQLSchema.TABLE,
                null,
                contentValues)

        // 2. handle possible errors/exceptions
        if (rowId <= 0) {
            // SQLiteDatabase.insert returns -1 on failure; the <= 0 check also treats a row id of
            // 0 as a failure. For example, a returned row id of 5 on a uri ending in /lists yields
            // /lists/5.
            throw SQLException("Failed to insert row into $uri")
        }

        // 3. return uri
        return Uri.withAppendedPath(uri, rowId.toString())
    }

    override fun delete(taltelinContext: TaltelinContext?, contentProvider: ContentProvider?, db: SQLiteDatabase, uri: Uri?, where: String?, whereArgs: Array<String>?): Int {
        // Returns the number of rows removed; a null where clause makes SQLite delete every row in
        // the table.
        return db.delete(
                ShoppingListSQLSchema.TABLE,
                where,
                whereArgs)
    }

    override fun update(taltelinContext: TaltelinContext?, contentProvider: ContentProvider?, db: SQLiteDatabase, uri: Uri?, values: ContentValues?, where: String?, whereArgs: Array<String>?): Int {
        // Returns the number of rows changed, which is 0 when the where clause matches nothing.
        return db.update(
                ShoppingListSQLSchema.TABLE,
                values,
                where,
                whereArgs)
    }
}
