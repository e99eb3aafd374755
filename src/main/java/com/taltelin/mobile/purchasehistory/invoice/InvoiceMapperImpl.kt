/*
 * Builds an Invoice from a purchase and its receipt DTO, taking the date, banner and purchase type
 * from the purchase and the remaining fields from the receipt.
 */
package com.taltelin.mobile.purchasehistory.invoice

import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.datetime.formatLongWithDayOfWeek
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.receipts.network.dto.ReceiptDetailsResponse
import java.time.LocalDate
import javax.inject.Inject

class InvoiceMapperImpl @Inject constructor(
    val taltelinBanner: TaltelinBanner
) : InvoiceMapper {

    override fun createInvoice(
        purchaseDetails: PurchaseDetails,
        receiptDetailsDTO: ReceiptDetailsResponse.ReceiptDetailsDTO
    ): Invoice {
        // creationDate must be an ISO date such as 2023-04-05, otherwise LocalDate.parse throws.
        val receiptDate = LocalDate.parse(purchaseDetails.orderSummary.creationDate)
            .formatLongWithDayOfWeek()
        // An unknown banner key falls back to the injected app banner.
        val receiptBanner = Banners.fromKey(purchaseDetails.banner)
            .takeUnless { it == Banners.UNKNOWN }
            ?: taltelinBanner

        return Invoice(
            date = receiptDate,
            banner = receiptBanner,
            purchaseType = purchaseDetails.purchaseType,
            orderNumber = receiptDetailsDTO.purchaseId.orderNumber,
            storeInfo = receiptDetailsDTO.storeInfo,
            totalSavings = receiptDetailsDTO.costSummary.savings,
            shoppersCard = receiptDetailsDTO.loyaltyCard.takeLast(4),
            costSummary = receiptDetailsDTO.costSummary,
            paymentDetails = receiptDetailsDTO.paymentDetails,
            terminalNumber = receiptDetailsDTO.terminalNumber,
            purchasedItems = receiptDetailsDTO.items
                .filter { (it.purchasedData.quantityInfo?.received ?: 0.0) > 0 }
                .map { it.purchasedData },
            purchasedItemCount = receiptDetailsDTO.numberOfItems
        )
    }
}
