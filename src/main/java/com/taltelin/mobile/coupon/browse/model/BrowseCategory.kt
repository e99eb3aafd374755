package com.taltelin.mobile.coupon.browse.model

/**
 * Browse categories will organize the coupons in a hierarchy starting at the top level category
 */
data class BrowseCategory(
    val id: String,
    val title: String,
    val shortTitle: String,
    val imageUrl: String?,
    val coupons: BrowseCoupons
)
