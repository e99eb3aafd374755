/*
 * Holds one receipt's date, purchase type, store address and numbers, money totals, line items and
 * a string-keyed products map; items and products are var, so callers can swap them after
 * construction.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.network.model

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.purchasehistory.model.ReceiptItem
import com.taltelin.mobile.purchasehistory.model.ReceiptsPurchaseType

/**
 * otherFees is the only field with a default, 0.0, when a caller leaves it out.
 */
data class ReceiptDTO(
    val transactionDate: String,
    val purchaseType: ReceiptsPurchaseType,
    val storeDetails: ReceiptAddress,
    val itemsCount: Int,
    val total: Double,
    val subTotal: Double,
    val totalTax: Double,
    val totalSavings: Double,
    val serviceFee: Double,
    val storeNumber: String,
    val divisionNumber: String,
    val terminalNumber: String,
    var items: ArrayList<ReceiptItem>,
    var products: Map<String, EnrichedProduct>,
    val outOfStock: OutOfStockInfo?,
    val otherFees: Double = 0.0
)
