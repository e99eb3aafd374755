/*
 * Coupon cache and refresh operations for the account screen; refresh is unforced by default.
 */
package com.taltelin.mobile.myaccount.action

internal interface MyAccountCouponRefreshAction {
    fun clearCouponsCache()

    fun refreshCoupons(forceRefresh: Boolean = false)
}
