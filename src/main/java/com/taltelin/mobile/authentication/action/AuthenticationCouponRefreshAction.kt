package com.taltelin.mobile.authentication.action

/**
 * An action to refresh coupon based on authentication state change.
 */
public interface AuthenticationCouponRefreshAction {

    /**
     * Action to refresh coupons for the new sign in Id
     * @param forceRefresh For forced refresh of the Remote call and reload of local coupons
     */
    public fun refreshCoupons(forceRefresh: Boolean = false, listener: CouponRefreshListener)
}
