package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location

/**
 * Data structure that represents a validated address.
 */
data class AddressValid(
    @Expose @SerializedName("address")
    val address: AddressContract,
    @Expose @SerializedName("location")
    val location: Location,
    @Expose @SerializedName("corrected")
    val corrected: Boolean,
    @Expose @SerializedName("validated")
    val isEligible: Boolean
)
