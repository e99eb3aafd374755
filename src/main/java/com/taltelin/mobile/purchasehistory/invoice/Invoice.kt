/*
 * Holds one purchase-history invoice as an immutable value, joining banner, purchase type and
 * store details with the cost summary, payments and purchased items taken from
 * PurchaseHistoryAtlas types.
 */
package com.taltelin.mobile.purchasehistory.invoice

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.PurchaseType

/**
 * Equality and copy cover all twelve fields; orderNumber, storeInfo and terminalNumber may be
 * null, and purchasedItemCount is a Double rather than an integer.
 */
data class Invoice(
    val date: String,
    val banner: TaltelinBanner,
    val purchaseType: PurchaseType,
    val orderNumber: String?,
    val storeInfo: PurchaseHistoryAtlas.StoreInfo?,
    val totalSavings: Double,
    val shoppersCard: String,
    val costSummary: PurchaseHistoryAtlas.CostSummary,
    val paymentDetails: List<PurchaseHistoryAtlas.PaymentDetails>,
    val terminalNumber: String?,
    val purchasedItems: List<PurchaseHistoryAtlas.ItemData>,
    val purchasedItemCount: Double
)
