/*
 * Describes the cash-out confirmation step as a telemetry Event carrying two behavioral analytics
 * facets. The first facet reports the flow step, the PayPal and cash-out available amounts and the
 * chosen amount on the cash-out confirm page, tagged as highly private linked personal
 * information. The second reports only the page and component as a scenario. Both mark the flow as
 * non-guest.
 */
package com.taltelin.mobile.savings.cashout.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * This class contains [CompleteFlow]analytics specific to Cash Out flow.
 */
internal data class CashOutCompleteFlowEvent(
    val completeFlowComponent: CompleteFlowComponent,
    val componentName: ComponentName,
    val completeFlowStepDescription: CompleteFlow.FlowStepDescription,
    val paypalAvailable: Double,
    val cashOutAvailable: Double,
    val cashOutAmount: Double
) : Event {
    /**
     * Built once when the event is constructed, from the constructor values. Each scenario is
     * passed as a lambda that reads those values, so the CompleteFlow and CompleteFlowScenario
     * objects are created only if that lambda is called. The three Double amounts reach only the
     * first facet.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet(
            scenario = {
                CompleteFlow(
                    componentName = componentName.value,
                    pageName = AppPageName.CashoutConfirm,
                    guestFlow = false,
                    paypalAvailable = paypalAvailable,
                    cashOutAmount = cashOutAmount,
                    cashOutAvailable = cashOutAvailable,
                    flowStepDescription = completeFlowStepDescription,
                    dataClassification = CompleteFlow.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        ),
        BehavioralAnalyticsFacet.Scenario(
            scenario = {
                CompleteFlowScenario(
                    pageName = AnalyticsPageName.Cashout.CashoutConfirm,
                    componentName = completeFlowComponent,
                    guestFlow = false
                )
            }
        )
    )
}
