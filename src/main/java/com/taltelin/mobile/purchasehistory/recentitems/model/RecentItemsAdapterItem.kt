/*
 * Models the rows of the recent-items list: either a cart product or a single advertisement slot.
 */
package com.taltelin.mobile.purchasehistory.recentitems.model

import com.taltelin.mobile.commons.domains.CartProduct

sealed class RecentItemsAdapterItem {
    data class Product(
        val product: CartProduct
    ) : RecentItemsAdapterItem()

    object Advertisement : RecentItemsAdapterItem()
}
