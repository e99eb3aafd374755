/*
 * Tests the legacy product analytics transforms on one product listed only for home delivery, with
 * a single delivery FulfillmentDetail. Eligibility, add-to-cart and modify-order values are all
 * read from that product.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.commons.domains.Price
import com.taltelin.mobile.modality.ModalityType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LegacyProductAnalyticTransformsTest {

    /**
     * Both amounts take the same value and the label is a dollar sign before the value, so
     * price(2.5) is labelled $2.5.
     */
    private fun price(value: Double) = Price(value, value, "$$value", null, null)

    private val product = EnrichedProduct().apply {
        title = "Milk"
        upc = "0001"
        fulfillmentOptions = listOf(FulfillmentType.HOME_DELIVERY.toString())
        // The first price, 2.5, is the one expected as promo and sale price, and 2 is expected as
        // the minimum quantity.
        fulfillmentDetails = listOf(FulfillmentDetail(ModalityType.DELIVERY, price(2.5), price(3.0), 2, 9))
    }

    @Test
    fun `a product is eligible only for the fulfillments it lists, at its promo price`() {
        // Listed as HOME_DELIVERY only, so delivery is available and ship is not.
        assertTrue(product.isDeliveryAvailable())
        assertFalse(product.isShipAvailable())
        assertEquals(DeliveryEligibility.IsEligible(2.5), product.deliveryEligibility())
        assertEquals(ShipEligibility.IsNotEligible, product.shipEligibility())
    }

    @Test
    fun `the legacy add-to-cart product carries the modality's minimum and sale price`() {
        // Quantity 3 is copied straight through, while minimum quantity and sale price come from
        // the delivery detail.
        val added = product.toLegacyAnalyticsAddToCartProduct(true, 3, ModalityType.DELIVERY)

        assertEquals(2, added.minimumQuantity)
        assertEquals(2.5, added.salePrice, 0.0)
        assertEquals(3, added.quantity)
        assertEquals("Milk", added.name)
    }

    @Test
    fun `a modified order product without special instructions reports none`() {
        // Null instructions are reported as false rather than null.
        assertEquals(false, product.toModifyOrderProduct(ModalityType.DELIVERY, 1, true, false, null).specialInstructions)
    }
}
