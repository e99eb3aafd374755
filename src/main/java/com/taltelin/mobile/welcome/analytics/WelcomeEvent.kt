/*
 * Defines the analytics events fired from the welcome screen, each a singleton object. Each
 * object's facets list reports the same user action through two analytics models. One is a
 * BehavioralAnalyticsFacet built from the analytics package's event types; the other is a Scenario
 * facet built from the usage-analytics scenario types. The companion constants keep the free-text
 * values shared between the two models.
 */
package com.taltelin.mobile.welcome.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.CreateAccountStart
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CreateAccountStartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class WelcomeEvent : Event {
    /**
     * Account creation started from the welcome screen.
     */
    object CreateAccountStartEvent : WelcomeEvent() {

        /**
         * Built once, when the object is first accessed, since each event is a Kotlin object.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                CreateAccountStart(
                    componentName = CreateAccountStart.ComponentName.WelcomeScreen,
                    pageName = AppPageName.WelcomeScreen,
                    dataClassification = CreateAccountStart.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The scenario model uses its own ComponentName and the HomePages page name,
                // rather than CreateAccountStart's nested enum and AppPageName.
                CreateAccountStartScenario(
                    componentName = ComponentName.WelcomeScreen,
                    pageName = AnalyticsPageName.HomePages.WelcomeScreen
                )
            }
        )
    }

    /**
     * Navigation away from the welcome screen via "no thanks".
     */
    object StartNavigateEvent : WelcomeEvent() {

        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // Takes the usage context as a plain string, whereas the scenario below wraps the
                // same constant in UsageContext.Custom.
                StartNavigate(
                    componentName = COMPONENT_NAME,
                    pageName = AppPageName.WelcomeScreen,
                    usageContext = USAGE_CONTEXT_NO_THANKS,
                    dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AnalyticsPageName.HomePages.WelcomeScreen,
                    componentName = ComponentName.WelcomeScreen,
                    usageContext = UsageContext.Custom(USAGE_CONTEXT_NO_THANKS),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            }
        )
    }

    /**
     * COMPONENT_NAME feeds only the StartNavigate payload. USAGE_CONTEXT_NO_THANKS feeds both
     * facets of StartNavigateEvent, so their values match.
     */
    companion object {
        const val COMPONENT_NAME = "welcome screen"
        const val USAGE_CONTEXT_NO_THANKS = "no thanks"
    }
}
