/*
 * Checks AddressUtils' display and accessibility text for one address. The blank second line is
 * dropped, and the lowercase state code stays as given for display but is spelled out for
 * accessibility. Digits are spaced apart, and a state name it doesn't know comes back unchanged.
 */
package com.taltelin.mobile.store.utils

import com.taltelin.mobile.store.model.Address
import org.junit.Assert.assertEquals
import org.junit.Test

class AddressUtilsTest {

    private val address = Address.Builder()
        .setStreetAddress("12 Vine St")
        .setAddressLine2("")
        .setCity("Cincinnati")
        .setState("oh")
        .setPostalCode("45202")
        .build()

    @Test
    fun addressIsFormattedForDisplayWithoutBlankLines() {
        assertEquals("12 Vine St\nCincinnati, oh 45202", AddressUtils.formattedAddressString(address))
    }

    @Test
    fun accessibilityTextSpellsDigitsAndTheStateName() {
        assertEquals(
            "1 2 Vine St Cincinnati, Ohio 4 5 2 0 2",
            AddressUtils.getAddressAccessibilityTextFromAddress(address)
        )
        assertEquals("Ontario", AddressUtils.getStateName("Ontario"))
    }
}
