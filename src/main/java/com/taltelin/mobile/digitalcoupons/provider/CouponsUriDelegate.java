/*
 * Serves coupon lists from a raw query over a UNION of coupon-table rows and program-derived rows,
 * and writes coupons through insert, bulk insert, update and delete, each of which notifies
 * content observers. Queries wrap the caller's selection, add a visibility test and, unless the
 * selection mentions couponCategory, keep only coupon-table rows; category selections are widened
 * to also match secondary categories stored in the couponCategory table. Results are grouped by
 * couponId and ordered by the caller's sort or by the first default in
 * Coupon.COUPON_SORT_ORDER_BY. Bulk inserts run in one transaction and notify the request URI and
 * both category URIs.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.domain.Coupon;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate;
import com.taltelin.mobile.util.log.Log;

/**
 * Provides access to a list of coupons.
 */
public class CouponsUriDelegate extends BulkContentProviderUriDatabaseDelegate {

    private final String LOG_TAG = "CouponsUriDelegate";

    //============================================================================================================================
    // SQL Components
    private static final String SQL_PREFIX = "select * from ( ";
    /**
     * The prefix and suffix wrap the union in a subquery so the WHERE, GROUP BY and ORDER BY
     * appended later apply to the combined rows.
     */
    private static final String SQL_SUFFIX = ")";

    //Column that signals whether the current coupon is that of a program
    //This is needed so that coupons being displayed can be categorized and filtered properly
    //according to whether the coupon is of a program or coupon is from the regular coupon table.
    private static final String COLUMN_DETERMINING_IF_PROGRAM_ROW = "columnProgramType";
    
    private static final String COUPON_NON_PROGRAM_ROW_CRITERIA = "0";

    private static final String COUPON_PROGRAM_ROW_CRITERIA = "1";

    /**
     * Both union arms are built from this list so their columns match in count and order; the two
     * colon placeholders are replaced per arm below.
     */
    private static final String COUPON_COLUMNS_TEMPLATE =
            "coupon._id AS _id,couponId,couponTaltelinId,couponTitle,couponDescription,couponLongDescription"
            + ",:categoryAlias,categoryHash,coupon_search_space,addedToCard,couponCanBeAdded,couponImage"
            + ",couponExpirationDateWithoutTimestamp,couponBrandName,couponProcessing,couponTableLoading"
            + ",couponPopularity,couponValue,couponStartDate,couponCanBeRemoved,couponRelevanceScore,couponRelevanceRank"
            + ", :determineIfProgramRowValue AS " + COLUMN_DETERMINING_IF_PROGRAM_ROW
            + ",savings,requirementQuantity,redemptionsAllowed,displayPosition,placementId,upcs,modalities"
            + ",lastRedemptionDate,type,couponStatus,couponMasterbrandTitle,couponExpiration,couponExpirationDateWithoutTimestamp";

    private static final String COUPON_CATEGORY_SPECIFICATION_FOR_SELECT_FROM_COUPON =
            COUPON_COLUMNS_TEMPLATE
                    .replaceAll(":categoryAlias", "couponCategory")
                    .replaceAll(":determineIfProgramRowValue", COUPON_NON_PROGRAM_ROW_CRITERIA);

    /**
     * Program rows take the program's display name as couponCategory and flag 1, so a coupon in
     * program P can be found by a category selection for P.
     */
    private static final String COUPON_CATEGORY_SPECIFICATION_FOR_SELECT_FROM_PROGRAM =
            COUPON_COLUMNS_TEMPLATE
                    .replaceAll(":categoryAlias", "programDisplayName as couponCategory")
                    .replaceAll(":determineIfProgramRowValue", COUPON_PROGRAM_ROW_CRITERIA);

    private static final String COUPONS_FROM_COUPON_TABLE = " select " + COUPON_CATEGORY_SPECIFICATION_FOR_SELECT_FROM_COUPON + " from coupon";
    /**
     * Only coupons linked through couponProgram produce rows here, one per distinct coupon-program
     * pair.
     */
    private static final String COUPONS_FROM_PROGRAM = " select distinct " + COUPON_CATEGORY_SPECIFICATION_FOR_SELECT_FROM_PROGRAM +
            " from program,couponProgram,coupon" +
            " where program.programId = couponProgram.couponProgramProgramId" +
            " and couponProgram.couponProgramCouponId = coupon.couponId";


    //============================================================================================================================
    // WHERE Components
    private static final String VISIBLE_CRITERIA = String.format("(%s = 1 OR %s = 1)",
            "addedToCard", "couponCanBeAdded");

