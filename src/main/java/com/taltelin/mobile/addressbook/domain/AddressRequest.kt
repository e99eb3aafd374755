package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose

/**
 * Definition of the data structure that represents an address request.
 */
data class AddressRequest(
    @Expose private val emailAddress: String,
    @Expose val addressId: String?,
    @Expose private val address: AddressApiContract?
)
