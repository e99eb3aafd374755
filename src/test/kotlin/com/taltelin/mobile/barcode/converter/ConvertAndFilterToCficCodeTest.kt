package com.taltelin.mobile.barcode.converter

import com.taltelin.mobile.barcode.converter.model.BarCodeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * A scanned product barcode becomes the catalog code the product is looked up by; codes that are
 * not products are refused.
 */
class ConvertAndFilterToCficCodeTest {

    private fun cfic(code: String, type: String) =
        ConvertAndFilterToCficCode.convertToCficCode(BarCodeItem(code, type)).cficcode

    @Test
    fun scannedUpcBecomesTheCatalogCode() {
        // The check digit is dropped and the code is padded to 13 digits.
        assertEquals("0003600029145", cfic("036000291452", "UPC_A"))
    }

    @Test
    fun randomWeightItemLosesItsWeighedPrice() {
        // Store-weighed items (UPC-A starting 2) keep the item part; the price digits become zeros.
        assertEquals("0020415300000", cfic("204153003992", "UPC_A"))
    }

    @Test
    fun loyaltyCardIsNotLookedUpAsAProduct() {
        assertThrows(RuntimeException::class.java) { cfic("412345678901", "UPC_A") }
    }

    @Test
    fun tooShortScanIsRefused() {
        assertThrows(RuntimeException::class.java) { cfic("03600", "UPC_A") }
    }
}
