package com.taltelin.mobile.commons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;

import java.util.List;

/**
 * This delegate queries the product information for a list of UPCs
 * with a filtering statement.
 */
public class ProductCatalogCacheItemUriDelegate extends BaseContentProviderUriDatabaseDelegate {

    /**
     * Returns null when the Uri has no upcs query parameter. Otherwise it limits rows to the
     * listed UPCs and ANDs the caller's selection onto that filter.
     */
    @Override
    public Cursor query(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {

        List<String> upcParams = uri.getQueryParameters("upcs");

        if (upcParams == null || upcParams.isEmpty()) {
            // Return null if no UPCs are specified
            return null;
        } else {
            // Build list of UPCs, escaping quotes inside the SQL literals
            String upcs = "";

            for (String upc : upcParams) {
                // Each UPC is followed by ',' and the last three characters are trimmed
                // afterwards. For example, UPCs a and b build a','b',' and end up as IN ('a','b').
                upcs += upc.replace("'", "''") + "','";
            }

            // Add filtering statement
            String statement =
                    "productUpc" + " IN ('" + upcs.substring(0, upcs.length() - 3) + "') ";

            if (selection != null && !selection.isEmpty()) {
                statement += " AND (" + selection + ") ";
            }

            // Returns the list of products as a cursor
            return db.query("productCatalogCache", projection,
                    statement, selectionArgs, null, null, sortOrder);
        }
    }
}
