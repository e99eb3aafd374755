package com.taltelin.mobile.coupon.espot.api.model

import com.google.gson.annotations.SerializedName

/**
 * Coupon Espot Contract
 */
data class CouponEspotContract(

    /**
     * impression id
     */
    @SerializedName("impressionId")
    val impressionId: String,

    /**
     * image url
     */
    @SerializedName("imageUrl")
    val imageUrl: String,

    /**
     * url
     */
    @SerializedName("url")
    val url: String,

    /**
     * espot position
     */
    @SerializedName("position")
    val position: Int?,

    /**
     * espot id
     */
    @SerializedName("espotId")
    val espotId: String,

    /**
     * name
     */
    @SerializedName("name")
    val name: String,

    /**
     * has mobile url
     */
    @SerializedName("hasMobileUrl")
    val hasMobileUrl: Boolean?,

    /**
     * type
     */
    @SerializedName("type")
    val type: String?
)
