/*
 * Describes a fee adjustment for one fulfillment: regular and final price, the fee details and an
 * optional promotion, read through Gson.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckoutFeeAdjustment(
    @Expose
    @SerializedName("fulfillment")
    val fulfillment: String,

    @Expose
    @SerializedName("regularPrice")
    val regularPrice: Double,

    @Expose
    @SerializedName("finalPrice")
    val finalPrice: Double,

    @Expose
    val promotion: FeePromotion?,

    @Expose
    val fee: FeeDetails
)
