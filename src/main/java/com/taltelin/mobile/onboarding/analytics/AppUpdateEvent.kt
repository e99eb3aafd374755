/*
 * Defines the telemetry event for the app version alert shown during onboarding. Each AppUpdate
 * instance passes its toolValue into two behavioral analytics facets: one builds an UpdateApp
 * record and the other an UpdateAppScenario, and both are tagged with the onboarding page.
 */
package com.taltelin.mobile.onboarding.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.UpdateApp
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdateAppScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class AppUpdateEvent : Event {

    data class AppUpdate(
        val toolValue: Boolean
    ) : AppUpdateEvent() {

        /**
         * Both facets read the same toolValue, so the two records always carry the same flag. Each
         * record is built inside a lambda that is handed to its facet.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                UpdateApp(
                    componentName = UpdateApp.ComponentName.AppVersionAlert,
                    pageName = AppPageName.Onboarding,
                    toolValue = toolValue,
                    dataClassification = UpdateApp.DataClassification.AnonymizedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                UpdateAppScenario(
                    pageName = AnalyticsPageName.Onboarding.OnboardingPage,
                    toolValue = toolValue
                )
            }
        )
    }
}
