/*
 * Defines a telemetry event that reports user-constraint errors seen during cash out, tagged with
 * the page and component where they appeared. Its only facet is a behavioral-analytics scenario
 * built from those same three values.
 */
package com.taltelin.mobile.savings.cashout.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

internal data class CashOutUserConstraintErrorEvent(
    val pageName: AnalyticsPageName,
    val componentName: ComponentName,
    val errors: List<ErrorObject.UserConstraint>
) : Event {

    /**
     * Built once when the event is constructed, and the lambda passes the properties through
     * unchanged, so nothing here filters or rejects an empty errors list.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            UserConstraintErrorScenario(
                componentName = componentName,
                pageName = pageName,
                errors = errors
            )
        }
    )
}
