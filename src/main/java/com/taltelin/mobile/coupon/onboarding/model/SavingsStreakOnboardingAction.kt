package com.taltelin.mobile.coupon.onboarding.model

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.onboarding.analytics.FeatureOnboardingEvent
import com.taltelin.telemetry.Event

/**
 * Onboarding actions for the savings streak onboarding.
 */
sealed class SavingsStreakOnboardingAction(
    override val closeOnboarding: Boolean = false
) : FeatureOnboardingAction {

    /**
     * The user goes on to the savings streak: the onboarding is complete.
     */
    object ViewSavingsStreak : SavingsStreakOnboardingAction(true), FeatureOnboardingAction.WithAnalytics {
        override fun createFeatureOnboardingEvent(
            appPageName: AppPageName,
            pageName: AnalyticsPageName
        ): Event = FeatureOnboardingEvent.FeatureOnboardingCompleteEvent(appPageName, pageName)
    }
}
