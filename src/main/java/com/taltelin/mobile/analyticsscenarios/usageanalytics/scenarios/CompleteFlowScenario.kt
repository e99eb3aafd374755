package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlin.jvm.JvmField

/**
 * Tracks the completion of a flow; the [CompleteFlowComponent] subtype decides which extra keys
 * are reported with it.
 *
 * @param pageName the page the flow was completed on
 * @param componentName the flow that was completed
 * @param guestFlow whether the flow was completed without signing in
 * @param numberOfRx the number of prescriptions in the flow, where it has any
 */
data class CompleteFlowScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: CompleteFlowComponent,
    val guestFlow: Boolean = false,
    val numberOfRx: Int? = null
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField val event = EventName.CompleteFlow
    @JvmField val usage = UsageContext.Custom("complete flow")
    @JvmField val component = componentName.value
    @JvmField val guestFlowValue = AnalyticsKey.GuestFlow(guestFlow)
    @JvmField val numberOfRxValue = AnalyticsKey.NumberOfRx(numberOfRx)
    @JvmField val paypalAvailable = AnalyticsKey.PaypalAvailable(componentName.paypalAvailable)
    @JvmField val flowStepDescription = AnalyticsKey.FlowStepDescription(componentName.flowStepDescription?.value)
    @JvmField val itemWeighed = AnalyticsKey.ItemWeighed((componentName as? CompleteFlowComponent.WeighItems)?.itemWeighed)
    @JvmField val vaccinationLocation = AnalyticsKey.VaccinationLocation(
        (componentName as? CompleteFlowComponent.VaccineScheduling)?.vaccinationLocation
    )
}
