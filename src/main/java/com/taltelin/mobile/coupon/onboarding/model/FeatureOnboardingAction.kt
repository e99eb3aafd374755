/*
 * Shared contract for onboarding actions: each action reports whether it closes the onboarding,
 * and only some also build an analytics event.
 */
package com.taltelin.mobile.coupon.onboarding.model

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.telemetry.Event

sealed interface FeatureOnboardingAction {
    val closeOnboarding: Boolean

    /**
     * Because this is sealed, a type check against it is enough to tell whether an action is
     * logged.
     */
    sealed interface WithAnalytics : FeatureOnboardingAction {
        fun createFeatureOnboardingEvent(
            appPageName: AppPageName,
            pageName: AnalyticsPageName
        ): Event
    }
}
