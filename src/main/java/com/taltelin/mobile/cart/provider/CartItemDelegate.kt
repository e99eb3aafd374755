/*
 * Serves the cart item table and ties each item to a cart whose id is looked up from the URI's
 * "type" parameter through the content resolver. Insert, update and delete all call getCartId and
 * bind that id to a cartId placeholder; update and delete add it after any caller condition with
 * getWhereClauseWithCartId. Reads use raw SQL chosen by the family_trees and no_ui flags, each
 * filtered by cart.cartType. The caller's selection and a sort built by buildOrderBy are appended
 * to that SQL. Deletes that remove rows notify observers of the fulfillable basket items URI.
 */
package com.taltelin.mobile.cart.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.annotation.NonNull
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.sql.CartItemSQLSchema
import com.taltelin.mobile.cart.sql.CartSQLSchema
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate

/**
 * Handles interaction w/ the cart item table.
 */
class CartItemDelegate : BulkContentProviderUriDatabaseDelegate() {

    override fun delete(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        where: String?,
        whereArgs: Array<String?>?
    ): Int {
        val cartId = getWhereClauseWithCartId(where)
        val selectionArgs = ArrayList<String?>()
        if (whereArgs != null) {
            selectionArgs.addAll(whereArgs)
        }

        // The cart id is added last so it binds to the trailing cartId=? placeholder that
        // getWhereClauseWithCartId puts after the caller's clause.
        selectionArgs.add(getCartId(contentProvider, uri))

        // A missing database yields -1, which also skips the notification below.
        val deleted = if (db == null) {
            -1
        } else {
            db.delete(insertTable(), cartId, selectionArgs.toTypedArray())
        }

        // The notification always targets the fulfillable basket URI, whatever type the URI named.
        // It is sent only when at least one row was removed.
        if (deleted > 0) {
            // notify observers of the fulfillable basket items
            contentProvider?.context?.contentResolver?.notifyChange(
                CartItemSQLSchema.buildBasketItemsUriByType(BasketType.FULFILLABLE),
                null
            )
        }

        return deleted
    }

