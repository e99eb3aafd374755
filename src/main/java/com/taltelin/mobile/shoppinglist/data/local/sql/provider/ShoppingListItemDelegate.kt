/*
 * Serves content-provider operations for shopping list items. A query reads shoppinglistitem
 * left-joined to the product caches, the freeform item table, the weekly ad cache and the coupon
 * tables, always through a fixed projection. Insert, update and delete touch only the bare table
 * named by insertTable. getSortClause turns a ShoppingListSort ordinal into ORDER BY text. That
 * text names the pcc and pl aliases and the joined tables, so it only works with the join string
 * query builds.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate
import com.taltelin.mobile.shoppinglist.data.local.sql.FreeformListItemSQLSchema
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListWeeklyAdItemCacheSQLSchema
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction

@SuppressWarnings("ForbiddenComment")
class ShoppingListItemDelegate : BulkContentProviderUriDatabaseDelegate() {

    private val WEEKLY_AD_ITEM_KEY_SEPARATOR_IDX = "weekly_ad_item_separator_idx"

    /**
     * Grouping the catalog cache by productUpc keeps at most one catalog row per UPC, so a list
     * item is not repeated when the cache holds several rows for it.
     */
    private val PRODUCT_CATALOG_JOIN_CLAUSE = """
                LEFT JOIN (
                    SELECT DISTINCT * FROM productCatalogCache
                    GROUP BY productUpc
                )
                    AS $PRODUCT_CATALOG_CACHE_ALIAS
                    ON $PRODUCT_CATALOG_CACHE_ALIAS.productUpc = shoppinglistitem.itemReferenceId
            """

    private val PRODUCT_FAMILY_TREE_JOIN_CLAUSE =
        " LEFT JOIN productFamilyTreeCache ON productFamilyTreeCache.upc = shoppinglistitem.itemReferenceId "

    /**
     * GROUP_CONCAT folds every fulfillment value of a UPC into one comma-separated fulfillmentJoin
     * string, giving one row per upc for the join.
     */
    private val PRODUCT_FULFILLMENT_JOIN_CLAUSE = """
                LEFT JOIN (
                    SELECT GROUP_CONCAT(fulfillment) as fulfillmentJoin,
                    upc
                    FROM productFulfillment
                    GROUP BY upc
                )
                    AS $PRODUCT_FULFILLMENT_CACHE_ALIAS
                    ON $PRODUCT_FULFILLMENT_CACHE_ALIAS.upc = shoppinglistitem.itemReferenceId
            """

    private val PRODUCT_FULFILLMENT_DETAILS_JOIN_CLAUSE =
        " LEFT JOIN productFulfillmentDetailCache on productFulfillmentDetailCache.upc = shoppinglistitem.itemReferenceId"

    /**
     * With min(rank) as the aggregate, SQLite takes the bare columns from the row with the lowest
     * rank, so each UPC joins to a single location.
     */
    private val PRODUCT_LOCATION_JOIN_CLAUSE =
        " LEFT JOIN (SELECT min(productLocationCache.rank), productLocationCache.upc, productLocationCache.aisleDesc, productLocationCache.aisleNumber, productLocationCache.side, productLocationCache.bayInAisle, productLocationCache.aisleSortValue FROM productLocationCache " +
            "GROUP BY productLocationCache.upc) AS $PRODUCT_LOCATION_ALIAS " +
            "ON $PRODUCT_LOCATION_ALIAS.upc = shoppinglistitem.itemReferenceId "

    /**
     * Freeform items are matched by their name column against itemReferenceId, not by an id.
     */
    private val FREEFORM_ITEM_JOIN_CLAUSE =
        """
                LEFT JOIN ${FreeformListItemSQLSchema.TABLE}
                    ON ${FreeformListItemSQLSchema.TABLE}.${FreeformListItemSQLSchema.NAME} = shoppinglistitem.itemReferenceId
            """

    /**
     * The weekly ad cache joins on shoppinglistitem._id, the list row itself, unlike the other
     * joins, which use itemReferenceId.
     */
    private val WEEKLY_AD_ITEM_CACHE_JOIN_CLAISE =
        """
                LEFT JOIN ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}
                    ON ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.REFERENCE_ID} = shoppinglistitem._id
        """.trimIndent()

    /**
     * Join order matters: the coupon join reads pcc.productUpc, so it must follow the catalog join
     * that defines the pcc alias.
     */
    private val TABLE_WITH_JOINS = "shoppinglistitem " +
        PRODUCT_CATALOG_JOIN_CLAUSE +
        " " + PRODUCT_FULFILLMENT_DETAILS_JOIN_CLAUSE +
        " " + PRODUCT_LOCATION_JOIN_CLAUSE +
        " " + PRODUCT_FULFILLMENT_JOIN_CLAUSE +
        " " + PRODUCT_FAMILY_TREE_JOIN_CLAUSE +
        " " + FREEFORM_ITEM_JOIN_CLAUSE +
        " " + WEEKLY_AD_ITEM_CACHE_JOIN_CLAISE +
        // Add in coupon tables here
        "  LEFT OUTER JOIN productCoupon AS pc ON pcc.productUpc = pc.upc " +
        "LEFT OUTER JOIN coupon AS c ON pc.mostRelevantCouponId = c.couponId"

    /**
     * INSTR gives the 1-based position of '::' in itemReferenceId, or 0 when absent; for "abc::12"
     * the column holds 4.
     */
    private val DEFAULT_PROJECTION: Array<String> = arrayOf(
        "*",
        "INSTR(shoppinglistitem.itemReferenceId, '::') AS $WEEKLY_AD_ITEM_KEY_SEPARATOR_IDX"
    )

    override fun insertTable(): String = "shoppinglistitem"

    /**
     * The projection argument is ignored; every row carries all joined columns plus the separator
     * index column.
     */
    override fun query(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor {
        val builder = SQLiteQueryBuilder().apply {
            tables = TABLE_WITH_JOINS
        }

        // Selection args are only passed on when there is a selection to bind them to
        val args = mutableListOf<String>()
        if (!selection.isNullOrBlank() && selectionArgs != null) {
            selectionArgs.forEach { args.add(it) }
        }
        // With a blank selection, an empty array is passed, so no arguments are bound even if the
        // caller supplied some.
        return builder.query(
            db,
            DEFAULT_PROJECTION,
            selection,
            args.toTypedArray(),
            null,
            null,
            sortOrder
        )
    }

    override fun insert(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri,
        initialValues: ContentValues
    ): Uri {
        // Returns the caller's uri with the new row id appended, which is -1 if
        // SQLiteDatabase.insert failed.
        return Uri.withAppendedPath(
            uri,
            db.insert(insertTable(), null, initialValues).toString()
        )
    }

    override fun delete(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri,
        where: String?,
        whereArgs: Array<out String>?
    ): Int {
        // Deletes only from shoppinglistitem and returns the number of rows removed; no change
        // notification is sent.
        return db.delete(
            insertTable(),
            where,
            whereArgs
        )
    }

    override fun update(
        taltelinContext: TaltelinContext?,
        contentProvider: ContentProvider,
        db: SQLiteDatabase,
        uri: Uri,
        values: ContentValues,
        where: String?,
        whereArgs: Array<out String>?
    ): Int {
        // Updates only the base table, so joined columns in values are not valid here; returns the
        // count of changed rows.
        return db.update(
            insertTable(),
            values,
            where,
            whereArgs
        )
    }

    /**
     * getSortClause matches on ordinal, so reordering or inserting constants changes which stored
     * integer picks which sort.
     */
    @Suppress("TooManyFunctions")
    enum class ShoppingListSort(val analyticsName: String) {
        AISLE_ASC("Aisle Ascending"),
        AISLE_DESC("Aisle Descending"),
        ALPHABETICAL_ASC("Alphabetically"),
        ALPHABETICAL_DESC("Reverse Alphabetically"),
        CATEGORY_ASC("Category Ascending"),
        CATEGORY_DESC("Category Descending"),
        INSTORE_STORE_LAYOUT_ASC("Store Layout Descending"),
        INSTORE_STORE_LAYOUT_DESC("Store Layout Ascending");
    }

    companion object {
        val PRODUCT_CATALOG_CACHE_ALIAS = "pcc"
        val PRODUCT_FULFILLMENT_CACHE_ALIAS = "pfc"
        val PRODUCT_LOCATION_ALIAS = "pl"
        /**
         * A selection fragment that excludes rows whose syncAction equals
         * ShoppingListItemSyncAction.DELETE's value.
         */
        val NON_DELETED_CRITERIA = "shoppinglistitem.syncAction <> " + ShoppingListItemSyncAction.DELETE.value

        /**
         * Every clause first orders by checkedStatus ascending. The aisle orders use 'ZZZZ' for
         * items with no location. In AISLE_DESC, the extra key "<> 'ZZZZ' DESC" evaluates to 1 for
         * located items and 0 otherwise, so unlocated items stay after located ones while aisles
         * run descending. The category orders use the catalog category, then the cached weekly ad
         * category, then 'Other'. The alphabetical orders sort case-insensitively on the first
         * non-null of freeform name, cached name and catalog title.
         */
        fun getSortClause(sort: Int): String? =
            if (sort == ShoppingListSort.AISLE_ASC.ordinal) {
                "shoppinglistitem.checkedStatus ASC," + "IFNULL($PRODUCT_LOCATION_ALIAS.aisleSortValue, 'ZZZZ') ASC, $PRODUCT_CATALOG_CACHE_ALIAS.title, $PRODUCT_CATALOG_CACHE_ALIAS.sizeDisplay, ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_NAME}, ${FreeformListItemSQLSchema.TABLE}.${FreeformListItemSQLSchema.NAME}"
            } else if (sort == ShoppingListSort.AISLE_DESC.ordinal) {
                "shoppinglistitem.checkedStatus ASC," + "IFNULL($PRODUCT_LOCATION_ALIAS.aisleSortValue, 'ZZZZ') <> 'ZZZZ' DESC, " + "IFNULL(" +
                    "$PRODUCT_LOCATION_ALIAS.aisleSortValue, 'ZZZZ') " +
                    " DESC, $PRODUCT_CATALOG_CACHE_ALIAS.title, $PRODUCT_CATALOG_CACHE_ALIAS.sizeDisplay, ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_NAME}, ${FreeformListItemSQLSchema.TABLE}.${FreeformListItemSQLSchema.NAME}"
            } else if (sort == ShoppingListSort.CATEGORY_ASC.ordinal) {
                "shoppinglistitem.checkedStatus ASC," + "COALESCE($PRODUCT_CATALOG_CACHE_ALIAS.categoryName, " +
                    "${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_CATEGORY_NAME}, " +
                    "'Other') ASC, " +
                    "$PRODUCT_CATALOG_CACHE_ALIAS.title, $PRODUCT_CATALOG_CACHE_ALIAS.sizeDisplay, ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_NAME}, ${FreeformListItemSQLSchema.TABLE}.${FreeformListItemSQLSchema.NAME}"
            } else if (sort == ShoppingListSort.CATEGORY_DESC.ordinal) {
                "shoppinglistitem.checkedStatus ASC," + "COALESCE($PRODUCT_CATALOG_CACHE_ALIAS.categoryName, " +
                    "${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_CATEGORY_NAME}, " +
                    "'Other') DESC, " +
                    "$PRODUCT_CATALOG_CACHE_ALIAS.title, $PRODUCT_CATALOG_CACHE_ALIAS.sizeDisplay, ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_NAME}, ${FreeformListItemSQLSchema.TABLE}.${FreeformListItemSQLSchema.NAME}"
            } else if (sort == ShoppingListSort.ALPHABETICAL_ASC.ordinal) {
                "shoppinglistitem.checkedStatus ASC," + "LOWER(COALESCE(${FreeformListItemSQLSchema.TABLE}.${FreeformListItemSQLSchema.NAME}, ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_NAME}, $PRODUCT_CATALOG_CACHE_ALIAS.title)) ASC"
            } else if (sort == ShoppingListSort.ALPHABETICAL_DESC.ordinal) {
                "shoppinglistitem.checkedStatus ASC," + "LOWER(COALESCE(${FreeformListItemSQLSchema.TABLE}.${FreeformListItemSQLSchema.NAME}, ${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_NAME}, $PRODUCT_CATALOG_CACHE_ALIAS.title)) DESC"
            } else if (sort == ShoppingListSort.INSTORE_STORE_LAYOUT_ASC.ordinal || sort == ShoppingListSort.INSTORE_STORE_LAYOUT_DESC.ordinal) {
                // Both store layout sorts return null, so the query runs with no ORDER BY.
                null
            } else {
                // Any integer outside the enum's ordinals, such as -1 or 8, lands here.
                throw IllegalArgumentException("Unable to get sort clause for $sort")
            }
    }
}
