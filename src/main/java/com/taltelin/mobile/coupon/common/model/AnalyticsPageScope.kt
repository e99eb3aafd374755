package com.taltelin.mobile.coupon.common.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName

/**
 * A coupon screen that provides analytic data for its current state.
 */
public interface AnalyticsPageScope {
    /**
     * The name of the [AnalyticsPageName] that should cover display of this section of a coupons
     * screen.
     */
    public val pageName: AnalyticsPageName

    /**
     * The name of the [ComponentName] that should cover display of this section of a coupons
     * screen.
     */
    public val componentName: ComponentName
}
