package com.taltelin.mobile.coupon.list.model

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A coupon screen whose coupon events are reported under its app page name and [CouponPage].
 */
public interface AnalyticsScopeWithCoupons : AnalyticsPageScope {
    public val appPageName: AppPageName

    public val couponPage: CouponPage
}
