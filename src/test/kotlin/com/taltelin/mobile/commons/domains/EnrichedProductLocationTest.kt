/*
 * Checks how EnrichedProduct picks its primary location from locationList. It takes the first
 * location whose aisle number is a number up to one hundred, and otherwise the first location.
 * With no locations there is no primary location and the default aisle text is used.
 */
package com.taltelin.mobile.commons.domains

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EnrichedProductLocationTest {

    private fun product(vararg locations: ProductLocation) =
        EnrichedProduct().apply { locationList = locations.toList() }

    @Test
    fun primaryLocationIsTheFirstAisleUpToOneHundred() {
        // Aisle 150 is over the limit, so the second entry, aisle 12, wins even though it comes
        // later.
        val product = product(
            ProductLocation("150", "Garden Center", "L", "2"),
            ProductLocation("12", "Dairy", "R", "3")
        )

        assertEquals("12", product.productPrimaryLocation.aisleNumber)
        assertEquals("Dairy", product.primaryAisleDescription)
    }

    @Test
    fun withoutAValidAisleTheFirstLocationIsPrimary() {
        // "Front" is not a number and 150 is too high, so neither qualifies and the first entry is
        // used.
        val product = product(
            ProductLocation("Front", "Checkout Lanes", null, null),
            ProductLocation("150", "Garden Center", "L", "2")
        )

        assertEquals("Checkout Lanes", product.primaryAisleDescription)
    }

    @Test
    fun noLocationGivesTheDefaultAisleText() {
        val product = product()

        assertNull(product.productPrimaryLocation)
        assertEquals(EnrichedProduct.AISLE_DEFAULT, product.primaryAisleDescription)
    }
}
