package com.taltelin.mobile.checkoutprovider.createorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location

/**
 * Data class that contains the customer's selected delivery or pickup data.
 */
data class CreateOrderModality(
        @SerializedName("address")
        @Expose
        val address: AddressContract? = null,
        @SerializedName("location")
        @Expose
        val location: Location? = null,
        @SerializedName("locationId")
        @Expose
        val locationId: String? = null,
        @SerializedName("fallbackFulfillment")
        @Expose
        val shipDistributionCenter: String? = null
)
