/*
 * Defines the coupon table and binds the coupon content paths to the URI delegates that serve
 * them. The base schema consumes the create and drop statements. registerDelegates maps eleven
 * paths, one of which is the coupon-categories path declared on CouponCategory.
 */
package com.taltelin.mobile.digitalcoupons.sql;

import com.taltelin.mobile.digitalcoupons.domain.CouponCategory;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.digitalcoupons.provider.CouponByCouponIdUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponCategoriesUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponCategoryAuthenticatedUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponCategoryUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponExpirationUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponTotalValueUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponWithProgramsUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponsMultipleCategoryUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponsProviderUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.CouponsUriDelegate;
import com.taltelin.mobile.provider.SQLSchema;

public class CouponSQLSchema extends SQLSchema {

    /**
     * Because couponId is unique ON CONFLICT REPLACE, inserting a row whose couponId already
     * exists deletes the old row and inserts the new one. The row therefore gets a new _id, and
     * any column left out of the insert falls back to its default; for example, a refreshed coupon
     * inserted without couponProcessing comes back with 0. SQLite still allows several rows with a
     * null couponId. An insert without title, description, coupon_search_space, categoryHash,
     * image or brand name fails. Boolean columns hold 0 or 1, and decimal(7,2) gets numeric
     * affinity, so SQLite does not enforce the precision.
     */
    private static final String CREATE_COUPON_TABLE = "CREATE TABLE coupon (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "couponId text unique ON CONFLICT REPLACE,"
            + "couponTaltelinId text,"
            + "couponTitle text not null,"
            + "couponDescription text not null,"
            + "couponLongDescription text,"
            + "coupon_search_space text not null,"
            + "couponCategory text,"
            + "categoryHash integer not null,"
            + "addedToCard boolean,"
            + "couponCanBeAdded boolean,"
            + "couponImage text not null,"
            + "couponExpirationDateWithoutTimestamp integer,"
            + "couponBrandName text not null,"
            + "couponProcessing boolean not null default 0,"
            + "couponTableLoading boolean not null default 0,"
            + "couponPopularity integer,"
            + "couponValue decimal(7,2),"
            + "couponStartDate integer,"
            + "couponCanBeRemoved boolean,"
            + "couponRelevanceScore double not null default 0.0,"
            + "couponRelevanceRank integer not null default 0,"
            + "isClicklistCoupon boolean not null default 0,"
            + "savings double,"
            + "requirementQuantity integer,"
            + "redemptionsAllowed text,"
            + "displayPosition integer,"
            + "placementId text,"
            + "upcs text,"
            + "modalities text,"
            + "lastRedemptionDate integer,"
            + "type text,"
            + "couponStatus text,"
            + "couponMasterbrandTitle text,"
            + "couponExpiration integer"
            + ");";

    private static final String DROP_COUPON_TABLE = "DROP TABLE IF EXISTS coupon";

    @Override
    protected void registerDelegates() {
        // Each content path is mapped to exactly one delegate. A request on a path that is not
        // listed here is not served by this schema.
        addDelegate(CouponContentUri.CONTENT_PATH_COUPONS, new CouponsUriDelegate());
        addDelegate(CouponContentUri.CONTENT_PATH_MULTIPLE_CATEGORY,
                new CouponsMultipleCategoryUriDelegate());
        addDelegate(CouponContentUri.CONTENT_PATH_COUPON_PROVIDER,
                new CouponsProviderUriDelegate());
        addDelegate(CouponContentUri.CONTENT_PATH_SPECIFIC_COUPON, new CouponUriDelegate());
        addDelegate(CouponContentUri.CONTENT_PATH_SPECIFIC_COUPON_BY_COUPON_TALTELIN_ID,
                new CouponByCouponIdUriDelegate());
        addDelegate(CouponContentUri.CONTENT_PATH_CATEGORY,
                new CouponCategoryUriDelegate());
        addDelegate(CouponContentUri.CONTENT_PATH_CATEGORY_AUTHENTICATED,
                new CouponCategoryAuthenticatedUriDelegate());
        // This delegate serves the category path declared on CouponCategory, even though
        // CouponCategorySQLSchema registers no delegates of its own.
        addDelegate(CouponCategory.CONTENT_PATH_COUPON_CATEGORIES, new CouponCategoriesUriDelegate
                ());
        addDelegate(CouponContentUri.CONTENT_PATH_COUPONS_EXPIRE,
                new CouponExpirationUriDelegate());
        addDelegate(CouponContentUri.CONTENT_PATH_COUPONS_TOTAL_VALUE,
                new CouponTotalValueUriDelegate());
        // The delegate for coupons joined with their programs, which ties this table to the
        // program and couponProgram tables.
        addDelegate(CouponContentUri.CONTENT_PATH_COUPONS_WITH_PROGRAMS,
                new CouponWithProgramsUriDelegate());
    }

    @Override
    public String getCreateSQL() {
        return CREATE_COUPON_TABLE;
    }

    @Override
    public String getDropSQL() {
        // IF EXISTS means running the statement when the table is absent does not fail.
        return DROP_COUPON_TABLE;
    }

    @Override
    public int getLastUpdate() {
        // Unlike the other schemas in this package, which all return 2015081701, this one returns
        // a different value.
        return 2021061501;
    }
}
