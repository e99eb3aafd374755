package com.taltelin.mobile.coupon.list.model

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen from which products can be added to the cart.
 */
public interface AnalyticsScopeWithAddToCart : AnalyticsPageScope {
    public val addToCartComponentName: AddToCartComponentName

    public val appPageName: AppPageName
}
