/*
 * Maps receipt DTOs built by local helpers into PurchaseDetails with a single ReceiptsMapper and
 * checks the result. The tests cover status and type, order and store numbers, costs, the survey
 * link and modifiability. They also check how one item's received and not-received quantities
 * split into separate entries, that an item without quantity info is dropped, and how a delivery's
 * fulfilment method changes the purchase type.
 */
package com.taltelin.mobile.receipts

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.receipts.network.dto.ReceiptDetailsResponse
import com.taltelin.mobile.receipts.network.mapper.ReceiptsMapper
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A receipt's details as the purchase details screen gets them: the receipt DTO mapped into
 * PurchaseDetails by [ReceiptsMapper].
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptsMapperTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own mapper.
     */
    private val mapper = ReceiptsMapper()

    @Test
    fun `a receipt maps into completed purchase details with its store, costs and rating`() {
        val details = mapper.mapToPurchaseDetails(receipt(item("111", received = 2.0)), emptyList())

        // The orderStatus "COMPLETED" maps to COMPLETE, and the purchaseType "IN_STORE" maps to
        // InStore.
        assertEquals(OrderStatus.COMPLETE, details.status)
        assertEquals(PurchaseType.InStore, details.purchaseType)
        assertEquals("ORD-9", details.orderNo)
        // The store number is the third part of the FulfillmentId, "00042".
        assertEquals("00042", details.storeNumber)
        // 24.5 is the first value of the CostSummary.
        assertEquals(24.5, details.costSummary.total, 0.0)
        // The survey URL is the third argument of RatingAndSurvey, not the rating URL before it.
        assertEquals("https://survey", details.surveyUrl)
        assertFalse(details.modifiable)
        // Each item's id is its UPC.
        assertEquals(listOf("111"), details.items.map { it.id })
    }

    @Test
    fun `an item partly not received becomes a missing entry and a received entry`() {
        // 2.0 received and 3.0 not received on the same item.
        val details = mapper.mapToPurchaseDetails(
            receipt(item("111", received = 2.0, notReceived = 3.0)),
            emptyList()
        )

        // The item becomes two entries: the missing 3.0 first, flagged out of stock, then the
        // received 2.0.
        assertEquals(2, details.items.size)
        assertTrue(details.items[0].getIsOutOfStock())
        assertEquals(3.0, details.items[0].quantityAsDouble, 0.0)
        assertFalse(details.items[1].getIsOutOfStock())
        assertEquals(2.0, details.items[1].quantityAsDouble, 0.0)
    }

    @Test
    fun `an item without quantity info is dropped`() {
        // quantity = false passes null QuantityInfo, and such an item does not appear in the
        // details at all.
        val details = mapper.mapToPurchaseDetails(receipt(item("111", quantity = false)), emptyList())

        assertTrue(details.items.isEmpty())
    }

    @Test
    fun `a delivery fulfilled by Instacart is an Instacart order`() {
        // A DELIVERY purchase type whose fulfilment method is the third-party delivery value.
        val details = mapper.mapToPurchaseDetails(
            receipt(item("111", received = 1.0), purchaseType = "DELIVERY", fulfillment = "INSTACART"),
            emptyList()
        )

        // The fulfilment method overrides the DELIVERY type, and the details also report the
        // isInstacart flag.
        assertEquals(PurchaseType.Instacart, details.purchaseType)
        assertTrue(details.isInstacart)
    }

    /**
     * Builds an item with the UPC also used as its catalog id; received and notReceived default to
     * zero, and quantity = false leaves out QuantityInfo entirely.
     */
    private fun item(upc: String, received: Double = 0.0, notReceived: Double = 0.0, quantity: Boolean = true) =
        PurchaseHistoryAtlas.Item(
            PurchaseHistoryAtlas.ItemData(
                upc,
                PurchaseHistoryAtlas.DisplayInfo("Apples", null, "each", null),
                "NORMAL",
                if (quantity) PurchaseHistoryAtlas.QuantityInfo(received, notReceived, 0.0, 0.0) else null,
                PurchaseHistoryAtlas.PricingInfo(1.0, 1.0, 2.0, false, emptyList(), 0.0)
            ),
            PurchaseHistoryAtlas.CatalogData(upc),
            null
        )

    /**
     * A completed receipt for order ORD-9 at store "00042" holding the one given item, with a
     * rating and survey whose rate and survey links differ; the purchase type and fulfilment
     * method can be chosen.
     */
    private fun receipt(
        item: PurchaseHistoryAtlas.Item,
        purchaseType: String = "IN_STORE",
        fulfillment: String? = null
    ) = ReceiptDetailsResponse.ReceiptDetailsDTO(
        terminalNumber = "12",
        loyaltyCard = "1234567890",
        orderStatus = "COMPLETED",
        numberOfItems = 1.0,
        purchaseType = purchaseType,
        fulfillmentMethod = fulfillment,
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
        items = listOf(item),
        ratingAndSurvey = ReceiptDetailsResponse.RatingAndSurvey(
            ZonedDateTime.parse("2026-12-20T00:00:00Z"), "https://rate", "https://survey", false
        )
    )
}
