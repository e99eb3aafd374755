/*
 * Reports customer-facing service errors during cash-out as a telemetry event whose one scenario
 * facet is built from the component, the page and the error list.
 */
package com.taltelin.mobile.savings.cashout.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

data class CashOutServiceErrorEvent(
    val componentName: ComponentName,
    val pageName: AnalyticsPageName,
    val errors: List<ErrorObject.CustomerFacingError>
) : Event {
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            // The arguments are positional, so their order must match the scenario's constructor.
            // The errors list is passed on as given, with no filtering or check here.
            CustomerFacingServiceErrorScenario(componentName, pageName, errors)
        }
    )
}
