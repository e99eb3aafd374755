package com.taltelin.mobile.coupon.list.model

/**
 * The state of a group of coupons shown together: loading, loaded, or failed to load.
 */
sealed class CouponGroupState {
    object Loading : CouponGroupState()

    data class Loaded(val couponIds: List<String>) : CouponGroupState()

    object Error : CouponGroupState()
}
