package com.taltelin.mobile.coupon.list.model

import com.taltelin.analytics.scenarios.FilterItems
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FilterItemsComponent
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen whose coupon list can be filtered; filter events carry both component names.
 */
public interface AnalyticsScopeWithFilterItems : AnalyticsPageScope {
    public val filterItemsComponentNameLegacy: FilterItemsComponent

    public val filterItemsComponentName: FilterItems.ComponentName
}
