package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCashBackComponent
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen that reports loading a cash back deal.
 */
public interface AnalyticsScopeWithLoadCashBackDeal : AnalyticsPageScope {
    public val loadCashBackDealComponentName: LoadCashBackComponent
}
