package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location

/**
 * Data object of location and address -- used for validation
 *
 * @param address The address contract to be jsonified
 * @param location The geolocation of the address to be jsonified
 */
data class LocationData(
    @SerializedName("address")
    @Expose
    val address: AddressContract,
    @SerializedName("location")
    @Expose
    val location: Location

)
