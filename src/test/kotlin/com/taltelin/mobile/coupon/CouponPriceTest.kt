/*
 * Checks how CouponViewBinder.setPrice splits a coupon headline into a numeric price and the text
 * after it, using a bare ViewWithPrice that only records what is written to it.
 */
package com.taltelin.mobile.coupon

import com.taltelin.mobile.commons.coupon.vh.CouponViewBinder
import com.taltelin.mobile.coupon.common.view.ViewWithPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The price a coupon card reads from its headline (the served masterbrandTitle). */
class CouponPriceTest {

    private class Card : ViewWithPrice {
        override var price: Double? = null
        override var secondaryPriceCharSequence: CharSequence? = null
        override var priceContentDescription: CharSequence? = null
    }

    private fun read(headline: String) = Card().also { with(CouponViewBinder) { it.setPrice(headline) } }

    @Test
    fun dollarsAndCashBackSplitAroundThePrice() {
        val card = read("$1.00 Cash Back on Sharp Cheddar Cheese")
        // Delta 0.0 means the dollar amount must come out exactly 1.0.
        assertEquals(1.0, card.price!!, 0.0)
        assertEquals("Cash Back on Sharp Cheddar Cheese", card.secondaryPriceCharSequence.toString())
    }

    @Test
    fun centsBecomeAFractionOfADollar() {
        val card = read("Save 50¢ on Bananas")
        assertEquals(0.5, card.price!!, 1e-9)
        assertEquals("on Bananas", card.secondaryPriceCharSequence.toString())
    }

    @Test
    fun centsStayAFractionOfADollarWhenTheHeadlineHasAPeriod() {
        // The period in lb. must not be read as a decimal point: 50¢ still gives 0.5.
        val card = read("Save 50¢ on Bananas, 3 lb. Bag")
        assertEquals(0.5, card.price!!, 1e-9)
    }

    @Test
    fun aHeadlineWithoutAPriceHasNone() {
        val card = read("Free Baby Carrots")
        assertNull(card.price)
        // An empty string and not null: toString() on a null would give null, so the binder has to
        // set an empty sequence.
        assertEquals("", card.secondaryPriceCharSequence.toString())
    }
}
