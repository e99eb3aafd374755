/*
 * Defines the closed set of actions on the cash out with shoppers card balance onboarding, each
 * saying whether it closes the onboarding. All three implement WithAnalytics, so every action here
 * yields an event. NextOne and SkipAll both build a start event, and ViewSavingsCenter builds a
 * complete event. Only NextOne keeps the onboarding open.
 */
package com.taltelin.mobile.coupon.onboarding.model

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.onboarding.analytics.FeatureOnboardingEvent
import com.taltelin.telemetry.Event

/**
 * Onboarding actions for Cash Out With Shoppers Card Balance onboarding.
 */
sealed class CashOutShoppersCardBalanceOnboardingAction(
    override val closeOnboarding: Boolean = false
) : FeatureOnboardingAction {

    /**
     * Tapping next advances to onboarding 1 screen
     */
    object NextOne : CashOutShoppersCardBalanceOnboardingAction(),
        FeatureOnboardingAction.WithAnalytics {
        /**
         * The return type is narrowed to the start event class; Kotlin accepts this as an override
         * of the method that returns Event.
         */
        override fun createFeatureOnboardingEvent(
            appPageName: AppPageName,
            pageName: AnalyticsPageName
        ): FeatureOnboardingEvent.FeatureOnboardingStartEvent =
            FeatureOnboardingEvent.FeatureOnboardingStartEvent(appPageName, pageName)
    }

    /**
     * Skip all of the onboarding
     */
    object SkipAll : CashOutShoppersCardBalanceOnboardingAction(true),
        FeatureOnboardingAction.WithAnalytics {
        /**
         * Closes the onboarding and builds the same start event class that NextOne builds.
         */
        override fun createFeatureOnboardingEvent(
            appPageName: AppPageName,
            pageName: AnalyticsPageName
        ): Event = FeatureOnboardingEvent.FeatureOnboardingStartEvent(appPageName, pageName)
    }

    // user is done with onboarding
    object ViewSavingsCenter :
        CashOutShoppersCardBalanceOnboardingAction(true), FeatureOnboardingAction.WithAnalytics {
        /**
         * Closes the onboarding and builds a complete event.
         */
        override fun createFeatureOnboardingEvent(
            appPageName: AppPageName,
            pageName: AnalyticsPageName
        ): Event = FeatureOnboardingEvent.FeatureOnboardingCompleteEvent(appPageName, pageName)
    }
}
