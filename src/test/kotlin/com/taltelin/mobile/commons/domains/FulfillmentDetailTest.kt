/*
 * Checks how FulfillmentDetail chooses prices and how it survives serialisation. A promo price
 * counts only while its expiration date lies ahead, and then it replaces the regular price in the
 * promo-or-regular getters. A regular price without display text is formatted from its amount, or
 * shown as "Price may vary" at zero. A JSON round trip keeps the modality, prices and expiry, and
 * a ProductViewModel keeps the detail's unavailable reason and quantity tag through a Parcel.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcel
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.modality.ModalityType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FulfillmentDetailTest {

    /**
     * The shared regular price carries display text, so "$4.99" in a fallback can be told apart
     * from a formatted amount.
     */
    private val regular = Price(4.99, 0.31, "$4.99", "$0.31/oz", null)

    /**
     * The trailing 1 and 10 are the same for every detail here and are not checked.
     */
    private fun detail(promo: Price?, regular: Price? = this.regular) =
        FulfillmentDetail(ModalityType.PICKUP, promo, regular, 1, 10)

    @Test
    fun activePromoPriceIsShownOverTheRegularOne() {
        // Expires one day (86,400,000 ms) from now, so the promo is active while the test runs.
        val promo = Price(3.99, 0.25, "$3.99", "$0.25/oz", Date(System.currentTimeMillis() + 86_400_000))
        val detail = detail(promo)

        assertTrue(detail.isPromoPriceAvailable)
        assertEquals("$3.99", detail.promoOrRegularDisplayPrice)
        assertEquals(3.99, detail.promoOrRegularPrice, 0.0)
    }

    @Test
    fun expiredPromoFallsBackToTheRegularPrice() {
        // Expired one day ago, so the promo is ignored.
        val promo = Price(3.99, 0.25, "$3.99", "$0.25/oz", Date(System.currentTimeMillis() - 86_400_000))
        val detail = detail(promo)

        assertFalse(detail.isPromoPriceAvailable)
        assertEquals("$4.99", detail.promoOrRegularDisplayPrice)
        // An inactive promo reports its value as 0.0, not 3.99.
        assertEquals(0.0, detail.promoPriceValue, 0.0)
    }

    @Test
    fun regularPriceWithoutDisplayTextIsFormattedOrMayVary() {
        // An amount of 3.5 with no display text comes out as "$3.50"; an amount of 0.0 gives the
        // may-vary text instead.
        assertEquals("$3.50", detail(null, Price(3.5, null, null, null, null)).regularDisplayPrice)
        assertEquals("Price may vary", detail(null, Price(0.0, null, null, null, null)).regularDisplayPrice)
    }

    @Test
    fun jsonRoundTripKeepsTypeAndPrices() {
        val promo = Price(3.99, 0.25, "$3.99", null, Date(System.currentTimeMillis() + 86_400_000))
        // The !! fails the test if parsing returns null.
        val read = FulfillmentDetail.fromJsonString(detail(promo).toJsonString())!!

        assertEquals(ModalityType.PICKUP, read.type)
        assertEquals("$3.99", read.promoDisplayPrice)
        assertEquals(4.99, read.regularPrice, 0.0)
        // Date equality compares milliseconds, so the expiry must survive the JSON round trip at
        // full precision.
        assertEquals(promo.expirationDate, read.promo?.expirationDate)
    }

    @Test
    fun aProductViewModelKeepsItsDetailsTagAndUnavailableReasonThroughAParcel() {
        val tag = DisplayTag("Limit 2", DisplayTag.Style.GREEN)
        val product = EnrichedProduct().apply {
            fulfillmentDetails = listOf(FulfillmentDetail(ModalityType.PICKUP, null, regular, 1, 10,
                unavailableReasonMessage = "Out of stock", quantityTag = tag))
        }
        val parcel = Parcel.obtain()
        ProductViewModel.Builder(product, ModalityType.PICKUP).build().writeToParcel(parcel, 0)
        // The parcel is rewound to the start before reading; otherwise createFromParcel would read
        // from the end of the written data.
        parcel.setDataPosition(0)
        val read = ProductViewModel.CREATOR.createFromParcel(parcel)

        assertEquals("Out of stock", read.unavailableReasonMsg)
        assertEquals(tag, read.quantityTag)
    }
}
