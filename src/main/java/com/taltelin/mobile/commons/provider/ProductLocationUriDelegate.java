/*
 * Reads and writes productLocationCache for the provider and supplies that table name to the bulk
 * base class through insertTable. Queries fall back to a fixed set of aisle columns when none are
 * requested.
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
 * Delegates {@link android.content.ContentProvider} commands to the productLocationCache table.<br/>
 * <p/>
 * This delegate contains operations for saving location information for a group of products.
 */
public class ProductLocationUriDelegate extends BulkContentProviderUriDatabaseDelegate {

    @Override
    public Cursor query(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {

        // Only a null projection triggers the default, and an empty array is passed through
        // unchanged.
        if (projection == null) {
            // Basic projection for query limiting bandwidth
            projection =
                    new String[] {
                            "aisleNumber", "aisleDesc",
                            "aisleSortValue", "upc",
                            "side", "bayInAisle"
                    };
        }

        return db.query("productLocationCache", projection,
                selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(TaltelinContext taltelinContext, final ContentProvider provider,
            final SQLiteDatabase db, final Uri uri,
            ContentValues initialValues) {

        // replace removes any row conflicting on a unique key and then inserts, returning the new
        // row id, or -1 on failure.
        final long newRowId = db.replace("productLocationCache", null, initialValues);

        // Unlike the sibling delegates, the returned URI carries the row id as a new last path
        // segment. A path ending in /locations with id 42 becomes /locations/42, and a failed
        // write gives /locations/-1.
        return uri.buildUpon().appendPath(Long.toString(newRowId)).build();
    }

    @Override
    public int delete(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String where, String[] whereArgs) {
        // Returns how many rows were removed, and a null where deletes all rows.
        return db.delete("productLocationCache", where, whereArgs);
    }

    @Override
    protected String insertTable() {
        return "productLocationCache";
    }
}
