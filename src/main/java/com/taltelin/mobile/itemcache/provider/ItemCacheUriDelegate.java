package com.taltelin.mobile.itemcache.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate;
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor;
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO;
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO;
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListItemDelegate;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl;
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType;
import com.taltelin.mobile.toggle.ProductionToggles;
import com.taltelin.mobile.util.log.Log;

import java.util.Arrays;
import java.util.Locale;

/**
 * Provider delegate for the item cache. Queries join other tables (product catalog, fulfillment,
 * location, monetization, coupons and shopping list quantity) to enrich the cached items.
 */
public class ItemCacheUriDelegate extends BulkContentProviderUriDatabaseDelegate {

    /** A simple log tag */
    @NonNull
    public static final String LOG_TAG = ItemCacheUriDelegate.class.getSimpleName();

    private static final String ITEM_CACHE_MONETIZATION_ALIAS = "icm";

    private static final String PRODUCT_CATALOG_ALIAS = "pcc";

    private static final String PRODUCT_FULFILLMENT_ALIAS = "pfa";

    /** Default query for ItemCache, returned when other filters are not applied */
    private static final String DEFAULT_QUERY = "SELECT * FROM itemCache";

    /** Query for ItemCache used to enrich data with other tables. */
    private static final String SELECT_QUERY = "SELECT " //
            + "itemCache._id, " //
            + "pcc.productUpc, " //
            + "itemCache.itemSource, " //
            + "itemCache.itemDivisionNumber, " //
            + "itemCache.itemRank, " //
            + "pcc.title, " //
            + "pcc.sizeDisplay, " //
            + "pcc.sizeAmount, " //
            + "pcc.sizeUnit, " //
            + "pcc.imageUrl, " //
            + "pcc.thumbnailUrl, " //
            + "pcc.categoryId, " //
            + "pcc.categoryName, " //
            + "pcc.sellOnClickList, " //
            + "pcc.countryOfOrigin, " //
            + "pcc.soldBy, " //
            + "pcc.requiresUnitSizing, " //
            + "pcc.belowMinAdvPrice, " //
            + "pcc.ageRestricted, " //
            + "pcc.alcoholFlag, " //
            + "pcc.ebtFlag, " //
            + "pcc.prop65, " //
            + "pcc.prop65Warning, " //
            + "pcc.taxGroupCode, " //
            + "pcc.averageWeightPerUnit, " //
            + "pcc.retailerProductId, " //
            + "pcc.hazardous, " //
            + "pcc.heatSensitive, " //
            + "pcc.packageHeight, " //
            + "pcc.packageWidth, " //
            + "pcc.packageLength, " //
            + "pcc.variantGroupId, " //
            + "productFulfillmentDetailCache.isAvailableOnClickList, " //
            + "productFulfillmentDetailCache.soldInStore, " //
            + "productFulfillmentDetailCache.storeFulfillment, " //
            + "productFulfillmentDetailCache.pickUpFulfillment, " //
            + "productFulfillmentDetailCache.deliveryFulfillment, " //
            + "productFulfillmentDetailCache.shipFulfillment, " //
            + "productFulfillmentDetailCache.electronicArticleSurveillanceFlag, " //
            + "productFulfillmentDetailCache.womenInfantChildFlag, " //
            + "productFulfillmentDetailCache.restrictedSaleItemCd, " //
            + "productFulfillmentDetailCache.quantityRequiredFlg, " //
            + "productFulfillmentDetailCache.healthSavingAccountFlag, " //
            + "productFamilyTreeCache.familyTrees, " //
            + "aisleDesc, " //
            + "aisleNumber, " //
            + "side, " //
            + "bayInAisle, " //
            + "icm.impressionId, " //
            + "icm.monetizationPayload, " //
            + "pfa.fulfillmentJoin, " //
            + "%s" + " , " //
            + "pc.mostRelevantCouponDescription, " //
            + "pc.mostRelevantCouponId, " //
            + "pc.mostRelevantCouponIsSpecialCoupon, " //
            + "pc.mostRelevantCouponFilterTagDescription, " //
            + "pc.mostRelevantCouponTitle, " //
            + "pc.mostRelevantCouponRequirementDescription, " //
            + "pc.mostRelevantCouponExpirationDateWithoutTimestamp, " //
            + "pc.couponsCount, " //
            + "pc.mostRelevantCouponBrandName, " //
            + "pc.mostRelevantCouponCategory, " //
            + "pc.couponsSavings, " //
            + "pc.mostRelevantCouponRequirementQuantity, " //
            + "pc.mostRelevantRedemptionAllowed, " //
            + "c.addedToCard " //
            + "FROM itemCache" //
            + " INNER JOIN ( SELECT DISTINCT * FROM productCatalogCache"
            + " GROUP BY productUpc) AS pcc"
            + " on pcc.productUpc = itemCache.itemUPC " //
            + " LEFT JOIN productFulfillmentDetailCache on " //
            + "productFulfillmentDetailCache.upc = itemCache.itemUPC " //
            + " LEFT OUTER JOIN productMonetization AS icm" //
            + " ON icm.productUPC = itemCache.itemUPC" //
            + " AND feature = 'START_MY_CART'" //
            + " LEFT JOIN " //
            + "(SELECT min(productLocationCache.rank)" //
            + ", productLocationCache.upc as plupc" //
            + ", productLocationCache.aisleDesc" //
            + ", productLocationCache.aisleNumber" //
            + ", productLocationCache.side" //
            + ", productLocationCache.bayInAisle" //
            + ", productLocationCache.aisleSortValue" //
            + " FROM productLocationCache GROUP BY " //
            + "productLocationCache.upc" //
            + ") AS pl" //
            + " ON pl.plupc = itemCache.itemUPC " //
            + " LEFT JOIN " //
            + "(SELECT *, group_concat(productFulfillment.fulfillment) AS fulfillmentJoin" //
            + " FROM productFulfillment GROUP BY upc) AS pfa" //
            + " on pfa.upc = itemCache.itemUPC " //
            + " LEFT JOIN productFamilyTreeCache" //
            + " ON productFamilyTreeCache.upc = itemCache.itemUPC " //
            + " LEFT OUTER JOIN productCoupon AS pc" //
            + " ON pcc.productUpc = pc.upc" //
            + " LEFT OUTER JOIN coupon AS c" //
            + " ON pc.mostRelevantCouponId = c.couponId"; //

