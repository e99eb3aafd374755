package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data sent to request delivery details for a basket.
 *
 */
data class DeliveryDetailsRequest (
    @SerializedName("banner")
    @Expose
    val banner: String,

    @SerializedName("zipCode")
    @Expose
    val zipCode: String,

    @SerializedName("cartTotal")
    @Expose
    val cartTotal: Int,

    @SerializedName("itemCount")
    @Expose
    val cartQuantity: Int,

    @SerializedName("basketID")
    @Expose
    val basketId: String
)
