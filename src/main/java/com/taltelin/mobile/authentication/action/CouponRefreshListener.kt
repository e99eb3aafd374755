package com.taltelin.mobile.authentication.action

/**
 * CouponRefreshListener handle coupons call result after refresh
 */
public interface CouponRefreshListener {
    /**
     * Called once the refresh call returns without throwing.
     */
    public fun postOnSuccess()

    /**
     * Called when the refresh call throws.
     */
    public fun postOnFailure()

}
