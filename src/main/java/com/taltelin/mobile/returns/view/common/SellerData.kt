package com.taltelin.mobile.returns.view.common

import com.taltelin.mobile.returns.model.ReturnableItem

/**
 * One seller's items of an order; sellerId is null for the banner's own items.
 */
data class SellerData(
    val sellerId: String?,
    val sellerName: String,
    val items: List<ReturnableItem>
) {
    val isMarketplaceSeller: Boolean get() = sellerId != null
}
