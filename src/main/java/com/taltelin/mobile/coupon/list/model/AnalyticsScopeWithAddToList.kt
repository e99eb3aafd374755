package com.taltelin.mobile.coupon.list.model

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen from which products can be added to a shopping list.
 */
public interface AnalyticsScopeWithAddToList : AnalyticsPageScope {
    public val addToListComponentName: AddToListComponentName

    public val appPageName: AppPageName
}
