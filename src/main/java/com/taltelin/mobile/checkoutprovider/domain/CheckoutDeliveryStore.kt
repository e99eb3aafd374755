/*
 * Identifies the delivery store by banner, store number, division number and ZIP code, with JSON
 * names set explicitly for Gson.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckoutDeliveryStore (
    @Expose
    @SerializedName("banner")
    val banner: String?,

    @Expose
    @SerializedName("storeNumber")
    val storeNumber: String,

    @Expose
    @SerializedName("divisionNumber")
    val divisionNumber: String,

    @Expose
    @SerializedName("zipCode")
    val zipCode: String
)
