package com.taltelin.mobile.commons.sql;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.BaseColumns;

import com.taltelin.mobile.commons.domains.ProductLocation;
import com.taltelin.mobile.commons.provider.ProductLocationUriDelegate;
import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.SQLSchema;

/**
 * Represents the SQL table for a product's aisle location data.
 */
public class ProductLocationSQLSchema extends SQLSchema {

    public static final String TABLE = "productLocationCache";
    public static final String CONTENT_ROOT_PRODUCT_LOCATION = "productlocation";
    public static final String CONTENT_PATH_PRODUCT_LOCATIONS = ApplicationContentProvider
    .buildPath(CONTENT_ROOT_PRODUCT_LOCATION, "");

    public static final String PRODUCT_UPC = "upc";
    public static final String PRODUCT_AISLE_NUMBER = "aisleNumber";
    public static final String PRODUCT_AISLE_DESC = "aisleDesc";
    public static final String PRODUCT_AISLE_SIDE = "side";
    public static final String PRODUCT_AISLE_SORT_VALUE = "aisleSortValue";
    public static final String PRODUCT_BAY_IN_AISLE = "bayInAisle";
    public static final String PRODUCT_RANK = "rank";
    public static final String PRODUCT_TIMESTAMP = "timestamp";
    public static final String AISLE_SORT_QUERY_NAME = "aisleSort";

    public static final String SORT_STRING_LAST = "ZZZZ";

    /**
     * Rank defaults to 0 and timestamp records insert time; the sort column holds the value from
     * buildSortValue.
     */
    private static final String CREATE_PRODUCT_LOCATION_TABLE = "CREATE TABLE "
            + TABLE
            + " ("
            + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + PRODUCT_UPC + " text not null, "
            + PRODUCT_AISLE_NUMBER + " text, "
            + PRODUCT_AISLE_DESC + " text, "
            + PRODUCT_AISLE_SIDE + " text, "
            + PRODUCT_BAY_IN_AISLE + " text, "
            + PRODUCT_AISLE_SORT_VALUE + " text, "
            + PRODUCT_RANK + " integer default 0, "
            + PRODUCT_TIMESTAMP + " long"
            + "); ";

    private static final String DROP_PRODUCT_LOCATION_TABLE =
        "DROP TABLE IF EXISTS " + TABLE;

    /**
     * Helper method to return URI for
     * {@link com.taltelin.mobile.commons.provider.ProductLocationUriDelegate}
     *
     * @return Uri
     */
    public static Uri buildUriForProductLocation() {
        return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_LOCATIONS);
    }

    @Override
    protected void registerDelegates() {
        addDelegate(CONTENT_PATH_PRODUCT_LOCATIONS, new ProductLocationUriDelegate());
    }

    /**
     * This method converts the {@link ProductLocation}
     * to {@link ContentValues} to insert product location details into the product location
     * {@link SQLSchema}
     *
     * @param upc the upc of the product
     * @param productLocation the location of the product
     * @param rank the rank to which the item will be inserted
     * @return the values for one row
     */
    public static ContentValues convertToContentValues(String upc, ProductLocation productLocation, int rank) {
        ContentValues values = new ContentValues();

        values.put(PRODUCT_UPC, upc);
        values.put(PRODUCT_AISLE_NUMBER, productLocation.getAisleNumber());
        values.put(PRODUCT_AISLE_DESC, productLocation.getAisleDescription());
        values.put(PRODUCT_AISLE_SIDE, productLocation.getSide());
        values.put(PRODUCT_BAY_IN_AISLE, productLocation.getBayInAisle());
        // The sort value is derived at insert time, so rows written before a change to
        // buildSortValue keep their old value.
        values.put(PRODUCT_AISLE_SORT_VALUE,
            buildSortValue(productLocation.getAisleNumber(), productLocation.getAisleDescription()));
        values.put(PRODUCT_RANK, rank);
        // Wall-clock time of conversion, not of the actual insert.
        values.put(PRODUCT_TIMESTAMP, System.currentTimeMillis());
        return values;
    }

    /**
     * Create a value to sort the aisle by.
     */
    private static String buildSortValue(String aisleNumber, String aisleDescription) {
        // Missing either field sorts the row last, since "ZZZZ" falls after typical "Aisle"
        // strings.
        if (aisleDescription == null || aisleDescription.isEmpty() || aisleNumber == null || aisleNumber.isEmpty()) {
            return SORT_STRING_LAST;
        }

        // pad single digit aisle numbers with a leading zero, e.g. "Aisle 02",
        // so that they sort in numeric order before "Aisle 10", "Aisle 11"
        if (aisleNumber.length() == 1) {
            // Only the number is used here, the description is ignored; "7" gives "Aisle 07",
            // which sorts before "Aisle 10".
            return "Aisle 0" + aisleNumber;

        } else {
            // Unreachable as written: an empty description has already returned above.
            if (aisleDescription.isEmpty()) {
                return SORT_STRING_LAST;
            } else {
                // For numbers of two or more characters the description itself is the sort key, so
                // its wording decides order.
                return aisleDescription;
            }
        }
    }

    @Override
    public String getCreateSQL() {
        return CREATE_PRODUCT_LOCATION_TABLE;
    }

    @Override
    public String getDropSQL() {
        return DROP_PRODUCT_LOCATION_TABLE;
    }

    @Override
    public int getLastUpdate() {
        // Raise this value whenever the create statement changes so the table is rebuilt.
        return 2121050601;
    }


}
