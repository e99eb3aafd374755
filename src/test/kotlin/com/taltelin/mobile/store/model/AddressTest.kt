/*
 * Checks Address's type through its conversion to AddressEntity and back, the case-insensitive
 * type lookup, and the rejection of coordinates that aren't numbers.
 */
package com.taltelin.mobile.store.model

import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.model.from
import com.taltelin.mobile.customer.profile.model.toLegacyAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AddressTest {

    @Test
    fun storedAddressTypeIsResolvedAndSurvivesTheRoundTripThroughTheEntity() {
        val address = Address.Builder()
            .setStreetAddress("1 Main St")
            .setCity("Cincinnati")
            .setState("OH")
            .setPostalCode("45202")
            .setAddressType(Address.Type.HOME)
            .build()

        // The entity keeps the type as its name string, here "HOME", and resolvedAddressType turns
        // that string back into the enum.
        val entity = AddressEntity.from(7, address)

        assertEquals("HOME", entity.addressType)
        assertEquals(Address.Type.HOME, entity.resolvedAddressType)
        assertEquals(Address.Type.HOME, entity.toLegacyAddress().addressType)
        assertEquals("1 Main St", entity.toLegacyAddress().streetAddress)
    }

    @Test
    fun typeLookupIgnoresCaseAndGivesNullForUnknownValues() {
        assertEquals(Address.Type.DELIVERY, Address.Type.fromTypeStr("delivery"))
        // An unrecognised name resolves to null instead of throwing, and so does a null stored
        // type.
        assertNull(Address.Type.fromTypeStr("WORK"))
        assertNull(AddressEntity(customerProfileDatabaseId = 1, addressType = null).resolvedAddressType)
    }

    @Test(expected = NumberFormatException::class)
    fun malformedStoreCoordinatesAreRejected() {
        // The non-numeric longitude makes the parse throw NumberFormatException, which is what the
        // annotation expects.
        Location.fromLatLong("39.1", "not a number")
    }
}
