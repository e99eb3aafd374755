/*
 * Turns the current cursor row of the product fulfillment table into a two-element array of the
 * upc and one fulfillment option.
 */
package com.taltelin.mobile.commons.sql;

import android.database.Cursor;

import com.taltelin.mobile.provider.util.CursorHelper;
import com.taltelin.mobile.provider.util.CursorReader;

/**
 * Extracts product fulfillment data from the projection of {@link ProductFulfillmentSQLSchema}.
 */
public class ProductFulfillmentCursorReader implements CursorReader<String[]> {
 
    @Override
    public String[] readFromCursor(Cursor cursor) {
        // Index 0 is the upc and index 1 the fulfillment value, so callers must read the pair by
        // position.
        return new String[] {CursorHelper.getString(cursor, ProductFulfillmentSQLSchema.COLUMN_UPC),
            CursorHelper.getString(cursor, ProductFulfillmentSQLSchema.COLUMN_FULFILLMENT)};
    }

}
