package com.taltelin.mobile.coupon.browse.api.model

import com.google.gson.annotations.SerializedName

/**
 * Service response data contract for browse coupon error data model. Error provided by mobile coupons service.
 */
internal data class BrowseErrorContract(

    @SerializedName("code")
    val code: String,

    @SerializedName("reason")
    val reason: String,

    @SerializedName("path")
    val path: String?
)
