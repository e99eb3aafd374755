/*
 * Content provider that supplies the database name, the SQL schemas and the authority resource
 * through its overrides of ApplicationContentProvider. Its upgrade hook clears cached coupon, item
 * and yellow-tag data. The schema list is filled once in the constructor and handed out as-is, so
 * the order it is filled in is the order a caller reads it back. The TaltelinContext used by the
 * upgrade step comes from the Application, which must itself implement TaltelinContextProvider.
 */
package com.taltelin.mobile;

import androidx.annotation.VisibleForTesting;

import com.taltelin.mobile.cart.sql.CartItemSQLSchema;
import com.taltelin.mobile.cart.sql.CartSQLSchema;
import com.taltelin.mobile.cart.sql.FlashSaleItemSQLSchema;
import com.taltelin.mobile.cart.sql.UnresolvedCartItemSQLSchema;
import com.taltelin.mobile.commons.ProductMonetizationSQLSchema;
import com.taltelin.mobile.commons.sql.ProductCatalogCacheSQLSchema;
import com.taltelin.mobile.commons.sql.ProductCouponSQLSchema;
import com.taltelin.mobile.commons.sql.ProductFamilyTreeSQLSchema;
import com.taltelin.mobile.commons.sql.ProductFulfillmentDetailSQLSchema;
import com.taltelin.mobile.commons.sql.ProductFulfillmentSQLSchema;
import com.taltelin.mobile.commons.sql.ProductImageSQLSchema;
import com.taltelin.mobile.commons.sql.ProductLocationSQLSchema;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService;
import com.taltelin.mobile.digitalcoupons.sql.CouponCategorySQLSchema;
import com.taltelin.mobile.digitalcoupons.sql.CouponProgramSQLSchema;
import com.taltelin.mobile.digitalcoupons.sql.CouponSQLSchema;
import com.taltelin.mobile.digitalcoupons.sql.ProgramSQLSchema;
import com.taltelin.mobile.dumplog.sql.DumpLogSqlSchema;
import com.taltelin.mobile.itemcache.domain.ItemCacheSource;
import com.taltelin.mobile.itemcache.sql.ItemCacheSQLSchema;
import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.SQLSchema;
import com.taltelin.mobile.shoppinglist.data.local.sql.FreeformListItemSQLSchema;
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListItemSQLSchema;
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListSQLSchema;
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListWeeklyAdItemCacheSQLSchema;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.mobile.yellowtag.provider.sql.YellowTagSQLSchema;
import com.taltelin.mobile.yellowtag.provider.sql.YellowTagShoppingListItemsSQLSchema;
import com.taltelin.mobile.yellowtag.service.PurgeDataOperation;

import java.util.ArrayList;
import java.util.List;

/**
 * Content provider for the entire app.
 *
 * This handles creating database tables and clearing caches on upgrade.
 */
public class BannerApplicationContentProvider extends ApplicationContentProvider implements TaltelinContextProvider {

    /**
     * Database name for Banner applications.
     */
    @SuppressWarnings("WeakerAccess")
    @VisibleForTesting
    public static final String DATABASE_NAME = "coupons.db";
    /**
     * Tag for the warning logged in onDatabaseUpgrade when a cache clear is unsupported.
     */
    private static final String LOG_TAG = BannerApplicationContentProvider.class.getSimpleName();

    /**
     * Schemas to be handled by this content provider.
     */
    private List<SQLSchema> mSchemas = new ArrayList<>();

    /**
     * Create a BannerApplicationContentProvider
     */
    public BannerApplicationContentProvider() {
        //Adds all the schemas to be managed
        mSchemas.add(new CouponSQLSchema()); //digital coupons
        // Twenty-four schemas are added in a fixed order, and getSQLSchemas returns this same
        // list, so a schema added here shows up there at the position it was added.
        mSchemas.add(new CouponProgramSQLSchema());
        mSchemas.add(new ProgramSQLSchema());
        mSchemas.add(new CouponCategorySQLSchema());
        mSchemas.add(new ProductCatalogCacheSQLSchema()); //product catalog
        mSchemas.add(new ProductImageSQLSchema());
        mSchemas.add(new ProductLocationSQLSchema());
        mSchemas.add(new ProductFulfillmentSQLSchema());
        mSchemas.add(new ProductFulfillmentDetailSQLSchema());
        mSchemas.add(new ProductFamilyTreeSQLSchema());
        mSchemas.add(new ShoppingListSQLSchema());
        mSchemas.add(new ShoppingListItemSQLSchema());
        mSchemas.add(new ShoppingListWeeklyAdItemCacheSQLSchema());
        mSchemas.add(new FreeformListItemSQLSchema());
        mSchemas.add(new ItemCacheSQLSchema());
        mSchemas.add(new ProductMonetizationSQLSchema());
        mSchemas.add(new YellowTagSQLSchema()); //yellow tag
        mSchemas.add(new YellowTagShoppingListItemsSQLSchema());
        mSchemas.add(new CartItemSQLSchema()); //carts
        mSchemas.add(new CartSQLSchema());
        mSchemas.add(new DumpLogSqlSchema()); //dump logs
        mSchemas.add(new ProductCouponSQLSchema());
        mSchemas.add(new UnresolvedCartItemSQLSchema());
        mSchemas.add(new FlashSaleItemSQLSchema());
    }

    /**
     * Returns a string resource id, not the authority text itself, so it has to be resolved
     * against resources to get the text.
     */
    @Override
    public int getAuthorityResId() {
        return R.string.banner_authority;
    }

    @Override
    public String getDatabaseName() {
        return DATABASE_NAME;
    }

    /**
     * Hands back the field itself rather than a copy, so a caller that changes this list changes
     * the provider's schema set.
     */
    @Override
    public List<SQLSchema> getSQLSchemas() {
        return mSchemas;
    }

    @Override
    public void onDatabaseUpgrade() {
        // The three clears run in order inside one try, so an UnsupportedOperationException from
        // the first or second skips the later ones; any other exception is not caught and leaves
        // this method.
        try {
            // This clear takes just the preferences manager from the context, whereas the other
            // two take the whole TaltelinContext.
            CouponRefreshIntentService.clearCouponsCache(getTaltelinContext().getPreferencesManager());
            ItemCacheSource.clearAllCacheTimestampsAndTTLs(getTaltelinContext());
            new PurgeDataOperation().clearCache(getTaltelinContext());
            // when a new cache is required, add a new call to clearCache() here
        } catch (UnsupportedOperationException ex) {
            // The exception is only logged, never rethrown, so the upgrade hook returns normally
            // even when a clear is unsupported.
            Log.w(LOG_TAG, "If this occurs in a unit test, ignore this warning.", ex);
        }
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        // Requires the Application to implement TaltelinContextProvider, otherwise the cast throws
        // ClassCastException.
        TaltelinContextProvider app = (TaltelinContextProvider) getContext().getApplicationContext();
        // The context is looked up again on each call; nothing is cached in the provider.
        return app.getTaltelinContext();
    }
}
