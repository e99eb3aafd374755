package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponComponentName

/**
 * A coupon screen that reports viewing a coupon.
 */
public interface AnalyticsScopeWithViewCoupon : AnalyticsScopeWithCoupons {
    public val viewCouponComponentName: ViewCouponComponentName
}
