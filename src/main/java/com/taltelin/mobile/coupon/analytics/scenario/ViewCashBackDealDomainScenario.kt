package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analytics.transform.toAnalyticsViewCashBackCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCashBackDealScenario
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithViewCashBackDeal
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon

/**
 * [DomainScenario] wrapper around [ViewCashBackDealScenario] to hide the analytics
 * implementation detail responsible for tracking the view of a cash back deal.
 */
data class ViewCashBackDealDomainScenario(
    val scope: AnalyticsScopeWithViewCashBackDeal,
    val coupon: BaseCoupon,
    val analytics: CouponAnalytics,
    val position: Position
) : DomainScenario {

    /**
     * Translates this domain scenario into a [ViewCashBackDealScenario] within the analytics
     * implementation.
     */
    override fun createScenario() = scope.run {
        // Exactly one cash back coupon is reported per event, and rank uses the one-based position
        // rather than a zero-based index. The analytics parameter is not used when building this
        // scenario.
        ViewCashBackDealScenario(
            page = pageName,
            component = viewCashBackDealComponentName,
            rank = position.oneBasedPosition,
            cashBackCoupons = listOf(coupon.toAnalyticsViewCashBackCoupon())
        )
    }
}
