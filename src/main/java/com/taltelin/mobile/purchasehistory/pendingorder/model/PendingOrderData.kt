/*
 * Bundles what the pending order card needs to render one order: the state that drives copy,
 * progress and actions, the display time, an optional location, and the details and summary handed
 * back on clicks.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.model

import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.OrderViewData
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType

data class PendingOrderData(
    val state: PendingOrderState,
    val purchaseType: PurchaseType,
    val orderWindowDisplayDateTime: String,
    val displayLocation: String?,
    val details: PurchaseDetails,
    val orderSummary: OrderSummary
) : OrderViewData {
    companion object
}
