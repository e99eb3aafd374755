/*
 * Inserts an array of rows into one table inside a single SQLite transaction; subclasses name the
 * table through insertTable.
 */
package com.taltelin.mobile.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;

public abstract class BulkContentProviderUriDatabaseDelegate extends
        BaseContentProviderUriDatabaseDelegate {

    @Override
    public int bulkInsert(TaltelinContext taltelinContext, ContentProvider contentProvider,
            SQLiteDatabase db, Uri uri, ContentValues[] values) {

        // Counts only rows that got a row id; db.insert returns -1 for a failed row, which is
        // skipped without aborting the batch.
        int resultSuccessCount = 0;
        db.beginTransaction();
        try {
            String table = insertTable();
            for (ContentValues value : values) {
                if (db.insert(table, null, value) != -1) {
                    resultSuccessCount++;
                }
            }
            db.setTransactionSuccessful();

        } finally {
            // Runs even on exception; if setTransactionSuccessful was not reached, every insert
            // rolls back.
            db.endTransaction();
        }

        return resultSuccessCount;
    }

    protected abstract String insertTable();

}