    //============================================================================================================================
    // End of SQL components

    @Override
    public Cursor query(TaltelinContext taltelinContext, ContentProvider mainContentProvider, SQLiteDatabase db, Uri uri, String[] projection,
                        String selection, String[] selectionArgs, String sortOrder) {
        // The caller's selection is inlined and selectionArgs bind to its ? placeholders;
        // projection is not used, so every union column is returned.
        String finalQuery = buildCouponsQuery(selection, sortOrder);

        // Query
        Cursor retCursor = db.rawQuery(finalQuery, selectionArgs);

        // Set notifications.
        retCursor.setNotificationUri(mainContentProvider.getContext().getContentResolver(), uri);
        return retCursor;
    }

    /**
     * Example: selection couponCategory='Bakery' with null sortOrder becomes
     * ((couponCategory='Bakery') OR (couponId in (select couponCategoryCouponId from
     * couponCategory where couponCategoryCategoryName = 'Bakery'))) AND (addedToCard = 1 OR
     * couponCanBeAdded = 1), then GROUP BY couponId and ORDER BY the default sort; no program-flag
     * test is added.
     */
    protected String buildCouponsQuery(String selection, String sortOrder)
    {
        //// unify the elements into a single query
        String whereComponent = "";
        Log.v(LOG_TAG, "query being invoked with selection <" + selection + ">");
        // A null or blank selection selects all rows.
        if (null == selection || (selection.trim().equals(""))) {
            // A neutral true condition keeps the AND chain built below syntactically valid.
            selection = "(1=1)";
        }
        // Parenthesizing stops an OR inside the caller's selection from binding across the AND
        // terms appended after it.
        selection = "(" + selection + ")";
        if (isSelectionForCouponCategory(selection)) {
            selection = adjustSelectionToIncludeSecondaryCategories(selection);
        }
        if (!selection.trim().isEmpty()) {
            whereComponent += (selection + " AND ");
        }
        whereComponent += VISIBLE_CRITERIA;
        // Without the flag-0 test, GROUP BY couponId could return a program row for a coupon,
        // whose couponCategory holds a program display name rather than the coupon's own category.
        if (!isSelectionForCouponCategory(selection)) {//Category selection needs to allow duplicates so categories are not lost
            String additionalCriteria = " AND " + COLUMN_DETERMINING_IF_PROGRAM_ROW + "=" + COUPON_NON_PROGRAM_ROW_CRITERIA;//Still need this for general select coupon case
            Log.v(LOG_TAG, "query being invoked with added specification: <" + additionalCriteria +
            ">");
            whereComponent += additionalCriteria;//Add this so that fake "program category" coupons don't pop out in general Coupons select queries
        } else {
            Log.v(LOG_TAG, "query being invoked without an added specification");
        }

        // Remove duplicate records.
        whereComponent = " where " + whereComponent + " GROUP BY couponId";
        
        // Null or empty sortOrder falls back to the first entry of Coupon.COUPON_SORT_ORDER_BY.
        String orderByComponent = " ORDER BY " + (sortOrder == null || sortOrder.isEmpty() ? Coupon.COUPON_SORT_ORDER_BY.get(0) : sortOrder);
        @SuppressWarnings("UnnecessaryLocalVariable") String fullQuery = SQL_PREFIX 
                + COUPONS_FROM_COUPON_TABLE
                + " UNION " 
                + COUPONS_FROM_PROGRAM
                + SQL_SUFFIX
                +  whereComponent + orderByComponent;

        return fullQuery;
    }

    /**
     * A plain substring test, so any text containing couponCategory counts, including a string
     * literal or a longer column name.
     */
    private boolean isSelectionForCouponCategory(String selection) {
        return selection.contains("couponCategory");
    }

    /**
     * Widens a category selection so coupons whose secondary categories in the couponCategory
     * table hold the same name also match.
     */
    private String adjustSelectionToIncludeSecondaryCategories(String selection) {
        // Throws before any rewriting when there are more than two quotes, e.g. couponCategory IN
        // ('A','B') has four, as does an escaped value like 'Kid''s'.
        assertIsSimpleCategorySelection(selection);
        // With no quoted literal, e.g. couponCategory = ? with a bind argument, there is no value
        // to copy into the subquery, so the selection is left as is.
        if (selection.indexOf('\'') < 0) {
            return selection;
        }


        // The literal between the first and last quote, quotes included, is reused, e.g. 'Bakery'
        // from (couponCategory='Bakery').
        return String.format("(%s OR %s)",
                selection,
                String.format("(%s in (select %s from %s where %s = %s))", "couponId", "couponCategoryCouponId", "couponCategory", "couponCategoryCategoryName", selection.substring(selection.indexOf("'"), selection.lastIndexOf("'")+1))
                );
    }

