package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen that reports the alerts it displays.
 */
public interface AnalyticsScopeWithDisplayAlert : AnalyticsPageScope {
    public val displayAlertComponentName: ComponentName
}
