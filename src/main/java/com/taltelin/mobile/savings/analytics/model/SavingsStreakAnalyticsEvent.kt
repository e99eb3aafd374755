/*
 * Defines savings streak telemetry events. The one app-init event turns a single page name into
 * two facets: a behavioral InitApp record and an InitAppScenario.
 */
package com.taltelin.mobile.savings.analytics.model

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.values.getAppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class SavingsStreakAnalyticsEvent : Event {
    data class InitAppEvent(
        val pageName: AnalyticsPageName,
    ) : SavingsStreakAnalyticsEvent() {

        /**
         * The list is built once for each event instance, and both facet lambdas read the same
         * read-only pageName.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // InitApp gets the page name converted by getAppPageName, while the scenario below
                // gets the raw AnalyticsPageName.
                InitApp(
                    pageName.getAppPageName(),
                    dataClassification = InitApp.DataClassification.HighlyPrivateLinkedPersonalInformation,
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                InitAppScenario(
                    pageName = pageName,
                )
            },
        )
    }
}
