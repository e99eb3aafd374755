package com.taltelin.mobile.coupon.list.model

/**
 * A searchable, filterable list of standard coupons.
 */
public interface StandardCouponSearchListAnalyticsScope : AnalyticsScopeWithStandardCoupons, AnalyticsScopeWithFilterItems
