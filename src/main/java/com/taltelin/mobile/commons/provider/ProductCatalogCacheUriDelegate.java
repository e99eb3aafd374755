/*
 * Routes provider query, insert and delete calls straight to the productCatalogCache table with
 * the caller's arguments, and names that table through insertTable for the bulk base class.
 */
package com.taltelin.mobile.commons.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate;

/**
 * Delegates {@link android.content.ContentProvider} commands to the productCatalogCache table.
 */
public class ProductCatalogCacheUriDelegate extends BulkContentProviderUriDatabaseDelegate {

    @Override
    protected String insertTable() {
        return "productCatalogCache";
    }

    @Override
    public Cursor query(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {

        // Returns the list of products as a cursor
        return db.query("productCatalogCache", projection,
                selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(TaltelinContext taltelinContext, final ContentProvider provider,
            final SQLiteDatabase db, final Uri uri,
            ContentValues initialValues) {

        // replace removes any row that conflicts on a unique key before inserting, so re-caching a
        // product overwrites it. The returned row id is discarded and the request URI is echoed
        // back.
        db.replace("productCatalogCache", null, initialValues);

        return uri;
    }

    @Override
    public int delete(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String where, String[] whereArgs) {
        // A null where deletes every row, and the number of removed rows is returned.
        return db.delete("productCatalogCache", where, whereArgs);
    }
}
