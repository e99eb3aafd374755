/*
 * Handles the productImageCache table for the provider. Queries, replacing inserts and deletes
 * pass the caller's arguments through, and insertTable names the same table for the bulk base
 * class.
 */
package com.taltelin.mobile.commons.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate;

public class ProductImageUriDelegate extends BulkContentProviderUriDatabaseDelegate {

    @Override
    public Cursor query(TaltelinContext taltelinContext, ContentProvider contentProvider,
            SQLiteDatabase db, Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Basic projection for query limiting bandwidth
        String[] PROJECTION = new String[] {
                "upc"
        };

        // The caller's projection is ignored and every cursor holds only the upc column. Callers
        // can learn which UPCs have cached images but cannot read any other column.
        return db.query("productImageCache", PROJECTION, selection,
                selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(TaltelinContext taltelinContext, ContentProvider contentProvider,
            SQLiteDatabase db, Uri uri,
            ContentValues initialValues) {
        // An image row that clashes on a unique key replaces the old one, and the request URI is
        // returned whatever the outcome.
        db.replace("productImageCache", null, initialValues);
        return uri;
    }

    @Override
    public int delete(TaltelinContext taltelinContext, ContentProvider contentProvider,
            SQLiteDatabase db, Uri uri,
            String where, String[] whereArgs) {
        return db.delete("productImageCache", where, whereArgs);
    }

    @Override
    protected String insertTable() {
        return "productImageCache";
    }
}
