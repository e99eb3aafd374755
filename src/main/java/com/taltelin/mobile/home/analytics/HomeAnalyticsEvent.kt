/*
 * Defines the home screen's analytics events as fixed singletons. Each event exposes a facets list
 * that pairs two descriptions of the same user action. The first facet builds a StartNavigate or
 * CreateAccountStart record from shared analytics types, passing plain string values where the
 * record takes them. The second builds the matching mobile scenario from typed keys. The two
 * facets in a pair must name the same page, component and context, so an edit to one needs the
 * same edit to the other.
 */
package com.taltelin.mobile.home.analytics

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

/**
 * Sealed, so every home event is one of the objects declared here and a when over the type can be
 * exhaustive.
 */
sealed class HomeAnalyticsEvent : Event {

    /**
     * A singleton with no parameters, so one facets list serves every top-navigation search
     * navigation from Home.
     */
    object StartNavigateEvent : HomeAnalyticsEvent() {
        private val startNavigate =
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.TopNavigation.value,
                    pageName = AppPageName.Home,
                    usageContext = UsageContext.Search.value,
                    dataClassification = StartNavigate.DataClassification.AnonymizedPersonalInformation
                )
            }

        private val startNavigateScenario = BehavioralAnalyticsFacet.Scenario {
            StartNavigateScenario(
                pageName = AnalyticsPageName.HomePages.Home,
                componentName = ComponentName.TopNavigation,
                usageContext = UsageContext.Search,
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }

        /**
         * The base facet comes first and its scenario second, the same order as the other event in
         * this file.
         */
        override val facets: List<Facet> = listOf(startNavigate, startNavigateScenario)
    }

    object CreateAccountStartEvent : HomeAnalyticsEvent() {
        private val createAccountStart =
            BehavioralAnalyticsFacet {
                CreateAccountStart(
                    componentName = CreateAccountStart.ComponentName.HomeDash,
                    pageName = AppPageName.Home,
                    dataClassification = CreateAccountStart.DataClassification.AnonymizedPersonalInformation
                )
            }

        private val createAccountStartScenario = BehavioralAnalyticsFacet.Scenario {
            CreateAccountStartScenario(
                componentName = ComponentName.HomeDash,
                pageName = AnalyticsPageName.HomePages.Home
            )
        }

        override val facets: List<Facet> = listOf(createAccountStart, createAccountStartScenario)
    }
}
