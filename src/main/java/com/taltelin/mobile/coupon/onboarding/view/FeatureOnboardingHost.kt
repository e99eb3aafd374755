package com.taltelin.mobile.coupon.onboarding.view

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction

/**
 * An onboarding page: it reports the user's actions through [listener], which the onboarding
 * sets before the page is shown.
 */
interface FeatureOnboardingHost {
    var listener: (FeatureOnboardingAction) -> Unit

    /**
     * A page whose showing and actions are reported under these page names.
     */
    interface WithAnalytics : FeatureOnboardingHost {
        val appPageName: AppPageName
        val pageName: AnalyticsPageName
    }
}
