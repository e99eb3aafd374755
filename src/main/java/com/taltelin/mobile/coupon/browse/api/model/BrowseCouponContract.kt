package com.taltelin.mobile.coupon.browse.api.model

import com.google.gson.annotations.SerializedName

/**
 * Service response data contract for browse coupons by category
 */
internal data class BrowseCouponContract(
    @SerializedName("id")
    val id: String
)
