/*
 * Checks that ModalityType.byValue maps the string forms of fulfillment types to their modality,
 * and that any unknown value or null falls back to IN_STORE. It also checks each modality's cart
 * fulfillment type: IN_STORE shops into the CURBSIDE cart.
 */
package com.taltelin.mobile.modality

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import org.junit.Assert.assertEquals
import org.junit.Test

class ModalityTypeTest {

    @Test
    fun fulfillmentValuesMapToTheirModality() {
        assertEquals(ModalityType.PICKUP, ModalityType.byValue(FulfillmentType.CURBSIDE.toString()))
        assertEquals(ModalityType.DELIVERY, ModalityType.byValue(FulfillmentType.HOME_DELIVERY.toString()))
        assertEquals(ModalityType.SHIP, ModalityType.byValue(FulfillmentType.SHIP_TO_HOME.toString()))
        assertEquals(ModalityType.IN_STORE, ModalityType.byValue("InStore"))
    }

    @Test
    fun unknownOrMissingValueFallsBackToInStore() {
        // An unmatched string gives IN_STORE rather than an error, and so does null.
        assertEquals(ModalityType.IN_STORE, ModalityType.byValue("Drone"))
        assertEquals(ModalityType.IN_STORE, ModalityType.byValue(null))
    }

    @Test
    fun inStoreShopsIntoThePickupCart() {
        assertEquals(FulfillmentType.CURBSIDE, ModalityType.IN_STORE.cartFulfillmentType)
        assertEquals(FulfillmentType.HOME_DELIVERY, ModalityType.DELIVERY.cartFulfillmentType)
    }
}
