/*
 * Checks that buildIntent picks the barcode format from the card number's length and that
 * BarcodeEncoder can draw the intents it builds, at size 300.
 */
package com.taltelin.mobile.loyalty.ui

import com.taltelin.mobile.barcode.encode.BarcodeEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The loyalty card screen is opened with the card number as the barcode to draw, in the
 * symbology its length calls for.
 */
@RunWith(RobolectricTestRunner::class)
class BannerLoyaltyCardActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cardNumberIsDrawnAsABarcodeOfItsLength() {
        // 13 digits give EAN_13, and the encoder produces a bitmap from the intent.
        val ean = BannerLoyaltyCardActivity.buildIntent(context, "4006381333931")
        assertEquals("EAN_13", ean.getStringExtra(BarcodeEncoder.FORMAT))
        assertNotNull(BarcodeEncoder(context, ean, 300).encodeAsBitmap())

        // 12 digits give UPC_A.
        assertEquals("UPC_A", BannerLoyaltyCardActivity.buildIntent(context, "036000291452").getStringExtra(BarcodeEncoder.FORMAT))

        // 16 digits match neither length and give CODE_128, which still encodes.
        val other = BannerLoyaltyCardActivity.buildIntent(context, "0420000123456789")
        assertEquals("CODE_128", other.getStringExtra(BarcodeEncoder.FORMAT))
        assertNotNull(BarcodeEncoder(context, other, 300).encodeAsBitmap())
    }

    @Test
    fun withoutACardNumberThereIsNoBarcode() {
        // buildIntent with no card number gives an intent the encoder turns into null.
        assertNull(BarcodeEncoder(context, BannerLoyaltyCardActivity.buildIntent(context), 300).encodeAsBitmap())
    }
}
