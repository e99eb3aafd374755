package com.taltelin.mobile.coupon.list.model

/**
 * A cash back list whose deals can show their qualifying products.
 */
public interface AnalyticsScopeWithCashBackQualifyingProducts : AnalyticsScopeWithCashBackCoupons
