package com.taltelin.mobile.coupon.browse.api.model

import com.google.gson.annotations.SerializedName

/**
 * Service response data contract for browse coupon data model.
 */
internal data class BrowseCategoryDataContract(
    @SerializedName("categories")
    val categories: List<BrowseCategoryContract>,

    @SerializedName("errors")
    val errors: List<BrowseErrorContract>?
)
