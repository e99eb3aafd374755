package com.taltelin.mobile.commons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;

import java.util.List;

/**
 * This delegate queries the product-image URL information for a list of
 * product UPCs that have images in the cache table. This query is used to filter
 * for which product UPCs have images available in the cache table.
 */
public class ProductImageUpcUriDelegate extends BaseContentProviderUriDatabaseDelegate {
    /**
     * Returns null when the Uri has no upcs parameter, instead of querying the whole image table.
     */
    @Override
    public Cursor query(final TaltelinContext taltelinContext, final ContentProvider provider,
            final SQLiteDatabase db,
            final Uri uri, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder) {

        List<String> upcParams = uri.getQueryParameters("upcs");

        if (upcParams == null || upcParams.isEmpty()) {
            return null;
        }

        // Build list of UPCs to query images for, escaping quotes inside the SQL literals
        StringBuilder upcs = new StringBuilder();

        for (String upc : upcParams) {
            // The trailing ',' is trimmed three characters later: x','y',' becomes IN ('x','y').
            upcs.append(upc.replace("'", "''")).append("','");
        }

        // Add filtering statement
        String statement =
                "upc" + " IN ('" + upcs.substring(0, upcs.length() - 3) + "') ";

        if (selection != null && !selection.isEmpty()) {
            statement += " AND (" + selection + ") ";
        }

        // Return list of product images as a cursor
        return db.query("productImageCache", projection,
                statement, selectionArgs, null, null, sortOrder);
    }
}
