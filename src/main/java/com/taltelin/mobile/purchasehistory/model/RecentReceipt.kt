package com.taltelin.mobile.purchasehistory.model

/**
 * Stores all of the information needed to build a receipt card
 */
data class RecentReceipt(
    val purchaseType: PurchaseType,
    /* purchase's time stamp to be shown in the card */
    val displayDate: String,
    val orderSummary: OrderSummary,
    /* store details to be shown */
    val displayLocation: String?
) : OrderViewData