    /** Used to filter item cache by ais items */
    private static final String FILTER_AIS_ONLY = "itemCache.itemUPC IN ";

    private static final String HOME_DELIVERY_OR_CURBSIDE_FULFILLMENT_WHERE_CLAUSE = //
            "("
                    + "SELECT DISTINCT upc"
                    + " FROM productFulfillment"
                    + " WHERE fulfillment"
                    + "IN ('" //
                    + FulfillmentType.HOME_DELIVERY.toString() //
                    + "', '" //
                    + FulfillmentType.CURBSIDE.toString() //
                    + "') )"; //

    /** Query to filter out qty from shoppinglistitem */
    private static final String LIST_QTY_JOIN_CLAUSE = " IFNULL((SELECT "
            + "shoppinglistitem.quantity FROM "
            + "shoppinglistitem WHERE "
            + "itemCache.itemUPC = "
            + "shoppinglistitem.itemReferenceId AND "
            + ShoppingListItemDelegate.Companion.getNON_DELETED_CRITERIA() + " AND "
            + "shoppinglistitem.itemType = '"
            + ShoppingListItemType.PRODUCT.getValue() + "' AND "
            + "shoppinglistitem.listId = ? ), 0) AS "
            + "qtyOnList";

    private static final String PRODUCT_CATALOG_JOIN_CLAUSE = " INNER JOIN ( SELECT DISTINCT * FROM productCatalogCache"
            + " GROUP BY productUpc) AS pcc"
            + " on pcc.productUpc = itemCache.itemUPC ";

    private static final String PRODUCT_FULFILLMENT_JOIN_CLAUSE = " LEFT JOIN "
            + "(SELECT *, group_concat(productFulfillment.fulfillment) AS fulfillmentJoin" //
            + " FROM productFulfillment GROUP BY upc) AS pfa" //
            + " on pfa.upc = itemCache.itemUPC " //
            ;

    private static final String PRODUCT_FAMILY_TREE_JOIN_CLAUSE = " LEFT JOIN " //
            + "productFamilyTreeCache" //
            + " ON " //
            + "productFamilyTreeCache.upc" //
            + " = itemCache.itemUPC" //
            + " " //
            ;

