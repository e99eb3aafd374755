package com.taltelin.mobile.purchasehistory.purchasedetails.network.model

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.purchasehistory.model.ReceiptItem

/**
 * Wrapper for out of stock information
 */
public data class OutOfStockInfo(
    val outOfStockItems: List<ReceiptItem>,
    val outOfStockProducts: Map<String, EnrichedProduct>
)
