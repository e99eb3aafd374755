/*
 * Builds and runs one raw SQL query that lists coupons together with the program ids each belongs
 * to. An inner UNION combines plain coupon rows, which carry program flag 0 and program id 0, with
 * one row per coupon-program link whose category is the program's display name. Those rows are
 * filtered, grouped by couponId with group_concat collecting program ids into couponPrograms, and
 * joined back to the coupon table. A boolean URI query parameter decides whether extra OR and
 * HAVING clauses are added, and the cursor is registered for change notification on the request
 * URI.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;

/**
 * Provides access to a list of coupons of multiple categories
 */
public class CouponsMultipleCategoryUriDelegate extends BaseContentProviderUriDatabaseDelegate {

    public static final String LOG_TAG = "CouponsMultipleCategoryUriDelegate";

    //============================================================================================================================
    // SQL Components
    private static final String SQL_PREFIX = "select * from coupon join (select couponId, group_concat( couponProgramProgramId) as couponPrograms from ( ";
    private static final String SQL_SUFFIX = ")";

    //Column that signals whether the current coupon is that of a program
    //This is needed so that coupons being displayed can be categorized and filtered properly
    //according to whether the coupon is of a program or coupon is from the regular coupon table.
    private static final String COLUMN_DETERMINING_IF_PROGRAM_ROW = "columnProgramType";

    private static final String COUPON_NON_PROGRAM_ROW_CRITERIA = "0";

    private static final String COUPON_PROGRAM_ROW_CRITERIA = "1";

    /**
     * Both union arms are built from this one list so their column count and order match, which
     * UNION requires; the three colon placeholders are replaced per arm below.
     */
    private static final String COUPON_COLUMNS_TEMPLATE =
            "coupon._id AS _id,couponId,couponTaltelinId,couponTitle,couponDescription,couponLongDescription"
            + ",:categoryAlias,categoryHash,coupon_search_space,addedToCard,couponCanBeAdded,couponImage"
            + ",couponExpirationDateWithoutTimestamp,couponBrandName,couponProcessing,couponTableLoading"
            + ",couponPopularity,couponValue,couponStartDate,couponCanBeRemoved,couponRelevanceScore,couponRelevanceRank"
            + ", :determineIfProgramRowValue AS " + COLUMN_DETERMINING_IF_PROGRAM_ROW
            + ", :couponProgramProgramId AS couponProgramProgramId"
            + ",savings,requirementQuantity,redemptionsAllowed,displayPosition,placementId,upcs,modalities"
            + ",lastRedemptionDate,type,couponExpiration,couponExpirationDateWithoutTimestamp";

    /**
     * Coupon-table arm: category comes from couponCategory, the program flag is 0 and the program
     * id is the literal 0.
     */
    private static final String COUPON_CATEGORY_SPECIFICATION_FOR_SELECT_FROM_COUPON =
            COUPON_COLUMNS_TEMPLATE
            .replaceAll(":categoryAlias", "couponCategory")
            .replaceAll(":determineIfProgramRowValue", COUPON_NON_PROGRAM_ROW_CRITERIA)
            .replaceAll(":couponProgramProgramId", "0");

    /**
     * Program arm: the program's display name is aliased as couponCategory, the flag is 1 and the
     * real program id comes from couponProgram.
     */
    private static final String COUPON_CATEGORY_SPECIFICATION_FOR_SELECT_FROM_PROGRAM =
            COUPON_COLUMNS_TEMPLATE
            .replaceAll(":categoryAlias", "programDisplayName as couponCategory")
            .replaceAll(":determineIfProgramRowValue", COUPON_PROGRAM_ROW_CRITERIA)
            .replaceAll(":couponProgramProgramId", "couponProgramProgramId");

