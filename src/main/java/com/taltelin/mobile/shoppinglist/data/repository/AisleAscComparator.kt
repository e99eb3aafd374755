/*
 * Orders item details ascending by the aisle description of the product location that belongs to
 * the configured store.
 */
package com.taltelin.mobile.shoppinglist.data.repository

import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail
import com.taltelin.mobile.shoppinglist.data.local.room.model.StoreInfo
import kotlin.comparisons.compareValues

internal class AisleAscComparator(
    private val storeInfo: StoreInfo
) : Comparator<ShoppingListItemDetail> {

    override fun compare(p0: ShoppingListItemDetail, p1: ShoppingListItemDetail): Int {
        // firstOrNull yields null when locations exist but none matches
        // storeInfo.divStore, as does a null list.
        val aisleP0 = p0.productDetail?.productLocations?.firstOrNull {
            it.productDivStoreId == storeInfo.divStore
        }?.aisleDescription

        val aisleP1 = p1.productDetail?.productLocations?.firstOrNull {
            it.productDivStoreId == storeInfo.divStore
        }?.aisleDescription

        // compareValues puts a null aisle before any non-null one, and strings compare character
        // by character, so aisle "10" sorts before "9".
        return compareValues(aisleP0, aisleP1)
    }
}
