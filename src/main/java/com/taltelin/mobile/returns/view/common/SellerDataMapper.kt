package com.taltelin.mobile.returns.view.common

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.returns.model.ReturnableItem
import javax.inject.Inject

/**
 * Groups items by seller: the banner's own items first (named after the banner), then each
 * marketplace seller in the order its first item appears.
 */
class SellerDataMapper @Inject constructor(private val banner: TaltelinBanner) {

    fun fromReturnableItems(items: List<ReturnableItem>): List<SellerData> {
        val (marketplace, firstParty) = items.partition { it.sellerId != null }
        val firstPartyData = if (firstParty.isEmpty()) emptyList()
        else listOf(SellerData(null, banner.displayText, firstParty))
        return firstPartyData + marketplace.groupBy { it.sellerId }.map { (sellerId, sellerItems) ->
            SellerData(sellerId, sellerItems.first().sellerName ?: banner.displayText, sellerItems)
        }
    }
}
