/*
 * Records auto refill analytics events through the injected Telemeter. Each public method builds
 * one AutoRefillsAnalyticEvent and passes it straight to telemeter.record. Every event supplies
 * two facets, a plain BehavioralAnalyticsFacet and a BehavioralAnalyticsFacet.Scenario, so one
 * call reports the same action in two analytics forms. Only the navigate event carries caller
 * data; the other two are fixed objects, and the methods need no particular call order.
 */
package com.taltelin.mobile.pharmacy.autorefill.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.Enroll
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EnrollComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EnrollScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Auto Refill Analytics
 */
class AutoRefillAnalytics @Inject constructor(private val telemeter: Telemeter) {

    /**
     * Takes no arguments because the page names for the auto refills list are fixed inside
     * AutoRefillInitAppEvent.
     */
    fun fireInitForAutoRefillsList() {
        telemeter.record(
            AutoRefillsAnalyticEvent.AutoRefillInitAppEvent
        )
    }

    fun fireEnrollScenario() {
        telemeter.record(
            AutoRefillsAnalyticEvent.EnrollEvent
        )
    }

    /**
     * usageContext is free text; the scenario facet wraps it in UsageContext.Custom, and no check
     * on its content is made here.
     */
    fun fireStartNavigateScenario(
        usageContext: String,
        pageName: AppPageName,
    ) {
        telemeter.record(
            AutoRefillsAnalyticEvent.AutoRefillsNavigateEvent(
                usageContext = usageContext,
                pageName = pageName,
            )
        )
    }

    sealed class AutoRefillsAnalyticEvent : Event {

        /**
         * All subtypes share this one description and differ only in their facets.
         */
        override val description: String
            get() = "Auto Refill Analytics"

        object AutoRefillInitAppEvent : AutoRefillsAnalyticEvent() {
            /**
             * Being a getter, facets builds a new list and new facet lambdas on every read rather
             * than caching them.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        InitApp(
                            pageName = AppPageName.MyprescriptionsAutorefill
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        InitAppScenario(
                            pageName = AnalyticsPageName.Rx.AutoRefills,
                        )
                    }
                )
        }

        /**
         * Uses the enroll page names, not the list page names used by the init event.
         */
        object EnrollEvent : AutoRefillsAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        Enroll(
                            componentName = Enroll.ComponentName.AutoRefill,
                            pageName = AppPageName.MyprescriptionsAutorefillEnroll
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        EnrollScenario(
                            componentName = EnrollComponent.AutoRefill,
                            pageName = AnalyticsPageName.Rx.AutoRefillsEnroll,
                        )
                    }

                )
        }

        /**
         * As a data class, two navigate events with equal usage context and page name compare
         * equal.
         */
        data class AutoRefillsNavigateEvent(
            val usageContext: String,
            val pageName: AppPageName,
        ) : AutoRefillsAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The plain facet takes the component name as its string value and uses
                        // the page name unchanged.
                        StartNavigate(
                            componentName = ComponentName.AutoRefill.value,
                            usageContext = usageContext,
                            pageName = pageName
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario facet converts the page name through analyticsPageName and
                        // marks the navigation as staying inside the app.
                        StartNavigateScenario(
                            pageName = pageName.analyticsPageName,
                            componentName = ComponentName.AutoRefill,
                            usageContext = UsageContext.Custom(value = usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp
                        )
                    }
                )
        }
    }
}
