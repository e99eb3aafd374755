/*
 * Builds an Invoice for display by merging purchase details with the receipt details returned over
 * the network.
 */
package com.taltelin.mobile.purchasehistory.invoice

import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.receipts.network.dto.ReceiptDetailsResponse

/**
 * Mapper to get an [Invoice]
 */
interface InvoiceMapper {
    fun createInvoice(
        purchaseDetails: PurchaseDetails,
        receiptDetailsDTO: ReceiptDetailsResponse.ReceiptDetailsDTO
    ): Invoice
}
