/*
 * Maps content-provider query, insert and delete calls for dump logs onto the single dumpalog
 * SQLite table, ignoring the URI, context and provider arguments. The caller's projection,
 * selection and sort order pass straight through to SQLiteDatabase.
 */
package com.taltelin.mobile.dumplog.delegate

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate

private const val DUMPALOG = "dumpalog"

/**
 * A [BulkContentProviderUriDatabaseDelegate] implementation for [DumpLog]
 *
 */
class DumpLogDelegate : BulkContentProviderUriDatabaseDelegate() {

    override fun query(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor {
        return db.query(DUMPALOG, projection, selection, selectionArgs, null, null, sortOrder)
    }

    /**
     * {@inheritDoc}
     */
    override fun insert(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri,
        initialValues: ContentValues
    ): Uri {
        // replace inserts the row, first removing any row that conflicts on a unique constraint;
        // the returned row id is dropped and the incoming URI is returned unchanged.
        db.replace(DUMPALOG, null, initialValues)
        return uri
    }

    /**
     * {@inheritDoc}
     */
    override fun insertTable(): String {
        return DUMPALOG
    }

    override fun delete(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri,
        where: String?,
        whereArgs: Array<out String?>?
    ): Int {
        // A null where clause deletes every row; the number of removed rows is returned.
        return db.delete(DUMPALOG, where, whereArgs)
    }
}
