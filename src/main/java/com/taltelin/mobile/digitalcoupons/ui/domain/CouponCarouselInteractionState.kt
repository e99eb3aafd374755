package com.taltelin.mobile.digitalcoupons.ui.domain

import com.taltelin.mobile.digitalcoupons.domain.Coupon

/**
 * Defines a state for a coupon carousel interaction
 * @param coupon coupon included in the interaction
 * @param successful whether or not the interaction was successful
 * @param errorMessage description of the error (if applicable)
 */
data class CouponCarouselInteractionState(
    val coupon: Coupon,
    val successful: Boolean,
    val errorMessage: String? = null
)
