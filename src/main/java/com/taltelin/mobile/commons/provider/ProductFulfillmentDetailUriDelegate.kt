/*
 * Caches product fulfillment details in the productFulfillmentDetailCache table for a content
 * provider, forwarding query, insert and delete calls to SQLiteDatabase unchanged. The context
 * parameter is non-null here but otherwise unused, and a missing database yields a null cursor, a
 * zero delete count, or an unchanged uri from insert.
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
 * Class responsible for handling product fulfillment detail caching
 */
class ProductFulfillmentDetailUriDelegate : BulkContentProviderUriDatabaseDelegate() {

    companion object {
        /**
         * Appendable selection string for use in query()
         */
        const val QUERY_STATEMENT = "upc=?"
    }

    override fun insertTable(): String = "productFulfillmentDetailCache"

    override fun query(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return db?.query("productFulfillmentDetailCache", projection, selection, selectionArgs, null, null, sortOrder)
    }

    override fun insert(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        initialValues: ContentValues?
    ): Uri? {
        // Rows with a clashing unique key are overwritten. The returned row id is ignored, so a
        // failed write is not visible to the caller.
        db?.replace(insertTable(), null, initialValues)
        return uri
    }

    override fun delete(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        where: String?,
        whereArgs: Array<String>?
    ): Int {
        // Returns the number of deleted rows. A null where clause lets SQLite remove every row in
        // the cache.
        return db?.delete("productFulfillmentDetailCache", where, whereArgs) ?: 0
    }
}
