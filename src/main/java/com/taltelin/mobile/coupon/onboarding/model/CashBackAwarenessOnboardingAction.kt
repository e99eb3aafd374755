/*
 * Defines the closed set of actions on the cash back awareness onboarding. Each action says
 * whether it closes the onboarding, and those that also implement WithAnalytics build the event to
 * log from page names given by the caller. NextOne logs a start event, NextTwo logs a continue
 * event, and ViewCashBackDeals logs a complete event and closes. Exit closes and has no event.
 */
package com.taltelin.mobile.coupon.onboarding.model

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.onboarding.analytics.FeatureOnboardingEvent
import com.taltelin.telemetry.Event

/**
 * Onboarding actions for Cash Back Awareness onboarding.
 */
sealed class CashBackAwarenessOnboardingAction(
    override val closeOnboarding: Boolean = false
) : FeatureOnboardingAction {

    /**
     * Tapping next advances to onboarding 1 screen
     */
    object NextOne : CashBackAwarenessOnboardingAction(), FeatureOnboardingAction.WithAnalytics {
        /**
         * Leaves closeOnboarding at its false default, so the caller logs a start event and stays
         * in the onboarding.
         */
        override fun createFeatureOnboardingEvent(
            appPageName: AppPageName,
            pageName: AnalyticsPageName
        ): Event = FeatureOnboardingEvent.FeatureOnboardingStartEvent(appPageName, pageName)
    }

    /**
     * Tapping next advances to onboarding 2 screen
     */
    object NextTwo : CashBackAwarenessOnboardingAction(), FeatureOnboardingAction.WithAnalytics {
        /**
         * Also keeps the onboarding open, but builds a continue event rather than a start event
         * from the same two page names.
         */
        override fun createFeatureOnboardingEvent(
            appPageName: AppPageName,
            pageName: AnalyticsPageName
        ): Event = FeatureOnboardingEvent.FeatureOnboardingContinueEvent(appPageName, pageName)
    }

    /**
     * User can exit/close the onboarding without tracking analytics
     */
    object Exit : CashBackAwarenessOnboardingAction(true)

    // user is done with onboarding
    object ViewCashBackDeals :
        CashBackAwarenessOnboardingAction(true), FeatureOnboardingAction.WithAnalytics {
        /**
         * Passing true means a handler of this action should both log the complete event and close
         * the onboarding.
         */
        override fun createFeatureOnboardingEvent(
            appPageName: AppPageName,
            pageName: AnalyticsPageName
        ): Event = FeatureOnboardingEvent.FeatureOnboardingCompleteEvent(appPageName, pageName)
    }
}
