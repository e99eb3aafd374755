/*
 * Identifies a location by an optional address, facility id and store id, any of which may be
 * null.
 */
package com.taltelin.mobile.checkout_service.domain

import com.taltelin.mobile.alayer.address.AddressContract

data class Location(
        val address: AddressContract?,
        val facilityId: String?,
        val storeId: String?,
)
