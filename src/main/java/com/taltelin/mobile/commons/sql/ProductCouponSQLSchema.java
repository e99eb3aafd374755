/*
 * Defines a SQLite table that caches coupon data per product upc, along with the SQL to create and
 * drop it and the content provider paths that reach it. Each row holds one chosen coupon in the
 * mostRelevantCoupon columns, plus a coupon count and a savings total. registerDelegates attaches
 * a URI delegate to each of two paths under the same productCoupon root. The static builders
 * produce URIs that use those same paths, so a caller's URI lands on the matching delegate.
 */
package com.taltelin.mobile.commons.sql;

import android.net.Uri;

import com.taltelin.mobile.commons.provider.EnrichedProductCatalogCacheItemUriDelegate;
import com.taltelin.mobile.commons.provider.ProductCouponUriDelegate;
import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.SQLSchema;

import java.util.ArrayList;

/**
 * Contains the structure and operations needed to extend the database
 * <br>schema to support Enriched Product Details
 */
public class ProductCouponSQLSchema extends SQLSchema {


    /**
     * The UPC column name.
     */
    public static final String COLUMN_UPC                              = "upc";

    public static final String COLUMN_COUPON_ID                        = "mostRelevantCouponId";

    public static final String COLUMN_DESCRIPTION                      = "mostRelevantCouponDescription";

    /**
     * Declared boolean, which SQLite stores with numeric affinity, so the flag reads back as an
     * integer rather than a Java boolean.
     */
    public static final String COLUMN_IS_SPECIAL_COUPON                = "mostRelevantCouponIsSpecialCoupon";

    public static final String COLUMN_FILTER_TAG_DESCRIPTION           = "mostRelevantCouponFilterTagDescription";

    public static final String COLUMN_TITLE                            = "mostRelevantCouponTitle";

    public static final String COLUMN_REQUIREMENT_DESCRIPTION          = "mostRelevantCouponRequirementDescription";

    public static final String COLUMN_EXPIRATION_DATE_WITHOUT_TIMESTAMP = "mostRelevantCouponExpirationDateWithoutTimestamp";

    public static final String COLUMN_COUPONS_COUNT                    = "couponsCount";

    public static final String COLUMN_IS_CLICKLIST_COUPON              = "mostRelevantCouponIsClicklistCoupon";

    public static final String COLUMN_IMAGE_URL                        = "mostRelevantCouponImageUrl";

    public static final String COLUMN_BRANDNAME                        = "mostRelevantCouponBrandName";

    public static final String COLUMN_CATEGORY                         = "mostRelevantCouponCategory";

    /**
     * Declared double, so the savings value reads back as a floating-point number.
     */
    public static final String COLUMN_SAVINGS                          = "couponsSavings";

    public static final String COLUMN_REQUIREMENT_QUANTITY             = "mostRelevantCouponRequirementQuantity";

    /**
     * Unlike the two boolean columns, this flag is declared text, so its value is read back as a
     * string.
     */
    public static final String COLUMN_REDEMPTION_ALLOWED               = "mostRelevantRedemptionAllowed";

    
    
    /**
     * The table name used for the product coupon cache.
     */
    public static final String                 TABLE                   = "productCoupon";

    /**
     * URL path to access the Product coupon section of the Provider.
     */
    public static final String CONTENT_PATH_PRODUCT_COUPON = ApplicationContentProvider
    .buildPath(TABLE, "");

    /**
     * URL path to access the Enriched Product Catalog Section of the Provider
     */
    private static final String CONTENT_PATH_ENRICHED_PRODUCT = ApplicationContentProvider
    .buildPath(TABLE, "/enriched");
    
 
    
    /**
     * The statement declares no primary key or _id column. upc, coupon id and description are not
     * null, so an insert missing any of those three is rejected. Every other column may be left
     * null.
     */
    private static final String CREATE_PRODUCT_COUPON_TABLE = "CREATE TABLE "
        + TABLE
        + " ("
        + COLUMN_UPC
        + " text not null"
        + ","
        + COLUMN_COUPON_ID
        + " text not null"
        + ","
        + COLUMN_DESCRIPTION
        + " text not null"
        + ","
        + COLUMN_IS_SPECIAL_COUPON
        + " boolean"
        + ","
        + COLUMN_FILTER_TAG_DESCRIPTION
        + " text"
        + ","
        + COLUMN_TITLE
        + " text"
        + ","
        + COLUMN_REQUIREMENT_DESCRIPTION
        + " text"
        + ","
        + COLUMN_EXPIRATION_DATE_WITHOUT_TIMESTAMP
        + " text"
        + ","
        + COLUMN_COUPONS_COUNT
        + " integer"
        + ","
        + COLUMN_IS_CLICKLIST_COUPON
        + " boolean"
        + ","
        + COLUMN_IMAGE_URL
        + " text"
        + ","
        + COLUMN_BRANDNAME
        + " text"
        + ","
        + COLUMN_CATEGORY
        + " text"
        + ","
        + COLUMN_SAVINGS
        + " double" 
        + ","
        + COLUMN_REQUIREMENT_QUANTITY
        + " integer" 
        + ","
        + COLUMN_REDEMPTION_ALLOWED
        + " text" 
        + ");";


    /**
     * IF EXISTS lets the drop succeed on a database where the table was never created.
     */
    private static final String DROP_PRODUCT_COUPON_TABLE = "DROP TABLE IF EXISTS " + TABLE;

    /**
     * Creates a URI for the product coupons in the database cache
     * 
     * @return A URI that can be used to access the cached product coupons
     */
    public static Uri buildUriForProductCoupon() {
        // Uses the plain table path with no query parameters, the same path the coupon delegate is
        // registered under.
        return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_COUPON);
    }

    @Override
    protected void registerDelegates() {
        // Both paths are built from the same table name and differ only by the /enriched suffix.
        addDelegate(CONTENT_PATH_PRODUCT_COUPON, new ProductCouponUriDelegate());
        addDelegate(CONTENT_PATH_ENRICHED_PRODUCT, new EnrichedProductCatalogCacheItemUriDelegate());
    }


    /**
     * Creates a URI for the enriched product catalog cache item by upc query.
     * 
     * @param upcs
     *            The upcs to query
     * @return The built URI
     */
    public static Uri buildUriForEnrichedCachedItem(ArrayList<String> upcs) {
        // Starts from the enriched path and adds one repeated upcs parameter per list element. For
        // example, ["111", "222"] yields the query upcs=111&upcs=222. An empty list yields the
        // bare path, and a null list throws NullPointerException in the loop.
        Uri.Builder builder = ApplicationContentProvider.buildUri(CONTENT_PATH_ENRICHED_PRODUCT).buildUpon();
        for (String upc : upcs) {
            // appendQueryParameter encodes the value, so upcs containing reserved URI characters
            // stay intact.
            builder.appendQueryParameter("upcs",
                upc);

        }
        return builder.build();
    }
    
    
    @Override
    public String getCreateSQL() {
        return CREATE_PRODUCT_COUPON_TABLE;
    }

    @Override
    public String getDropSQL() {
        return DROP_PRODUCT_COUPON_TABLE;
    }

    @Override
    protected int getLastUpdate() {
        return 2019031901;
    }

}
