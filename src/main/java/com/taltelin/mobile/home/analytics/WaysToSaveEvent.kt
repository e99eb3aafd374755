/*
 * Describes a tap in the Home page Ways to Save section as a telemetry event. The caller supplies
 * the component and a free-form usage context, and the facets list builds one start-navigate
 * record of each scenario type from them, with no item index.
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
 * Analytics Events on the Home Page Ways to Save
 */
sealed class WaysToSaveEvent : Event {

    data class StartNavigateEvent(
        val componentName: ComponentName,
        val usageContext: String
    ) : WaysToSaveEvent() {
        /**
         * The list is built once per event. Its first record is marked
         * AnonymizedPersonalInformation and takes usageContext as a plain string.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet(scenario = {
                StartNavigate(
                    componentName = componentName.value,
                    pageName = AppPageName.Home,
                    usageContext = usageContext,
                    dataClassification = StartNavigate.DataClassification.AnonymizedPersonalInformation
                )
            }),
            BehavioralAnalyticsFacet.Scenario {
                // This is the second form of the same tap. It wraps usageContext in
                // UsageContext.Custom and marks the navigation as staying inside the app.
                StartNavigateScenario(
                    pageName = AnalyticsPageName.HomePages.Home,
                    componentName = componentName,
                    usageContext = UsageContext.Custom(usageContext),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            }
        )
    }
}
