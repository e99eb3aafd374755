/*
 * Wraps the Location read from the location field inside the addressValidations object.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.alayer.address.Location

data class ZipToLocationAddressValid(
    @Expose
    @SerializedName("location")
    val location: Location
)
