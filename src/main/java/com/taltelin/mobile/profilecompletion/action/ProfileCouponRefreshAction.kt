package com.taltelin.mobile.profilecompletion.action

/**
 * Public representation of the exposed coupon refresh action without exposing further internals.
 */
interface ProfileCouponRefreshAction {
    /**
     * Refresh Coupons.
     */
    fun refreshCoupons(forceRefresh: Boolean = false, listener: CouponRefreshListener)
}
