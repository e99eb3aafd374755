/*
 * Handles insert, delete and query calls for the productFamilyTreeCache table on behalf of a
 * content provider, passing the caller's selection, arguments and sort order straight to
 * SQLiteDatabase. With a null database, query returns null, delete returns 0 and insert still
 * returns the incoming uri.
 */
package com.taltelin.mobile.commons.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate

/**
 * Uri handle for product family tree caching
 */
class ProductFamilyTreeUriDelegate : BulkContentProviderUriDatabaseDelegate() {

    companion object {
        /**
         * Appendable selection string for use in query()
         */
        const val QUERY_STATEMENT = "upc=? "
    }

    override fun insertTable(): String = "productFamilyTreeCache"

    override fun insert(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        initialValues: ContentValues?
    ): Uri? {
        // replace overwrites a row whose unique key clashes instead of failing. Its row id, -1 on
        // error, is discarded, so the caller gets back the same uri whether or not the write
        // worked.
        db?.replace(insertTable(), null, initialValues)
        return uri
    }

    override fun delete(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        where: String?,
        whereArgs: Array<String>?
    ): Int {
        // The table is named literally rather than through insertTable(), so both must change
        // together if it is renamed.
        return db?.delete("productFamilyTreeCache", where, whereArgs) ?: 0
    }

    override fun query(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // No grouping or having clause is used, so each matching cache row comes back as one
        // cursor row.
        return db?.query("productFamilyTreeCache", projection, selection, selectionArgs, null, null, sortOrder)
    }
}
