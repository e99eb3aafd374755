/*
 * Describes a tap in the Home page quick navigation as a telemetry event. A StartNavigateEvent
 * carries the tapped component and its position, and its facets list turns those values, plus a
 * fixed usage context, into two start-navigate records of different scenario types, so one tap is
 * reported in both forms.
 */
package com.taltelin.mobile.home.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Analytics Events on the Home Page quick navigation
 */
sealed class QuickNavigationEvent : Event {
    companion object {
        /**
         * Shared usage context for both facets: StartNavigate takes it as a plain string, while
         * StartNavigateScenario wraps it in UsageContext.Custom.
         */
        const val USAGE_CONTEXT = "browse special savings"
    }

    data class StartNavigateEvent(
        val componentName: ComponentName,
        val itemIndex: Int
    ) : QuickNavigationEvent() {
        /**
         * The list is built once when the event is created, and each lambda builds its scenario
         * when it is invoked. Because it is a body property, it is left out of the data class's
         * generated equals, hashCode and toString.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet(scenario = {
                StartNavigate(
                    componentName = componentName.value,
                    pageName = AppPageName.Home,
                    usageContext = USAGE_CONTEXT,
                    itemIndex = itemIndex.toLong(),
                    dataClassification = StartNavigate.DataClassification.AnonymizedPersonalInformation
                )
            }),
            BehavioralAnalyticsFacet.Scenario {
                // This is the same tap in the second scenario type, marked as staying inside the
                // app. itemIndex is passed unchanged, so an index of 2 is reported as 2 here and
                // as 2L in the first facet.
                StartNavigateScenario(
                    pageName = AnalyticsPageName.HomePages.Home,
                    componentName = componentName,
                    usageContext = UsageContext.Custom(USAGE_CONTEXT),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                    itemIndex = itemIndex
                )
            }
        )
    }
}
