/*
 * Builds the returns flow's order from purchase history details, copying order identifiers and one
 * item per purchased line.
 */
package com.taltelin.mobile.returns.navigation

import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.returns.model.ReturnableItem
import com.taltelin.mobile.returns.model.ReturnableOrder
import javax.inject.Inject

/**
 * Turns an order's purchase details into the order the returns flow works on: one returnable item
 * per ordered item, with the units still left to return.
 */
class ReturnableOrderMapper @Inject constructor() {

    /**
     * Null texts become empty strings, a missing unit price becomes 0.0, and seller fields stay
     * null without marketplace data. Category ids are converted to strings one by one, and the
     * items keep the order of details.items.
     */
    fun fromPurchaseDetails(details: PurchaseDetails): ReturnableOrder = ReturnableOrder(
        items = details.items.map { item ->
            ReturnableItem(
                upc = item.upc.orEmpty(),
                description = item.displayTitle.orEmpty(),
                lineItemReference = item.lineItemReference.orEmpty(),
                refundableQuantity = item.quantityRefundable,
                refundedQuantity = item.quantityRefunded,
                imageURL = item.primaryThumbnailUrl.orEmpty(),
                unitPrice = item.unitPrice ?: 0.0,
                sellerName = item.marketplace?.sellerName,
                sellerId = item.marketplace?.sellerId,
                analyticsCategoryCode = item.categoryIds.map { it.toString() },
                analyticsCategoryDescription = item.categoryNames
            )
        },
        subOrderID = details.orderNo,
        kcpOrderID = details.orderSummary.kcpOrderId,
        version = details.orderSummary.version,
        orderDate = details.orderWindow.date
    )
}
