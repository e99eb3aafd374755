/*
 * Records the start of a cash-out flow as a telemetry event with one StartFlowScenario facet,
 * built from the page and the starting component.
 */
package com.taltelin.mobile.savings.cashout.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

data class CashOutStartFlowEvent(
    val pageName: AnalyticsPageName,
    val startFlowComponent: StartFlowComponent
) : Event {
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            // The third argument is passed by position as a fixed false, so callers cannot set it.
            // Only the page and the component vary between events.
            StartFlowScenario(
                pageName = pageName,
                componentName = startFlowComponent,
                false
            )
        }
    )
}
