/*
 * Turns a loaded cash back deal into a LoadCashBackDealScenario analytics event. The scope
 * supplies the page and component names, the position supplies the item index, and the coupon is
 * converted into the event's cash back entry.
 */
package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analytics.transform.toAnalyticsLoadCashBackCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCashBackDealScenario
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithLoadCashBackDeal
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon

/**
 * Defines a scenario which indicates that the user has loaded a cash back deal.
 */
data class LoadCashBackDealDomainScenario(
    val scope: AnalyticsScopeWithLoadCashBackDeal,
    val coupon: BaseCoupon,
    val analytics: CouponAnalytics,
    val position: Position,
) : DomainScenario {

    /**
     * Builds a new event from the stored values on each call. The deal list always holds exactly
     * this one coupon, and the index is one-based.
     */
    override fun createScenario() = LoadCashBackDealScenario(
        pageName = scope.pageName,
        component = scope.loadCashBackDealComponentName,
        itemIndex = position.oneBasedPosition,
        loadCashBackDeals = listOf(coupon.toAnalyticsLoadCashBackCoupon()),
    )
}
