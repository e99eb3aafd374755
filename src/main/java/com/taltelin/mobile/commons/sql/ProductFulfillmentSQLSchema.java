package com.taltelin.mobile.commons.sql;

import android.content.ContentValues;
import android.net.Uri;

import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.provider.ProductFulfillmentUriDelegate;
import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.SQLSchema;

/**
 * Contains the structure and operations needed to extend the database
 * <br>schema to support product fulfillment options
 */
public class ProductFulfillmentSQLSchema extends SQLSchema {

    /**
     * The columnName for the upc field
     */
    public static final String COLUMN_UPC                             = "upc";
    /**
     * The columnName for the fulfillment field
     */
    public static final String COLUMN_FULFILLMENT                     = "fulfillment";
    /**
     * The table name used for the product fulfillment 
     */
    public static final String TABLE                   = "productFulfillment";

    /**
     * The provider root matches the table name here, unlike the image and location schemas.
     */
    private static final String CONTENT_ROOT_PRODUCT_FULFILLMENT    = "productFulfillment";

    /**
     * URL path to access the product fulfillment section of the Provider.
     */
    private static final String CONTENT_PATH_PRODUCT_FULFILLMENT       = ApplicationContentProvider
    .buildPath(CONTENT_ROOT_PRODUCT_FULFILLMENT, "");


    /**
     * Column name used when joining fulfillment data
     */
    public static final String FULFILLMENT_JOIN_COLUMN = COLUMN_FULFILLMENT + "Join";

    /**
     * One row per fulfillment option, so a upc repeats once for each option it has.
     */
    private static final String CREATE_PRODUCT_FULFILLMENT_CACHE_TABLE = "CREATE TABLE "
        + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + COLUMN_UPC + " text not null, "
        + COLUMN_FULFILLMENT + " text not null);";

    private static final String DROP_PRODUCT_FULFILLMENT_CACHE_TABLE = "DROP TABLE IF EXISTS " + TABLE;


    /**
     * Creates a URI for the product fulfillment options in the database cache
     * 
     * @return A URI that can be used to access the cached product fulfillment options
     */
    public static Uri buildUriForProductFulfillment() {
        return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_FULFILLMENT);
    }

    @Override
    protected void registerDelegates() {
        addDelegate(CONTENT_PATH_PRODUCT_FULFILLMENT, new ProductFulfillmentUriDelegate());
       
    }
    
    /**
     * This method converts the {@link EnrichedProduct} to {@link ContentValues} array to insert 
     * product fulfillment details into the product fulfillment {@link SQLSchema} 
     * 
     * @param product the product whose fulfillment options are converted
     * @return ContentValues, or null if the product has no fulfillment options
     */

    public static ContentValues[] convertToContentValues(EnrichedProduct product) {

        // Returns null rather than an empty array when there are no options, so callers must check
        // for null before a bulk insert.
        if ((product.getFulfillmentOptions() != null) 
            && (!product.getFulfillmentOptions().isEmpty())) {
            ContentValues[] rows = new ContentValues[product
                                                     .getFulfillmentOptions().size()];

            // Row i holds option i, giving one row per fulfillment option of the same upc.
            for (int i = 0; i < product.getFulfillmentOptions().size(); i++) {
                rows[i] = new ContentValues();
                rows[i].put(ProductFulfillmentSQLSchema.COLUMN_UPC,
                    product.getUpc());
                rows[i].put(ProductFulfillmentSQLSchema.COLUMN_UPC,
                    product.getUpc());
                rows[i]
                .put(ProductFulfillmentSQLSchema.COLUMN_FULFILLMENT,
                    product.getFulfillmentOptions().get(i));
            }

            return rows;
        }

        return null;
    }


    @Override
    public String getCreateSQL() {
        return CREATE_PRODUCT_FULFILLMENT_CACHE_TABLE;
    }

    @Override
    public String getDropSQL() {
        return DROP_PRODUCT_FULFILLMENT_CACHE_TABLE;
    }

    @Override
    protected int getLastUpdate() {
        // Bump this value whenever the table definition changes so the table is recreated.
        return 2121050601;
    }

}
