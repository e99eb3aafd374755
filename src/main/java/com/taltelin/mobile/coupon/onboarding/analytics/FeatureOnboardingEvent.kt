/*
 * Defines the telemetry events for the start, continue and complete steps of an onboarding flow.
 * Each event carries two page names and exposes two facets. One facet builds the behavioral flow
 * record from the app page name, and the other builds the scenario from the analytics page name,
 * so a single event feeds both schemas. Every record and scenario names the onboarding component,
 * and each one that takes a guest flag is given false.
 */
package com.taltelin.mobile.coupon.onboarding.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.scenarios.ContinueFlow
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * The steps of a feature onboarding, reported as the start, continue and complete of the
 * onboarding flow on the page that hosts it, in both analytics schemas.
 */
sealed class FeatureOnboardingEvent : Event {

    /**
     * The start step needs both page names, because each of its facets reads a different one.
     */
    data class FeatureOnboardingStartEvent(
        val appPageName: AppPageName,
        val pageName: AnalyticsPageName
    ) : FeatureOnboardingEvent() {
        /**
         * The list is built once, when the event is constructed. The lambdas inside it capture
         * this event's page names.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                StartFlow(componentName = ComponentName.Onboarding.value, guestFlow = false, pageName = appPageName)
            },
            BehavioralAnalyticsFacet.Scenario {
                StartFlowScenario(pageName, StartFlowComponent.Onboarding, guestFlow = false)
            }
        )
    }

    /**
     * The continue step has the same shape as the start step but uses the continue record and
     * scenario types.
     */
    data class FeatureOnboardingContinueEvent(
        val appPageName: AppPageName,
        val pageName: AnalyticsPageName
    ) : FeatureOnboardingEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                ContinueFlow(componentName = ComponentName.Onboarding.value, pageName = appPageName, guestFlow = false)
            },
            BehavioralAnalyticsFacet.Scenario {
                ContinueFlowScenario(pageName, ContinueFlowComponentName.Onboarding, guestFlow = false)
            }
        )
    }

    /**
     * The complete step. SavingsStreakOnboardingAction.ViewSavingsStreak creates this event from
     * its createFeatureOnboardingEvent.
     */
    data class FeatureOnboardingCompleteEvent(
        val appPageName: AppPageName,
        val pageName: AnalyticsPageName
    ) : FeatureOnboardingEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                CompleteFlow(componentName = ComponentName.Onboarding.value, pageName = appPageName, guestFlow = false)
            },
            BehavioralAnalyticsFacet.Scenario {
                // The scenario form of completion takes no guest flag, unlike the behavioral
                // record built just above it.
                CompleteFlowScenario(pageName, CompleteFlowComponent.Onboarding)
            }
        )
    }
}