    private void assertIsSimpleCategorySelection(String selection) {
        if (charMatches(selection, '\'') > 2) {
            throw new RuntimeException("CouponsUriDelegate can only handle simple category selection at the moment: e.g.category='Bakery'  Received: " + selection);
        }
    }

    /**
     * Counts occurrences of qualifyingChar; an empty string gives 0.
     */
    private int charMatches(String selection, char qualifyingChar) {
        int count = 0;
        char[] stringAsCharArray = selection.toCharArray();
        for (char ithChar : stringAsCharArray) {
            if (ithChar == qualifyingChar) {
                count++;
            }
        }
        return count;
    }


    /**
     * values must be non-null; an empty array commits an empty transaction, returns 0 and still
     * sends all three notifications.
     */
    @Override
    public int bulkInsert(TaltelinContext context, ContentProvider mainContentProvider, SQLiteDatabase database, Uri uri,
                           ContentValues[] values) {
        int retval;
        // Start a transaction.
        database.beginTransaction();
        try {
            // A failed insert returns -1 without throwing and is left out of the returned count.
            int inserted = 0;
            for (ContentValues c : values) {
                if (database.insert("coupon", null, c) != -1) {
                    inserted++;
                }
            }
            // Marking success lets endTransaction in the finally block commit; if an exception
            // escapes earlier the transaction is rolled back and nothing is notified.
            database.setTransactionSuccessful();
            // Notify this main table.
            Log.v(LOG_TAG, "bulkInsert is issuing notifyChange after inserting: "+values.length+" for uri <"+uri+">");
            mainContentProvider.getContext().getContentResolver()
                    .notifyChange(uri, null);
            // Specifically notify the categories table.
            mainContentProvider
                    .getContext()
                    .getContentResolver()
                    .notifyChange(CouponContentUri.CONTENT_URI_CATEGORY,
                            null);
            // Observers of the authenticated category URI are notified as well as those of the
            // plain one.
            mainContentProvider
            .getContext()
            .getContentResolver()
            .notifyChange(CouponContentUri.CONTENT_URI_CATEGORY_AUTHENTICATED,
                    null);
            retval = inserted;

        } finally {
            // End the transaction.
            database.endTransaction();
        }
        return retval;
    }

    /**
     * Names the coupon table, the same table this class's insert methods write to.
     */
    @Override
    protected String insertTable() {
        return "coupon";
    }

    @Override
    public Uri insert(TaltelinContext context, ContentProvider mainContentProvider, SQLiteDatabase database,
                      Uri uri, ContentValues value) {
        // The new row id is discarded and the request URI is returned unchanged; the notification
        // is sent whether or not the insert succeeded.
        database.insert("coupon", null, value);
        mainContentProvider.getContext().getContentResolver().notifyChange(uri, null);
        return uri;
    }

    @Override
    public int update(TaltelinContext context, ContentProvider mainContentProvider, SQLiteDatabase database, Uri uri,
                       ContentValues values, String where, String[] selectionArgs) {
        // Only the request URI is notified here, not the category URIs that
        // CouponUriDelegate.update also notifies.
        int updateCount = database.update("coupon", values, where, selectionArgs);
        // The coupons table gets notified.
        mainContentProvider.getContext().getContentResolver().notifyChange(uri, null);
        return updateCount;
    }

    @Override
    public int delete(TaltelinContext context, ContentProvider mainContentProvider, SQLiteDatabase database, Uri uri,
                       String selection, String[] selectionArgs) {
        // Delete
        int deleteCount = database.delete("coupon", selection, selectionArgs);
        // The coupons table gets notified.
        mainContentProvider.getContext().getContentResolver().notifyChange(uri, null);
        // The count comes from SQLiteDatabase.delete, which with a null selection deletes every
        // row.
        Log.v(LOG_TAG, "deleted count:" + deleteCount);
        return deleteCount;

    }

    /**
     * @see android.content.ContentProvider#getType(android.net.Uri)
     */
    @Override
    public String getType(Uri uri) {
        return "com.taltelin.mobile/Coupons";
    }

}
