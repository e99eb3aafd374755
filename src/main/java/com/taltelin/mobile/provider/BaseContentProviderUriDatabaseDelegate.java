package com.taltelin.mobile.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;

/**
 * Base implementation that will throw unsupported operation exception whenever any attempted method
 * has been called. Subclasses should override the appropriate method for support.
 */
public class BaseContentProviderUriDatabaseDelegate implements ContentProviderUriDatabaseDelegate {

    /**
     * By default delegates do not support query, for support delegates should override this
     * method.
     */
    @Override
    public Cursor query(final TaltelinContext taltelinContext,
            final ContentProvider contentProvider, final SQLiteDatabase db, final Uri uri,
            final String[] projection, final String selection, final String[] selectionArgs,
            final String sortOrder) {
        // Delegates override only the operations their URI supports; any other operation throws.
        throw new UnsupportedOperationException(unsupportedError("Query", uri));
    }

    /**
     * By default delegates do not support insert, for support delegates should override this
     * method.
     */
    @Override
    public Uri insert(final TaltelinContext taltelinContext,
            final ContentProvider contentProvider, final SQLiteDatabase db, final Uri uri,
            final ContentValues values) {
        throw new UnsupportedOperationException(unsupportedError("Insert", uri));
    }

    @Override
    public int bulkInsert(final TaltelinContext taltelinContext,
            final ContentProvider contentProvider, final SQLiteDatabase db, final Uri uri,
            final ContentValues[] values) {
        // BulkContentProviderUriDatabaseDelegate overrides this with a transactional insert loop.
        throw new UnsupportedOperationException(unsupportedError("Bulk insert", uri));
    }

    /**
     * By default delegates do not support update, for support delegates should override this
     * method.
     */
    @Override
    public int update(final TaltelinContext taltelinContext,
            final ContentProvider contentProvider, final SQLiteDatabase db, final Uri uri,
            final ContentValues value, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException(unsupportedError("Update", uri));
    }

    /**
     * By default delegates do not support delete, for support delegates should override this
     * method.
     */
    @Override
    public int delete(final TaltelinContext taltelinContext,
            final ContentProvider contentProvider, final SQLiteDatabase db, final Uri uri,
            final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException(unsupportedError("Delete", uri));
    }

    /**
     * Returns the message used for unsupported operations
     *
     * @param operation the operation name i.e. update, delete, insert, query
     * @param uri the uri passed in to the operation
     * @return string to be used for the operation message
     */
    private String unsupportedError(final String operation, final Uri uri) {
        // A null uri throws NullPointerException here, before the intended exception.
        return String.format("%s is not supported for this uri: %s", operation, uri.toString());
    }

    /**
     * Returns null; no MIME type by default.
     */
    @Override
    public String getType(final Uri uri) {
        return null;
    }
}