    private static final String PRODUCT_FULFILLMENT_DETAILS_JOIN_CLAUSE = " LEFT JOIN " + //
            "productFulfillmentDetailCache" + //
            " on productFulfillmentDetailCache.upc" + //
            " = itemCache.itemUPC "; //

    private static final String ITEM_CACHE_MONETIZATION_JOIN_CLAUSE = " LEFT OUTER JOIN " //
            + "productMonetization" + //
            " AS icm" + //
            " ON icm.productUPC = itemCache.itemUPC" + //
            " AND feature = 'START_MY_CART'"; //

    private static final String PRODUCT_LOCATION_JOIN_CLAUSE = " LEFT JOIN " //
            + "(SELECT min(productLocationCache.rank)" //
            + ", productLocationCache.upc as plupc" //
            + ", productLocationCache.aisleDesc" //
            + ", productLocationCache.aisleNumber" //
            + ", productLocationCache.side" //
            + ", productLocationCache.bayInAisle" //
            + ", productLocationCache.aisleSortValue" //
            + " FROM productLocationCache GROUP BY " //
            + "productLocationCache.upc" //
            + ") AS pl" //
            + " ON pl.plupc = itemCache.itemUPC " //
            ;

    /**
     * Insert records to be stored in the database.
     * 
     * @param context
     *            Context used to retrieve system services
     * @param provider
     *            ContentProvider
     * @param database
     *            SQLiteDatabase
     * @param uri
     *            Uri with the request
     * @param values
     *            ContentValues representing the data to be inserted.
     * @return int number of records inserted
     */
    @Override
    public int bulkInsert(@NonNull final TaltelinContext context,
            @NonNull final ContentProvider provider,
            @NonNull final SQLiteDatabase database,
            @NonNull final Uri uri,
            @NonNull final ContentValues[] values) {
        final int numInserted = super.bulkInsert(context,
                provider,
                database,
                uri,
                values);
        // Observers of this uri are notified only after the whole batch is inserted, giving one
        // notification per bulk call rather than one per row.
        provider.getContext().getContentResolver().notifyChange(uri, null);
        return numInserted;
    }

    @Override
    public Uri insert(@NonNull final TaltelinContext context,
            @NonNull final ContentProvider provider,
            @NonNull final SQLiteDatabase database,
            @NonNull final Uri uri,
            @NonNull final ContentValues values) {
        // SQLiteDatabase.insert returns -1 when the row cannot be inserted, so the returned uri
        // then ends in "-1" rather than a real row id.
        final long _id = database.insert(insertTable(), null, values);
        return Uri.withAppendedPath(uri, String.valueOf(_id));
    }

    /**
     * Update item cache records in the database.
     * 
     * @param context
     *            Context used to retrieve system services
     * @param provider
     *            ContentProvider
     * @param database
     *            SQLiteDatabase
     * @param uri
     *            Uri with the request
     * @param values
     *            ContentValues representing the data to be updated.
     * @param selection
     *            String containing a where clause to be used in the query
     * @param selectionArgs
     *            String[] used with the selection String to build the where clause
     * @return int number of records updated
     */
    @Override
    public int update(@NonNull final TaltelinContext context,
            @NonNull final ContentProvider provider,
            @NonNull final SQLiteDatabase database,
            @NonNull final Uri uri,
            @NonNull final ContentValues values,
            final String selection,
            final String[] selectionArgs) {
        final String request = uri.getLastPathSegment();
        String where = selection;
        String[] args = selectionArgs;
        // if the request is NOT for all records, make the request for the specific record the only
        // criteria.
        if (!"item".equals(request)) {
            where = "_id = ?";
            args = new String[] { request };
        }

        // CONFLICT_NONE applies no conflict resolution, so a constraint violation fails the update
        // instead of replacing or ignoring rows.
        final int count = database.updateWithOnConflict("itemCache",
                values,
                where,
                args,
                SQLiteDatabase.CONFLICT_NONE);
        Log.v(LOG_TAG, "update count: " + count);
        return count;
    }

