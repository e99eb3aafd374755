/*
 * Builds a receipt DTO with one received item and one item with nothing received, maps it to
 * purchase details through ReceiptsMapper, and passes both the details and the raw receipt to
 * InvoiceMapperImpl with a test banner. The invoice is built from the mapped details and the
 * receipt together, so the receipt is mapped first and the invoice created second. The assertions
 * then check the invoice's item list, card, order number, savings and item count.
 */
package com.taltelin.mobile.purchasehistory.invoice

import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.receipts.network.dto.ReceiptDetailsResponse
import com.taltelin.mobile.receipts.network.mapper.ReceiptsMapper
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The invoice of a completed purchase, made from its receipt: only the items actually received are
 * listed, and the shopper's card shows by its last four digits.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceMapperImplTest {

    @Test
    fun anInvoiceListsTheReceivedItemsOfTheReceipt() {
        // Item 222 has a received quantity of 0.0, so it is the one expected to drop out; item
        // 111, with 2.0 received, stays.
        val receipt = receipt(listOf(item("111", received = 2.0), item("222", received = 0.0)))
        val details = ReceiptsMapper().mapToPurchaseDetails(receipt, emptyList())

        val invoice = InvoiceMapperImpl(TestTaltelinBannerFactory.createTestTaltelinBanner())
            .createInvoice(details, receipt)

        assertEquals(listOf("111"), invoice.purchasedItems.map { it.upc })
        // The loyaltyCard of the receipt is "1234567890", and the invoice shows only its last four
        // characters, "7890".
        assertEquals("7890", invoice.shoppersCard)
        assertEquals("ORD-9", invoice.orderNumber)
        // 1.5 is the savings value given in the receipt's CostSummary below.
        assertEquals(1.5, invoice.totalSavings, 0.0)
        // 2.0 equals both item 111's received quantity and the receipt's numberOfItems, so this
        // assertion alone cannot tell which of the two the count comes from.
        assertEquals(2.0, invoice.purchasedItemCount, 0.0)
    }

    /**
     * The UPC doubles as the catalog id, and the received quantity is the only other part that
     * varies; the other quantities are zero and the pricing is fixed.
     */
    private fun item(upc: String, received: Double) =
        PurchaseHistoryAtlas.Item(
            PurchaseHistoryAtlas.ItemData(
                upc,
                PurchaseHistoryAtlas.DisplayInfo("Apples", null, "each", null),
                "NORMAL",
                PurchaseHistoryAtlas.QuantityInfo(received, 0.0, 0.0, 0.0),
                PurchaseHistoryAtlas.PricingInfo(1.0, 1.0, 2.0, false, emptyList(), 0.0)
            ),
            PurchaseHistoryAtlas.CatalogData(upc),
            null
        )

    /**
     * A completed in-store receipt for order ORD-9 with store fulfilment id parts "014" and
     * "00042", no payments, and no rating or survey.
     */
    private fun receipt(items: List<PurchaseHistoryAtlas.Item>) = ReceiptDetailsResponse.ReceiptDetailsDTO(
        terminalNumber = "12",
        loyaltyCard = "1234567890",
        orderStatus = "COMPLETED",
        numberOfItems = 2.0,
        purchaseType = "IN_STORE",
        fulfillmentMethod = null,
        receiptCreateDateTime = ZonedDateTime.parse("2026-12-01T15:30:00Z"),
        storeInfo = null,
        deliveryAddress = null,
        purchaseId = PurchaseHistoryAtlas.PurchaseId(
            "ORD-9",
            "R-1",
            PurchaseHistoryAtlas.FulfillmentId("014-00042", "014", "00042")
        ),
        paymentDetails = emptyList(),
        costSummary = PurchaseHistoryAtlas.CostSummary(
            24.5, 1.5, null, 23.0, 1.5, 0.0, 0.0, 0.0, 0.0, 0.0, emptyList(), 0.0, emptyList()
        ),
        items = items,
        ratingAndSurvey = null
    )
}
