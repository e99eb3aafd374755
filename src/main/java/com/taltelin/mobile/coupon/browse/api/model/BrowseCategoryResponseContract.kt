package com.taltelin.mobile.coupon.browse.api.model

import com.google.gson.annotations.SerializedName

/**
 * Service response data contract for browse coupons category response.
 */
internal data class BrowseCategoryResponseContract(
    @SerializedName("data")
    val data: BrowseCategoryDataContract
)
