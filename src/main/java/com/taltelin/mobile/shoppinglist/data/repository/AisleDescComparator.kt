package com.taltelin.mobile.shoppinglist.data.repository

import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail
import com.taltelin.mobile.shoppinglist.data.local.room.model.StoreInfo
import kotlin.comparisons.compareValues

/**
 * Descending aisle order for the given store. Because arguments are swapped, items with a null
 * aisle end up last instead of first.
 */
internal class AisleDescComparator(
    private val storeInfo: StoreInfo
) : Comparator<ShoppingListItemDetail> {

    // Arguments are swapped so the result is in descending order
    override fun compare(p0: ShoppingListItemDetail, p1: ShoppingListItemDetail): Int {
        // firstOrNull yields null when the list is non-null but holds no location for
        // storeInfo.divStore, so a mismatch sorts like a null aisle.
        val aisleP0 = p1.productDetail?.productLocations?.firstOrNull {
            it.productDivStoreId == storeInfo.divStore
        }?.aisleDescription

        val aisleP1 = p0.productDetail?.productLocations?.firstOrNull {
            it.productDivStoreId == storeInfo.divStore
        }?.aisleDescription

        return compareValues(aisleP0, aisleP1)
    }
}
