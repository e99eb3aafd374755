/*
 * Describes a cash-out continue-flow step as a telemetry event with two facets: a behavioral
 * ContinueFlow record and a ContinueFlowScenario. The caller supplies both naming schemes, because
 * each facet reads a different page-name and component-name type, while guestFlow feeds both.
 */
package com.taltelin.mobile.savings.cashout.analytics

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
 * The constructor parameters are not stored as properties. Only the facet lambdas below capture
 * them, so the event exposes nothing but facets.
 */
class CashOutContinueFlowEvent(
    pageName: AnalyticsPageName,
    appPageName: AppPageName,
    continueFlowComponentName: ContinueFlowComponentName,
    componentName: ComponentName,
    flowStepDescription: String,
    guestFlow: Boolean
) : Event {
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet {
            // Reads componentName.value rather than the ComponentName itself, and always tags the
            // record as anonymized personal information.
            ContinueFlow(
                componentName = componentName.value,
                pageName = appPageName,
                guestFlow = guestFlow,
                flowStepDescription = flowStepDescription,
                dataClassification = ContinueFlow.DataClassification.AnonymizedPersonalInformation
            )
        },
        BehavioralAnalyticsFacet.Scenario {
            ContinueFlowScenario(
                pageName = pageName,
                componentName = continueFlowComponentName,
                guestFlow = guestFlow
            )
        }
    )
}
