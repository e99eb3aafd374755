/*
 * Reads the current row of the product location cache into a pair of the upc and a ProductLocation
 * built from the aisle number, description, side and bay columns. The sort value, rank and
 * timestamp columns are not read.
 */
package com.taltelin.mobile.commons.sql;

import android.database.Cursor;
import android.util.Pair;

import com.taltelin.mobile.commons.domains.ProductLocation;
import com.taltelin.mobile.provider.util.CursorHelper;
import com.taltelin.mobile.provider.util.CursorReader;

/**
 * Reads a upc and its {@link ProductLocation} from the projection of {@link ProductLocationSQLSchema}.
 */
public class ProductLocationCursorReader implements CursorReader<Pair<String, ProductLocation>> {

    @Override
    public Pair<String, ProductLocation> readFromCursor(Cursor cursor) {
        // Argument order is aisle number, description, side, then bay in aisle. This matches the
        // getter order used when ProductLocationSQLSchema writes the row.
        ProductLocation productLocation = new ProductLocation(
                CursorHelper.getString(cursor,
                        ProductLocationSQLSchema.PRODUCT_AISLE_NUMBER),
                CursorHelper.getString(cursor,
                        ProductLocationSQLSchema.PRODUCT_AISLE_DESC),
                CursorHelper.getString(cursor,
                        ProductLocationSQLSchema.PRODUCT_AISLE_SIDE),
                CursorHelper.getString(cursor,
                        ProductLocationSQLSchema.PRODUCT_BAY_IN_AISLE));

        String upc = CursorHelper.getString(cursor,
                ProductLocationSQLSchema.PRODUCT_UPC);
        // Pair.first holds the upc and Pair.second the location.
        return new Pair<>(upc, productLocation);
    }

}
