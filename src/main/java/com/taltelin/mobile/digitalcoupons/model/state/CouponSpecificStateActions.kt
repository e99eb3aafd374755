package com.taltelin.mobile.digitalcoupons.model.state

import com.taltelin.mobile.coupon.common.model.CouponState

/**
 * Extended set of specific actions on a coupon from its current state
 */
interface CouponSpecificStateActions : CouponStateActions {

    /**
     * Mutable so an implementation can move the coupon between states as actions complete.
     */
    var state: CouponState

    fun addCouponToCard()

    fun removeCouponFromCard()

    fun signIn()

    fun registerCard()

    fun showSpecialCouponMessage()
}
