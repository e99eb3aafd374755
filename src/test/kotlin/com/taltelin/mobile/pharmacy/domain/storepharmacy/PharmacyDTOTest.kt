/*
 * Builds a PharmacyDTO with an address from Address.Builder and a PhoneNumber, copies it with the
 * copy constructor, and requires the copy to equal the original.
 */
package com.taltelin.mobile.pharmacy.domain.storepharmacy

import com.taltelin.mobile.pharmacy.domain.PhoneNumber
import com.taltelin.mobile.store.model.Address
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A patient profile's pharmacies are copied with it: a copy equals its pharmacy.
 */
class PharmacyDTOTest {

    @Test
    fun aCopiedPharmacyKeepsItsWholeAddress() {
        val address = Address.Builder().setStreetAddress("1 Main St").setCity("Dayton").setState("OH")
            .setPostalCode("45402").build()
        val pharmacy = PharmacyDTO("Main St Pharmacy", "F9", 9L, address, PhoneNumber("1", "513", "5550100"), null, "EST")

        val copy = PharmacyDTO(pharmacy)

        // assertEquals uses PharmacyDTO's equals, so it checks the address and the other fields
        // only as far as equals compares them.
        assertEquals(pharmacy, copy)
    }
}
