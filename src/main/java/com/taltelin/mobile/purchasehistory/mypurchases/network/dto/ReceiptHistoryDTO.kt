package com.taltelin.mobile.purchasehistory.mypurchases.network.dto

/**
 * DTO class that holds the list of past orders
 */
class ReceiptHistoryDTO(
    val receipts: List<ReceiptsSummaryDTO>,
    val pageNo: Int,
    val pageSize: Int,
    val isLastPage: Boolean
)
