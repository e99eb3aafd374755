/*
 * Builds SQL WHERE-clause fragments for cart item lookups, with the enum constant choosing which
 * fulfillment type the rows must match. Each constant other than ALL contributes a
 * case-insensitive match of itemFulfillument against one FulfillmentType, while ALL contributes no
 * fulfillment condition at all. The builders join that match with alcohol or EBT flags, UPC
 * conditions or the itemSyncStatus <> 3 exclusion, using AND. The results are plain strings rather
 * than bound parameters, so UPC values are escaped inline.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType

enum class CartQueryBuilderUtil {
    ALL, PICKUP, DELIVERY, SHIP;

    companion object {
        private const val ALCOHOL_FLAG_QUERY = "alcoholFlag=1"
        private const val EBT_FLAG_QUERY = "ebtFlag=1"
        private const val REMOVE_DELETED_QUERY = "itemSyncStatus <> 3"
        /**
         * Each fulfillment clause ends with a space, and getNonDeletedItemsQuery depends on that
         * space to keep the clause apart from the "AND" it appends directly after it.
         */
        private val PICKUP_ITEMS_QUERY =
            "UPPER(itemFulfillument) = UPPER('${FulfillmentType.CURBSIDE}') "
        private val DELIVERY_ITEMS_QUERY =
            "UPPER(itemFulfillument) = UPPER('${FulfillmentType.HOME_DELIVERY}') "
        private val SHIP_ITEMS_QUERY =
            "UPPER(itemFulfillument) = UPPER('${FulfillmentType.SHIP_TO_HOME}') "
    }

    /**
     * Returns null for ALL, but every other builder here tests for ALL before interpolating this
     * value, so the text "null" never reaches their output.
     */
    internal fun buildItemsQuery(): String? {
        return when (this) {
            ALL -> null
            PICKUP -> PICKUP_ITEMS_QUERY
            DELIVERY -> DELIVERY_ITEMS_QUERY
            SHIP -> SHIP_ITEMS_QUERY
        }
    }

    internal fun getNonDeletedItemsQuery(): String {
        return if (this == ALL) {
            REMOVE_DELETED_QUERY
        } else {
            // For a non-ALL constant, this gives the fulfillment clause, its trailing space and
            // then "AND itemSyncStatus <> 3".
            buildItemsQuery() + "AND " + REMOVE_DELETED_QUERY
        }
    }

    internal fun buildAlcoholQuery(): String {
        return if (this == ALL) {
            ALCOHOL_FLAG_QUERY
        } else {
            "$ALCOHOL_FLAG_QUERY AND ${buildItemsQuery()}"
        }
    }

    internal fun buildEBTQuery(): String {
        return if (this == ALL) {
            EBT_FLAG_QUERY
        } else {
            "$EBT_FLAG_QUERY AND ${buildItemsQuery()}"
        }
    }

    /**
     * When productInfoNeeded is true, rows with itemSyncStatus 3 stay in the result; when it is
     * false, they are excluded.
     */
    internal fun buildUpcsListQuery(upcList: List<String>, productInfoNeeded: Boolean): String {
        // Each UPC has its single quotes doubled, the values are joined with "','", and the whole
        // list is wrapped in outer quotes. For example, ["12", "O'x"] becomes upcNumber IN
        // ('12','O''x').
        var queryString = "upcNumber IN ('${upcList.joinToString("','") { it.replace("'", "''") }}')"
        if (this != ALL) {
            queryString += " AND ${buildItemsQuery()}"
        }
        if (!productInfoNeeded) {
            queryString += " AND $REMOVE_DELETED_QUERY"
        }
        return queryString
    }

    internal fun buildUpcQuery(upc: String, productInfoNeeded: Boolean): String {
        var queryString = "upcNumber = '${upc.replace("'", "''")}'"
        if (this != ALL) {
            queryString += " AND ${buildItemsQuery()}"
        }
        if (!productInfoNeeded) {
            queryString += " AND $REMOVE_DELETED_QUERY"
        }
        return queryString
    }

    /**
     * Builds the same shape as buildUpcsListQuery, but with the flag the other way round: by
     * default (false) the rows with itemSyncStatus 3 are excluded.
     */
    internal fun buildUpcsListQueryFromDB(upcList: List<String>, includeDeletedItems: Boolean = false): String {
        var queryString = "upcNumber IN ('${upcList.joinToString("','") { it.replace("'", "''") }}')"
        if (this != ALL) {
            queryString += " AND ${buildItemsQuery()}"
        }
        if (!includeDeletedItems) {
            queryString += " AND $REMOVE_DELETED_QUERY"
        }
        return queryString
    }

    internal fun buildUpcQueryFromDB(upc: String, includeDeletedItems: Boolean = false): String {
        var queryString = "upcNumber = '${upc.replace("'", "''")}'"
        if (this != ALL) {
            queryString += " AND ${buildItemsQuery()}"
        }
        if (!includeDeletedItems) {
            queryString += " AND $REMOVE_DELETED_QUERY"
        }
        return queryString
    }

    /**
     * Matches every row whose UPC is not in the list, and still applies the fulfillment and
     * deleted-row filters.
     */
    internal fun buildExcludedUpcListQueryFromDB(upcList: List<String>, includeDeletedItems: Boolean = false): String {
        var queryString = "upcNumber NOT IN ('${upcList.joinToString("','") { it.replace("'", "''") }}')"
        if (this != ALL) {
            queryString += " AND ${buildItemsQuery()}"
        }
        if (!includeDeletedItems) {
            queryString += " AND $REMOVE_DELETED_QUERY"
        }
        return queryString
    }

    /**
     * The deleted-row condition comes first and the fulfillment clause second. DELIVERY with the
     * default flag gives "itemSyncStatus <> 3 AND " followed by the delivery clause. ALL with
     * includeDeletedItems set to true yields an empty string.
     */
    internal fun buildItemCountQuery(includeDeletedItems: Boolean = false): String? {
        var queryString = ""
        if (!includeDeletedItems) {
            queryString += REMOVE_DELETED_QUERY
        }
        if (this != ALL) {
            // Only join with AND when there is a preceding condition
            queryString += if (queryString.isEmpty()) "${buildItemsQuery()}" else " AND ${buildItemsQuery()}"
        }
        return queryString
    }

    /**
     * Builds the same condition as buildItemCountQuery for the same constant and flag.
     */
    internal fun buildQuantityQuery(includeDeletedItems: Boolean = false): String? {
        var queryString = ""
        if (!includeDeletedItems) {
            queryString += REMOVE_DELETED_QUERY
        }
        if (this != ALL) {
            // Only join with AND when there is a preceding condition
            queryString += if (queryString.isEmpty()) "${buildItemsQuery()}" else " AND ${buildItemsQuery()}"
        }
        return queryString
    }
}
