/*
 * Declares the operations a content provider forwards for one matched uri. Each data operation
 * receives the app context, the provider and an open database, so an implementation does not have
 * to keep them itself.
 */
package com.taltelin.mobile.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;

/**
 * Interface will allow multiple approach for calling database for a given Uri
 */
public interface ContentProviderUriDatabaseDelegate {

    Cursor query(TaltelinContext taltelinContext, ContentProvider contentProvider,
                 SQLiteDatabase db, Uri uri,
                 String[] projection, String selection, String[] selectionArgs, String sortOrder);

    Uri insert(TaltelinContext taltelinContext, ContentProvider contentProvider,
               SQLiteDatabase db, Uri uri, ContentValues values);

    /**
     * Returns a count of inserted rows, not a uri.
     */
    int bulkInsert(TaltelinContext taltelinContext, ContentProvider contentProvider,
                   SQLiteDatabase db, Uri uri, ContentValues[] values);

    int update(TaltelinContext taltelinContext, ContentProvider contentProvider,
               SQLiteDatabase db, Uri uri,
               ContentValues value, String selection, String[] selectionArgs);

    int delete(TaltelinContext taltelinContext, ContentProvider contentProvider,
               SQLiteDatabase db, Uri uri, String selection, String[] selectionArgs);

    /**
     * Unlike the other methods, it receives only the uri, with no database or context.
     */
    String getType(Uri uri);
}