    /**
     * @param context
     *            Context used to retrieve system services
     * @param database
     *            SQLiteDatabase
     * @param uri
     *            Uri with the request
     * @param where
     *            String containing a where clause to be used in the query
     * @param whereArgs
     *            String[] used with the selection String to build the where clause
     * @return int number of records deleted
     */
    @Override
    public int delete(@NonNull final TaltelinContext context,
            @NonNull final ContentProvider provider,
            @NonNull final SQLiteDatabase database,
            @NonNull final Uri uri,
            final String where,
            final String[] whereArgs) {
        final String request = uri.getLastPathSegment();
        String selection = where;
        String[] args = whereArgs;
        // if the request is NOT for all records, make the request for the specific record the only
        // criteria.
        if (!"item".equals(request)) {
            // As in update, a path ending in anything other than "item" deletes only the row with
            // that _id, and the caller's selection is ignored.
            selection = "_id = ?";
            args = new String[] { request };

        }

        // Delete the records
        final int count = database.delete("itemCache",
                    selection,
                    args);
        Log.v(LOG_TAG, "deleted count: " + count);
        return count;
    }

    /**
     * @param context
     *            Context used to retrieve system services
     * @param provider
     *            ContentProvider
     * @param database
     *            SQLiteDatabase
     * @param uri
     *            Uri with the request
     * @param projection
     *            String[] of columns requested to be retrieved.
     * @param selection
     *            String containing a where clause to be used in the query
     * @param selectionArgs
     *            String[] used with the selection String to build the where clause
     * @param sortOrder
     *            String containing the sort order for the records
     * @return Cursor
     */
    @SuppressWarnings("PMD")
    @Override
    public Cursor query(@NonNull final TaltelinContext context,
            @NonNull final ContentProvider provider,
            @NonNull final SQLiteDatabase database,
            @NonNull final Uri uri,
            final String[] projection,
            final String selection,
            final String[] selectionArgs,
            final String sortOrder) {
        
        String listIdString = uri.getQueryParameter("shopping_list_param");

        final String fulfilmentTypes = uri.getQueryParameter("fulfillment_types_to_filter");
        // Defaults to false when the parameter is missing.
        final boolean isInStore = uri.getBooleanQueryParameter("in_store_param", false);

        if (listIdString == null) {
            // With no list id in the uri, the active shopping list's row id is used instead. This
            // means the quantity column reflects the list currently in use. The repository is
            // built fresh on each query that lacks the parameter.
            listIdString = String.valueOf(new ShoppingListRepositoryImpl(
                provider.getContext(),
                new ShoppingListDAO(provider.getContext()),
                new ShoppingListItemDAO(provider.getContext()),
                new CouponActionExecutor(),
                context.getPreferencesManager(),
                new ProductionToggles(context.getComponent(ConfigurationComponent.class))
            ).getActiveList().getRowId());
        }

        boolean selectionExists;
        String strQuery;
        // Starts empty and grows only by copying: addItem and concatArrays each return a new
        // array. The result must be reassigned every time.
        String[] queryArgs ={};
        if (listIdString == null) {
            strQuery = DEFAULT_QUERY;
        } else {

            // Shopping list id used by the quantity sub-query
            queryArgs = addItem(queryArgs, listIdString);

            // The quantity sub-query goes into the single %s slot, after pfa.fulfillmentJoin and
            // before the coupon columns. Its "listId = ?" is the first placeholder in the
            // statement, so the list id must be the first bound argument. Every later argument is
            // added after it.
            strQuery = String.format(Locale.getDefault(), SELECT_QUERY, LIST_QTY_JOIN_CLAUSE);
        }

        if (selection != null) {
            strQuery = strQuery + " WHERE " + selection;
            selectionExists = true;
            // Selected item id(s) if applicable
            if (selectionArgs != null) {
                queryArgs = concatArrays(queryArgs, selectionArgs);
            }
        } else {
            // Set the last segment (if the uri holds something other than "item"
            // as the last segment, use the value in the args for where clause.
            final String request = uri.getLastPathSegment();
            if (!"item".equals(request)) {
                // Any last path segment other than "item" is treated as a row id and bound as an
                // argument, never spliced into the SQL. A caller selection takes priority over
                // this segment.
                strQuery = strQuery + " WHERE itemCache._id = ?";
                selectionExists = true;
                // Selected item id(s) if applicable
                queryArgs = addItem(queryArgs, request);
            } else {
                selectionExists = false;
            }
        }

        // The fulfillment filter applies only when in_store_param is true. When it is absent or
        // false, fulfillment_types_to_filter is ignored and nothing extra is bound.
        if (isInStore) {
            // Fulfillment types used by the fulfillment sub-query
            queryArgs = concatArrays(queryArgs, getFulfillmentArgs(fulfilmentTypes));
            // Tracks whether a WHERE clause was already written, so the fulfillment filter is
            // joined with AND rather than starting a second WHERE.
            if (selectionExists) {
                strQuery = strQuery + " AND itemCache.itemUPC"
                        + " IN " + getFulfillmentWhereClause(fulfilmentTypes);
    
            } else {
                // Restricts items to UPCs that have at least one of the requested fulfillment
                // types in productFulfillment.
                strQuery = strQuery + " WHERE itemCache.itemUPC IN "
                        + getFulfillmentWhereClause(fulfilmentTypes);
            }
        }

        if (sortOrder != null) {
            // The sort order is appended as given. It may refer to any column or alias in the
            // select list, such as qtyOnList or aisleSortValue, which are available only in the
            // enriched query.
            strQuery = strQuery + " ORDER BY " + sortOrder;
        }
        // Arguments bind by position in this order: list id, then the selection args or the row
        // id, then the fulfillment types. This matches the order of the ? marks in the select
        // list, the WHERE clause and the IN sub-query. Moving any clause means reordering the
        // arguments too.
        return database.rawQuery(strQuery, queryArgs);
    }

