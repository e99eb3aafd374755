/*
 * Defines one stateless analytics event for continuing past the refund details step of an exchange
 * request. Its two facets report the same action: one through the scenario builder and one as a
 * flat ContinueFlow record, which is marked as not a guest flow.
 */
package com.taltelin.mobile.returns.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.ContinueFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Declared as an object, so every send reuses the same facet list, built once on first access.
 */
object ContinueFlowEvent : Event {

    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            ContinueFlowScenario(
                AnalyticsPageName.Exchange.RefundDetails,
                ContinueFlowComponentName.RequestExchange,
                false
            )
        },
        BehavioralAnalyticsFacet {
            ContinueFlow(
                componentName = ComponentName.RequestExchange.value,
                pageName = AppPageName.RefundDetails,
                guestFlow = false
            )
        }
    )
}
