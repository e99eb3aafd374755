/*
 * Derives a purchase's refund state from its details; only orders that are both complete and ship
 * can be refundable or pending.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.model

import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

sealed class RefundState {
    object Refundable : RefundState()
    object RefundPending : RefundState()
    object NotRefundable : RefundState()

    companion object {
        fun fromPurchaseDetails(details: PurchaseDetails) =
            when {
                // The pending check comes first, so an order with a pending refund reports
                // RefundPending even when refundEnabled is also true.
                details.status.isComplete() && details.isShip() && details.hasPendingRefund -> RefundPending
                details.status.isComplete() && details.isShip() && details.refundEnabled -> Refundable
                else -> NotRefundable
            }
    }
}