    private static final String COUPONS_FROM_COUPON_TABLE = " select " + COUPON_CATEGORY_SPECIFICATION_FOR_SELECT_FROM_COUPON + " from coupon";
    /**
     * The implicit join yields rows only for coupons linked to a program, and distinct drops
     * repeated coupon-program rows.
     */
    private static final String COUPONS_FROM_PROGRAM = " select distinct " + COUPON_CATEGORY_SPECIFICATION_FOR_SELECT_FROM_PROGRAM +
            " from program,couponProgram,coupon" +
            " where program.programId = couponProgram.couponProgramProgramId" +
            " and couponProgram.couponProgramCouponId = coupon.couponId";


    //============================================================================================================================
    // WHERE Components
    private static final String VISIBLE_CRITERIA = String.format("(%s = 1 OR %s = 1)",
            "addedToCard", "couponCanBeAdded");

    /**
     * Read by query; when the parameter is absent getBooleanQueryParameter yields true, so no
     * extra clauses are added.
     */
    public static final String CLICKLIST_FILTER_ENABLED_PARAM = "CLICKLIST_FILTER_ENABLED_PARAM";
    //============================================================================================================================
    // End of SQL components

    @Override
    public Cursor query(TaltelinContext taltelinContext, ContentProvider mainContentProvider, SQLiteDatabase db, Uri uri, String[] projection,
                        String selection, String[] selectionArgs, String sortOrder) {
        // The caller's selection is inlined into the WHERE clause and selectionArgs bind to its ?
        // placeholders; projection is not used.
        Cursor retCursor = db.rawQuery(buildCouponsQuery(selection, sortOrder, uri.getBooleanQueryParameter(CouponsMultipleCategoryUriDelegate.CLICKLIST_FILTER_ENABLED_PARAM, true)),
                selectionArgs);

        // Observers of this cursor are told to re-query when notifyChange is issued on the request
        // URI.
        retCursor.setNotificationUri(mainContentProvider.getContext().getContentResolver(), uri);
        return retCursor;
    }

    /**
     * With the flag true and selection "a=1" the inner part reads WHERE a=1 GROUP BY couponId )
     * couponUnion ON couponUnion.couponId= coupon.couponId; a null selection becomes 1, keeping
     * every union row.
     */
    private String buildCouponsQuery(String selection, String sortOrder, boolean isCouponClickListFilterEnabled)
    {
        //// unify the elements into a single query
        String whereComponent = (!isCouponClickListFilterEnabled ? ("couponProgramProgramId LIKE " + "'%" + "CL" + "%' OR ") : "") + (selection != null ? selection : "1") + " GROUP BY couponId";
        // When the flag is false, a row whose program id contains CL passes the WHERE whatever the
        // selection, since it is ORed in; its id then lands in couponPrograms and HAVING drops the
        // whole coupon, so any coupon with such a program is excluded even if other rows matched.
        // Both branches close the subquery and alias it couponUnion.
        String havingComponent = !isCouponClickListFilterEnabled
                ? " HAVING couponPrograms NOT LIKE '%CL%') couponUnion ON couponUnion.couponId= coupon.couponId"
                : " ) couponUnion ON couponUnion.couponId= coupon.couponId";

        // sortOrder is appended as given and orders the final joined rows.
        String orderByComponent = " ORDER BY " + sortOrder;
        // The outer select returns every coupon column plus couponId and couponPrograms from the
        // grouped subquery, so each surviving couponId joins back to its coupon rows.
        String fullQuery = "select * from coupon join (select couponId, group_concat( couponProgramProgramId) as couponPrograms from ( "
                + COUPONS_FROM_COUPON_TABLE
                + " UNION "
                + COUPONS_FROM_PROGRAM
                + ")" + " WHERE " + whereComponent + havingComponent + orderByComponent;

        return fullQuery;
    }

    /**
     * @see android.content.ContentProvider#getType(android.net.Uri)
     */
    @Override
    public String getType(Uri uri) {
        return "com.taltelin.mobile/Coupons";
    }
}
