/*
 * Checks the view-product analytics transforms on EnrichedProduct and Coupon one case per test:
 * nutrition rating parsing, marketplace seller detection, the fulfillment fields of an ineligible
 * product, and coupon monetization. Each test builds its own objects, so no state is shared
 * between them.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.Nutrition
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.commons.domains.SellerInfo
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponMonetizationDetails
import com.taltelin.mobile.modality.ModalityType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ViewProductAnalyticsTransformsTest {

    @Test
    fun `an unknown or missing nutrition rating reports the product as unrated`() {
        // An unrecognised rating and a missing one both give the unrated value; below, spaces and
        // letter case are ignored, so padded RED still maps to Red.
        assertEquals(Nutrition(false), EnrichedProduct().apply { nutritionalRating = "purple" }.getNutritionRatingInformation())
        assertEquals(Nutrition(false), EnrichedProduct().getNutritionRatingInformation())
        assertEquals(
            Nutrition(true, Nutrition.NutritionRatingCategory.Red),
            EnrichedProduct().apply { nutritionalRating = " RED " }.getNutritionRatingInformation()
        )
    }

    @Test
    fun `only a seller with a name makes a marketplace item`() {
        // Builds a ship-only product whose seller has the given name and the id v1.
        fun soldBy(name: String) = EnrichedProduct().apply {
            fulfillmentDetails = listOf(FulfillmentDetail(ModalityType.SHIP, null, null, 1, 9, seller = SellerInfo("v1", name)))
        }
        assertEquals(AnalyticsObject.MarketplaceItem.IsMarketplaceItem("Acme"), soldBy("Acme").getAnalyticsMarketPlaceItem())
        // A seller whose name is empty does not make a marketplace item.
        val unnamed = soldBy("")
        assertEquals(AnalyticsObject.MarketplaceItem.IsNotMarketplaceItem, unnamed.getAnalyticsMarketPlaceItem())
    }

    @Test
    fun `an ineligible product carries no fulfillment prices into the view product`() {
        val viewed = EnrichedProduct().apply { title = "Milk"; upc = "0001111041700" }
            .toAnalyticsViewProductProduct(false, null, true, null)
        assertEquals(false, viewed.pickupEligible)
        assertNull(viewed.pickupPrice)
        assertEquals(false, viewed.productVariationAvailable)
    }

    @Test
    fun `a monetized coupon carries its placement into the card coupon`() {
        // The placement id passes unchanged into the card coupon's monetization.
        val coupon = Coupon(id = "c1", monetizationDetails = CouponMonetizationDetails("placement-1"))
        assertEquals("placement-1", coupon.toAnalyticsCouponCardCoupon().monetization?.placementID)
    }
}
