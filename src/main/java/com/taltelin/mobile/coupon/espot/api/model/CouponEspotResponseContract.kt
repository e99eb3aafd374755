package com.taltelin.mobile.coupon.espot.api.model

import com.google.gson.annotations.SerializedName

/**
 * eSpot response for Coupon endpoint
 */
data class CouponEspotResponseContract(
    /**
     * espots from the coupon endpoint
     */
    @SerializedName("espots")
    val espots: List<CouponEspotContract>
)
