/*
 * Checks that Gson reads these enums by name regardless of case through their adapters, reads an
 * unrecognised name as UNKNOWN rather than throwing, and writes a delivery type back as its bare
 * name.
 */
package com.taltelin.mobile.checkout_service.domain

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The checkout service's enums as Gson reads and writes them through their adapters.
 */
class CheckoutEnumsTest {

    /**
     * A default Gson with nothing registered on it, so the lowercase and unknown cases pass only
     * if the enum types carry their own adapters.
     */
    private val gson = Gson()

    @Test
    fun `names are read ignoring case, and an unknown one is UNKNOWN instead of an error`() {
        assertEquals(CouponType.CASH_BACK, gson.fromJson("\"cash_back\"", CouponType::class.java))
        assertEquals(ProductPriceRequest.CUSTOMER, gson.fromJson("\"CUSTOMER\"", ProductPriceRequest::class.java))
        assertEquals(PromoType.UNKNOWN, gson.fromJson("\"BOGO\"", PromoType::class.java))
    }

    @Test
    fun `a delivery type is written as its name`() {
        assertEquals("\"CONTACTLESS\"", gson.toJson(DeliveryType.CONTACTLESS))
    }
}
