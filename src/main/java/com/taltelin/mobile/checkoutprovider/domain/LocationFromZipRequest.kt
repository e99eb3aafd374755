package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Domain model for request to acquire lat long from a zip code.
 */
internal data class LocationFromZipRequest(

    /**
     * Zip only address.
     */
    @Expose
    @SerializedName("address")
    val address: ZipOnlyAddress
)
