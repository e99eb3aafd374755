package com.taltelin.mobile.coupon.list.model

/**
 * A screen listing standard coupons: it reports both viewing and loading them.
 */
public interface AnalyticsScopeWithStandardCoupons : AnalyticsScopeWithLoadCoupon, AnalyticsScopeWithViewCoupon
