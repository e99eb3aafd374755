/*
 * Builds the start-return body from an order, adding the customer id from the profile repository.
 */
package com.taltelin.mobile.returns.network

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.returns.model.ReturnableOrder
import com.taltelin.mobile.returns.network.model.StartReturnRequest
import javax.inject.Inject

/**
 * Turns the order's chosen items into the start-return request for the active customer.
 */
class ReturnsRequestMapper @Inject constructor(private val profileRepo: CustomerProfileRepository) {

    /**
     * Only itemsToReturn become lines, so unchosen items are never sent. The profile id is read at
     * call time, upc is sent as gtin, and the reason goes as its reasonCode.
     */
    fun toRequest(order: ReturnableOrder): StartReturnRequest = StartReturnRequest(
        subOrderId = order.subOrderID,
        kcpOrderId = order.kcpOrderID,
        version = order.version,
        customerId = profileRepo.getProfileId(),
        items = order.itemsToReturn.map { item ->
            StartReturnRequest.Item(
                gtin = item.upc,
                lineItemReference = item.lineItemReference,
                quantity = item.quantityToRefund,
                reasonCode = item.returnReason.reasonCode,
                note = item.note,
                sellerId = item.sellerId
            )
        }
    )
}
