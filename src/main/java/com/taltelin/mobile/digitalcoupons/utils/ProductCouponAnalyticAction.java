package com.taltelin.mobile.digitalcoupons.utils;

/**
 * Each constant carries one mutable message, so the message is shared by every use of that action.
 */
public enum ProductCouponAnalyticAction {
    SEE_MORE,
    COUPON_VIEW_DETAIL,
    LOAD,
    ERROR;

    /**
     * Public and unsynchronized; the last setMessage call wins for all callers.
     */
    public String message;
    /**
     * Sets the message attached to this action.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
