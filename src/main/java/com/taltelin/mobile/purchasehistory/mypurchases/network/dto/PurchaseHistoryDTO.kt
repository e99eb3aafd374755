package com.taltelin.mobile.purchasehistory.mypurchases.network.dto

import com.taltelin.mobile.purchasehistory.model.OrderSummary

/**
 * POJO representing the purchase history.
 */
data class PurchaseHistoryDTO (
    val orders: List<OrderSummary>
)
