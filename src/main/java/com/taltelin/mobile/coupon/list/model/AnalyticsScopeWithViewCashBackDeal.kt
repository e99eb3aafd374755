package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCashBackComponent
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen that reports viewing a cash back deal.
 */
public interface AnalyticsScopeWithViewCashBackDeal : AnalyticsPageScope {
    public val viewCashBackDealComponentName: ViewCashBackComponent
}
