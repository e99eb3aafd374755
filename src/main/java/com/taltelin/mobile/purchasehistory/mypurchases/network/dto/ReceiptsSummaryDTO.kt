/*
 * Holds one receipt summary from the purchases network layer and converts it into the app's
 * OrderSummary model, so receipts can be handled like other orders.
 */
package com.taltelin.mobile.purchasehistory.mypurchases.network.dto

import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.ReceiptID
import com.taltelin.mobile.purchasehistory.model.ReceiptsPurchaseType
import com.taltelin.mobile.purchasehistory.model.StoreFeatures

/**
 * DTO class for holding a single receipt summary response
 */
data class ReceiptsSummaryDTO(
    val transactionDate: String,
    val transactionId: String,
    val divisionNumber: String,
    val storeNumber: String,
    val terminalNumber: String,
    val purchaseType: ReceiptsPurchaseType,
    val total: Double,
    val storeVanityName: String?
) {
    /**
     * Arguments are positional, so their order must match OrderSummary's constructor. Every
     * receipt becomes a COMPLETE order with five null fields and false flags. The store key joins
     * division and store numbers, so "12" and "345" give "12345".
     */
    fun toOrderSummary(): OrderSummary = OrderSummary(
        transactionId,
        OrderStatus.COMPLETE,
        transactionDate,
        purchaseType.toPurchaseType(),
        null,
        null,
        null,
        null,
        null,
        total,
        divisionNumber + storeNumber,
        ReceiptID(
            divisionNumber,
            storeNumber,
            transactionDate,
            terminalNumber,
            transactionId
        ),
        false,
        StoreFeatures(
            false,
            false,
            false
        ),
        storeVanityName
    )
}
