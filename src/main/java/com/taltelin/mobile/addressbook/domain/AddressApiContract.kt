package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.taltelin.mobile.store.model.GpsCoordinates

/**
 * Data structure that represents an address sent to the address API.
 */
data class AddressApiContract(
    @Expose val addressId: String?,
    @Expose val addressLine1: String,
    @Expose private val addressLine2: String,
    @Expose val addressType: String,
    @Expose private val city: String,
    @Expose val countryCode: String?,
    @Expose val label: String?,
    @Expose val notes: String?,
    @Expose val location: GpsCoordinates?,
    @Expose val stateCode: String,
    @Expose private val zip: String
)
