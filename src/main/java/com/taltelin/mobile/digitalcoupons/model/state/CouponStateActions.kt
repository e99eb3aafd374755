package com.taltelin.mobile.digitalcoupons.model.state

/**
 * The base set of actions on a coupon from its current state; [CouponSpecificStateActions] names
 * them one by one.
 */
interface CouponStateActions
