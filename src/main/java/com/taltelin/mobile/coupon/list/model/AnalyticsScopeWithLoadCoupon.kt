package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponComponentName

/**
 * A coupon screen that reports clipping (loading) a coupon.
 */
public interface AnalyticsScopeWithLoadCoupon : AnalyticsScopeWithCoupons {
    public val loadCouponComponentName: LoadCouponComponentName
}
