/*
 * Records a navigation that starts from a cash-out page as a telemetry event with one
 * StartNavigateScenario facet. All four constructor values pass by name straight into the
 * scenario, with no defaults or checks here.
 */
package com.taltelin.mobile.savings.cashout.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * As a data class, equality and copy cover all four fields, so copy can change only exitAppType or
 * usageContext to build a related event.
 */
data class CashOutStartNavigateEvent(
    val pageName: AnalyticsPageName,
    val componentName: ComponentName,
    val usageContext: UsageContext,
    val exitAppType: StartNavigateExitApp
) : Event {
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            StartNavigateScenario(
                pageName = pageName,
                componentName = componentName,
                usageContext = usageContext,
                exitAppType = exitAppType
            )
        }
    )
}