    /** A template for the insert table name used by the insert(). */
    @NonNull
    @Override
    protected String insertTable() {
        // Both insert() and the base class's bulk insert write to this table, while update, delete
        // and query name itemCache directly. Keep all of them the same.
        return "itemCache";
    }

    /**
     * Used to concatenate two arrays of the same type
     * 
     * @param a
     *            Array of type T
     * @param b
     *            Array of type T
     * @return an array of type T
     */
    private <T> T[] concatArrays(final T[] a, final T[] b) {
        // Arrays.copyOf keeps the runtime component type of the first array, so a String[] stays a
        // String[]. For a of length 2 and b of length 3, c has length 5, with b copied into
        // positions 2 to 4.
        final T[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;

    }

    /**
     * Used to add a value to the end of an existing array
     * 
     * @param array
     *            Array of type T
     * @param item
     *            Item of Type T
     * @return array of type T
     */
    private <T> T[] addItem(final T[] array, final T item) {
        // Grows the array by one and puts the item last. For {"7"} plus "12", the result is {"7",
        // "12"}. The original array is left unchanged.
        final T[] retArray = Arrays.copyOf(array, array.length + 1);
        retArray[retArray.length - 1] = item;
        return retArray;
    }

    /**
     * Builds the sub-query selecting the UPCs that have the given fulfillment types.
     * 
     * @return sub-query for the fulfillment filter.
     */
    private String getFulfillmentWhereClause(final String fulfillmentFilter) {
        // The number of ? marks is taken from getFulfillmentArgs on the same filter, so the
        // sub-query always has exactly as many placeholders as the values query() binds. For
        // "A','B" the result is "fulfillment IN (?, ?)".
        final int count = getFulfillmentArgs(fulfillmentFilter).length;
        final StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                placeholders.append(", ");
            }
            placeholders.append('?');
        }
        return "(" + "SELECT DISTINCT "
                + "upc FROM "
                + "productFulfillment WHERE "
                + "fulfillment IN ("
                + placeholders + ")" + " )";
    }

    /**
     * Splits the fulfillment filter into the individual fulfillment types.
     *
     * @return fulfillment types to be bound to the fulfillment sub-query.
     */
    private String[] getFulfillmentArgs(final String fulfillmentFilter) {
        // The filter is split on the quoted separector ',' with limit -1, so trailing empty pieces
        // are kept. "A','B" gives {"A", "B"}, and "A','" gives {"A", ""}. A null filter becomes
        // the text "null" and yields the single value {"null"}. Every result has at least one
        // element, so the IN list never ends up with no placeholders.
        return String.valueOf(fulfillmentFilter).split("','", -1);
    }
}
