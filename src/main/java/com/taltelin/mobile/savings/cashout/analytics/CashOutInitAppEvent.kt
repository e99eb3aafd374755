/*
 * Wraps one page name in a telemetry event whose only facet is an InitAppScenario.
 */
package com.taltelin.mobile.savings.cashout.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * As a data class, two events with the same page name compare equal.
 */
data class CashOutInitAppEvent(
    val pageName: AnalyticsPageName
) : Event {
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            InitAppScenario(pageName)
        }
    )
}
