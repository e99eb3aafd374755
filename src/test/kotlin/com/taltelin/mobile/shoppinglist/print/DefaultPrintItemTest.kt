package com.taltelin.mobile.shoppinglist.print

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A printed list shows an item's aisle only when the store knows it. */
class DefaultPrintItemTest {

    @Test
    fun `an aisle that may vary or is missing is not printed`() {
        assertTrue(DefaultPrintItem("Milk", "Aisle 12", 1, false).hasPrintAisle())
        assertFalse(DefaultPrintItem("Milk", "Aisle may vary", 1, false).hasPrintAisle())
        assertFalse(DefaultPrintItem("Milk", "", 1, false).hasPrintAisle())
    }
}
