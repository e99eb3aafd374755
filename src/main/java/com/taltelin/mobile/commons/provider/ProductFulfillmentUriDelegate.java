/*
 * Passes provider queries, inserts, updates and deletes through to the productFulfillment table.
 * Of these operations, only update notifies content observers.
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
 * Delegates {@link android.content.ContentProvider} commands to the productFulfillment table.<br/>
 */
public class ProductFulfillmentUriDelegate extends BulkContentProviderUriDatabaseDelegate {
    /**
     * Selection matching one UPC, bound from a single selection argument.
     */
    public static final String QUERY_STATEMENT = "upc" + "=? ";

    @Override
    protected String insertTable() {
        return "productFulfillment";
    }

    @Override
    public Cursor query(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // Returns the list of products as a cursor
        return db.query("productFulfillment", projection,
                selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(TaltelinContext taltelinContext, final ContentProvider provider,
            final SQLiteDatabase db, final Uri uri,
            ContentValues initialValues) {

        // replace overwrites a row that collides on a unique key instead of failing, and no change
        // notification is sent here.
        db.replace("productFulfillment", null, initialValues);

        return uri;
    }

    @Override
    public int update(TaltelinContext taltelinContext, final ContentProvider provider,
            final SQLiteDatabase db, final Uri uri,
            final ContentValues values, final String where, final String[] whereArgs) {
        // Perform update of the product fulfillment rows
        final int updateCount = db.update("productFulfillment", values, where, whereArgs);

        // Notify observers of the change
        provider.getContext().getContentResolver().notifyChange(uri, null);
        // Observers of this URI and its descendants are told of the change even when updateCount
        // is zero. provider.getContext() is null until the provider is attached, so this path
        // needs an attached provider.
        return updateCount;
    }

    @Override
    public int delete(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String where, String[] whereArgs) {
        // Returns the number of rows removed, and a null where clears the table.
        return db.delete("productFulfillment", where, whereArgs);
    }
}
