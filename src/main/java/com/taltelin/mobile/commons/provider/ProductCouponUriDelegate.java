/*
 * Serves the productCoupon table to the provider and publishes SQL fragments for other delegates:
 * a one-UPC selection and the join that attaches each catalog product's most relevant coupon.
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
 * Delegates {@link android.content.ContentProvider} commands to the productCoupon table.<br/>
 */
public class ProductCouponUriDelegate extends BulkContentProviderUriDatabaseDelegate {
    public static final String PRODUCT_COUPON_ALIAS = "pc";
    public static final String COUPON_ALIAS = "c";
    /**
     * Must equal the catalog alias in the table expression this join is appended to, since the
     * clause refers to pcc by name.
     */
    private static final String PRODUCT_CATALOG_ALIAS = "pcc";
    /**
     * Selection for a single UPC, supplied as the only selection argument.
     */
    public static final String QUERY_STATEMENT = "upc" + "= ?";

    /**
     * Left joins keep products that have no coupon row, whose coupon columns come back NULL. The
     * second join follows pc.mostRelevantCouponId to the coupon it names.
     */
    public static final String QUERY_MOST_RELEVANT_COUPON_SQL_JOIN_STATEMENT =
            " LEFT OUTER JOIN productCoupon AS pc ON " + PRODUCT_CATALOG_ALIAS + "." +
                    "productUpc" + " = " + PRODUCT_COUPON_ALIAS + "." +
                    "upc" + " " +
                    "LEFT OUTER JOIN coupon AS " + COUPON_ALIAS + " ON " + PRODUCT_COUPON_ALIAS
                    + "." + "mostRelevantCouponId" + " = " + COUPON_ALIAS
                    + "." + "couponId";

    @Override
    protected String insertTable() {
        return "productCoupon";
    }

    @Override
    public Cursor query(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // Returns the list of products as a cursor
        return db.query("productCoupon", projection,
                selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(TaltelinContext taltelinContext, final ContentProvider provider,
            final SQLiteDatabase db, final Uri uri,
            ContentValues initialValues) {
        // Uses insert rather than replace, so a row that conflicts with a unique key is not
        // written and insert returns -1 instead of throwing.
        db.insert("productCoupon", null, initialValues);
        return uri;
    }

    @Override
    public int delete(TaltelinContext taltelinContext, final ContentProvider provider,
            SQLiteDatabase db,
            final Uri uri, String where, String[] whereArgs) {
        return db.delete("productCoupon", where, whereArgs);
    }
}