    override fun query(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {

        val noUi = uri?.getBooleanQueryParameter("no_ui", false) ?: false
        val familyTrees = uri?.getBooleanQueryParameter("family_trees", false) ?: false

        // A missing type becomes the empty string, which is then bound to cart.cartType in every
        // query branch.
        val basketType = uri?.getQueryParameter("type") ?: ""
        val sqlBuilder = StringBuilder()
        val selectionArguments: MutableList<String?>

        // family_trees is checked before no_ui, so a URI with both flags gets the family tree
        // query. The UI query joins catalog, location, fulfillment, family tree and coupon data,
        // and leaves out items whose itemSyncStatus is 3. The other two queries join only the cart
        // (plus the family tree cache) and keep every sync status.
        when {
            familyTrees -> {
                sqlBuilder.append(CART_FAMILY_TREE_QUERY)
                selectionArguments = mutableListOf(basketType)
            }
            noUi -> {
                sqlBuilder.append(CART_NO_UI_QUERY)
                selectionArguments = mutableListOf(basketType)
            }
            else -> {
                sqlBuilder
                    .append(CART_UI_QUERY)
                selectionArguments = mutableListOf(basketType)
            }
        }

        // The basket type stays first in the argument list because the base query's cartType=?
        // placeholder comes before the appended selection. The caller's selectionArgs are added
        // only when a selection is given.
        if (selection != null) {
            sqlBuilder.append(" AND ").append(selection)
            selectionArgs?.let { selectionArguments.addAll(it) }
        }

        // sortOrder is treated as a key that buildOrderBy maps to SQL; only unrecognized keys pass
        // through as written.
        if (sortOrder != null) {
            sqlBuilder.append(buildOrderBy(sortOrder))
        }

        return db?.rawQuery(sqlBuilder.toString(), selectionArguments.toTypedArray())
    }

    /**
     * Maps a sort key to an ORDER BY clause. An empty string yields no clause, and an unrecognized
     * value is appended as written after ORDER BY. Most keys add the catalog title as a tiebreak
     * through addNameSort; for example, "categorySort" gives " ORDER BY pcc.categoryName ,
     * pcc.title".
     */
    private fun buildOrderBy(order: String): String {
        val sortOrder = StringBuilder()
        if (order.isNotEmpty()) {
            sortOrder.append(" ORDER BY ")
            when (order) {
                "createdDateNoUI" -> {
                    // This key adds no title tiebreak. The pcc alias that the tiebreak refers to
                    // is joined only by the UI query, not by the no-UI query.
                    sortOrder.append(
                        String.format(
                            "%s DESC",
                            "itemCreatedDate"
                        )
                    )
                }
                "categorySortDesc" -> {
                    sortOrder.append(
                        String.format(
                            "%s DESC %s",
                            PRODUCT_CATALOG_CACHE_ALIAS + "." + "categoryName",
                            addNameSort()
                        )
                    )
                }
                "itemCreatedDate" -> {
                    sortOrder.append(
                        String.format(
                            "%s DESC %s",
                            "itemCreatedDate",
                            addNameSort()
                        )
                    )
                }
                "fulfillmentSortDesc" -> {
                    sortOrder.append(
                        String.format(
                            "%s DESC %s",
                            "itemFulfillument",
                            addNameSort()
                        )
                    )
                }
                "categorySort" -> {
                    sortOrder.append(
                        String.format(
                            "%s %s",
                            PRODUCT_CATALOG_CACHE_ALIAS + "." + "categoryName",
                            addNameSort()
                        )
                    )
                }
                "fulfillmentSort" -> {
                    sortOrder.append(
                        String.format(
                            "%s %s",
                            "itemFulfillument",
                            addNameSort()
                        )
                    )
                }
                "aisleSort" -> {
                    sortOrder.append(
                        String.format(
                            "%s %s",
                            "aisleSort",
                            addNameSort()
                        )
                    )
                }
                "aisleSortDesc" -> {
                    // The comparison aisleSort <> 'ZZZZ' is 1 for a real aisle and 0 for the null
                    // placeholder. Sorting it DESC first keeps items without an aisle last, even
                    // while the aisles themselves run in descending order.
                    sortOrder.append(
                        String.format(
                            "%s <> 'ZZZZ' DESC, %s DESC %s",
                            "aisleSort",
                            "aisleSort",
                            addNameSort()
                        )
                    )
                }
                else -> sortOrder.append(order)
            }
        }
        return sortOrder.toString()
    }

    override fun update(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        values: ContentValues?,
        where: String?,
        whereArgs: Array<String?>?
    ): Int {
        val updatedWhere = getWhereClauseWithCartId(where)
        val cartId = getCartId(contentProvider, uri)
        val selectionArgs = ArrayList<String?>()
        if (whereArgs != null) {
            selectionArgs.addAll(whereArgs)
        }
        selectionArgs.add(cartId)

        // The values always carry the looked-up cartId, which replaces any cartId the caller
        // supplied.
        values?.put("cartId", cartId)
        return if (db == null) {
            -1
        } else {
            db.update(insertTable(), values, updatedWhere, selectionArgs.toTypedArray())
        }
    }

    override fun insert(
        taltelinContext: TaltelinContext,
        contentProvider: ContentProvider?,
        db: SQLiteDatabase?,
        uri: Uri?,
        initialValues: ContentValues?
    ): Uri {
        // Each new item is given the cart id for the URI's type; when no cart is found, that id is
        // the empty string.
        initialValues?.put("cartId", getCartId(contentProvider, uri))
        // -1 covers a missing database. SQLiteDatabase.insert also returns -1 on failure, so in
        // either case the returned URI ends in "-1".
        val id = if (db == null) {
            -1L
        } else {
            db.insert(insertTable(), null, initialValues)
        }

        // return a sub-uri that includes the item's id
        return Uri.withAppendedPath(uri, id.toString())
    }

    /**
     * Adds the cartId placeholder after the caller's clause. For example, "upcNumber=?" becomes
     * "upcNumber=? AND cartId=? ", while null or empty input becomes "cartId=? ".
     */
    @NonNull
    private fun getWhereClauseWithCartId(where: String?): String {
        val updatedWhere = StringBuilder(where ?: "")
        if (updatedWhere.isNotEmpty()) {
            updatedWhere.append(" AND ")
        }

        updatedWhere.append("cartId").append("=? ")
        return updatedWhere.toString()
    }

    /**
     * Looks up the id of the cart whose type is the URI's "type" parameter by querying the cart
     * URI for that type and reading only the first row. It returns the empty string when
     * BasketType.fromValue does not recognize the type or when no row matches. It also returns the
     * empty string when the provider, its context or the cursor is null.
     */
    private fun getCartId(contentProvider: ContentProvider?, uri: Uri?): String {
        val basicTypeString = uri?.getQueryParameter("type") ?: ""

        var cartId = ""
        val basketType = BasketType.fromValue(basicTypeString) ?: return cartId

        val cursor = contentProvider?.context?.contentResolver?.query(
            CartSQLSchema.buildBasketUriByType(basketType),
            arrayOf("cartId"), null, null, null
        )

        // A null cursor skips this branch, but every later step is null-safe, so the empty id is
        // returned.
        if (cursor?.count == 0) {
            cursor?.close()
            return cartId
        }
        cursor?.moveToFirst()
        cursor?.getString(cursor.getColumnIndex("cartId"))?.let { tempCartId ->
            cartId = tempCartId
        }
        cursor?.close()
        return cartId
    }

    private fun addNameSort() = ", " + PRODUCT_CATALOG_CACHE_ALIAS + "." + "title"

    override fun insertTable(): String = "cartitem"

    companion object {
        // sort null aisle values last
        private const val AISLE_SORT_NULL_QUERY = "IFNULL(pl.aisleSortValue, 'ZZZZ') as aisleSort "

        /**
         * Alias of the deduplicated catalog subquery; buildOrderBy's category and title sorts
         * refer to columns through it.
         */
        private const val PRODUCT_CATALOG_CACHE_ALIAS = "pcc"

        private const val PRODUCT_CATALOG_JOIN_CLAUSE =
            " INNER JOIN ( SELECT DISTINCT * FROM productCatalogCache GROUP BY productUpc) as pcc on pcc.productUpc = cartitem.upcNumber "

        private const val PRODUCT_LOCATION_ALIAS = "pl"

        private const val PRODUCT_LOCATION_JOIN_CLAUSE =
            " LEFT JOIN (SELECT min(productLocationCache.rank), productLocationCache.upc, productLocationCache.aisleDesc, productLocationCache.aisleNumber, productLocationCache.side, productLocationCache.bayInAisle, productLocationCache.aisleSortValue FROM productLocationCache GROUP BY productLocationCache.upc) AS pl ON pl.upc= cartitem.upcNumber "

        private const val PRODUCT_FULFILLMENT_ALIAS = "plf"

        private const val PRODUCT_FULFILLMENT_JOIN_CLAUSE =
            "LEFT JOIN (SELECT *, group_concat(productFulfillment.fulfillment) AS fulfillmentJoin FROM productFulfillment GROUP BY upc) AS plf on plf.upc = cartitem.upcNumber "

        private const val PRODUCT_FULFILLMENT_DETAILS_JOIN_CLAUSE =
            " LEFT JOIN productFulfillmentDetailCache on productFulfillmentDetailCache.upc = cartitem.upcNumber "

        private const val PRODUCT_FAMILY_TREE_JOIN_CLAUSE =
            " LEFT JOIN productFamilyTreeCache ON productFamilyTreeCache.upc = cartitem.upcNumber "

        private const val CART_JOIN_CLAUSE = " INNER JOIN cart on cart.cartId = cartitem.cartId"

        private const val CART_UI_NO_DELETED_WHERE = " WHERE cartitem.itemSyncStatus <> 3 AND cart.cartType=?"

        /**
         * Computes aisleSort, using 'ZZZZ' in place of a missing location so that ascending aisle
         * sorts put those items last. Catalog rows are grouped by productUpc and location rows by
         * upc. Fulfillment values are joined per upc into fulfillmentJoin with group_concat. As a
         * result, those three joins add at most one row per cart item.
         */
        private const val CART_UI_QUERY =
            "SELECT *, IFNULL(pl.aisleSortValue, 'ZZZZ') as aisleSort  FROM cartitem  INNER JOIN cart on cart.cartId = cartitem.cartId  INNER JOIN ( SELECT DISTINCT * FROM productCatalogCache GROUP BY productUpc) as pcc on pcc.productUpc = cartitem.upcNumber   LEFT JOIN (SELECT min(productLocationCache.rank), productLocationCache.upc, productLocationCache.aisleDesc, productLocationCache.aisleNumber, productLocationCache.side, productLocationCache.bayInAisle, productLocationCache.aisleSortValue FROM productLocationCache GROUP BY productLocationCache.upc) AS pl ON pl.upc= cartitem.upcNumber  LEFT JOIN (SELECT *, group_concat(productFulfillment.fulfillment) AS fulfillmentJoin FROM productFulfillment GROUP BY upc) AS plf on plf.upc = cartitem.upcNumber   LEFT JOIN productFulfillmentDetailCache on productFulfillmentDetailCache.upc = cartitem.upcNumber   LEFT JOIN productFamilyTreeCache ON productFamilyTreeCache.upc = cartitem.upcNumber   LEFT OUTER JOIN productCoupon AS pc ON pcc.productUpc = pc.upc LEFT OUTER JOIN coupon AS c ON pc.mostRelevantCouponId = c.couponId  WHERE cartitem.itemSyncStatus <> 3 AND cart.cartType=?"

        private const val CART_NO_UI_QUERY =
            "SELECT * FROM cartitem INNER JOIN cart on cart.cartId = cartitem.cartId WHERE cart.cartType =? "

        private const val CART_FAMILY_TREE_QUERY =
            "SELECT * FROM cartitem  INNER JOIN cart on cart.cartId = cartitem.cartId  LEFT JOIN productFamilyTreeCache ON productFamilyTreeCache.upc = cartitem.upcNumber  WHERE cart.cartType =? "
    }
}
