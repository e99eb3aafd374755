package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen from which a sign in can start.
 */
public interface AnalyticsScopeWithSignInStart : AnalyticsPageScope {
    public val signInStartComponentName: SignInStartComponent
}
