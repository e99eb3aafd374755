package com.taltelin.mobile.coupon.browse.api.model

import com.google.gson.annotations.SerializedName

/**
 * Service response data contract for browse coupons category map.
 */
internal data class BrowseCategoryContract(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("shortTitle")
    val shortTitle: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("coupons")
    val coupons: List<BrowseCouponContract>
)
