/*
 * Reports that the user hit the maximum order quantity, as a display-alert event. Only the
 * component and page names vary between instances. The alert text and alert type are fixed, and
 * the facets getter builds one alert scenario on every read.
 */
package com.taltelin.mobile.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

data class MaxQuantityReachedEvent(
    val scenarioComponentName: ComponentName,
    val scenarioPageName: AnalyticsPageName
) : Event {

    override val facets: List<Facet> get() {
        return listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The message is always the constant below and the type is always the
                // max-order-quantity alert, so every instance reports the same alert content.
                DisplayAlertScenario(
                    componentName = scenarioComponentName,
                    pageName = scenarioPageName,
                    alertMessage = DisplayAlertMessage.Message(
                        MAX_QUANTITY_REACHED
                    ),
                    alertType = AnalyticsObject.AlertType.MaxOrderQuantity()
                )
            }
        )
    }

    companion object {
        const val MAX_QUANTITY_REACHED =
            "item limit reached"
    }
}
