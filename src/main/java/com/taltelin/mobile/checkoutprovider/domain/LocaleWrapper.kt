package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.alayer.address.Location

/**
 * Wrapper type class for quote addresses and locations.
 */
data class LocaleWrapper internal constructor(

    /**
     * Address model for a Quote response.
     */
    @Expose
    @SerializedName("address")
    val address: QuoteAddressContract?,

    /**
     * Location model for a quote response.
     */
    @Expose
    @SerializedName("location")
    val location: Location? = null
)
