/*
 * Builds the fields of a start-flow analytics event from a page, a component and a guest flag.
 * Every field is computed once, at construction, from the constructor arguments. The event name,
 * usage context and schema version are constants. The component supplies the component name. Its
 * type also decides the optional phone-number, payment and step-description fields.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class StartFlowScenario(
    @JvmField
    val pageName: AnalyticsPageName,
    val componentName: StartFlowComponent,
    val guestFlow: Boolean
) : Scenario {
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.3.1")

    @JvmField
    val event: EventName.StartFlow = EventName.StartFlow

    @JvmField
    val usage: UsageContext.StartFlow = UsageContext.StartFlow

    @JvmField
    val component: ComponentName = componentName.value

    /**
     * Only a VerifyPhone component supplies this value; for any other component the safe cast
     * fails and the field stays null.
     */
    @JvmField
    val phoneNumberExists: AnalyticsObject.StartFlowVerifyPhone? =
        (componentName as? StartFlowComponent.VerifyPhone)?.phoneNumberExists

    /**
     * Stays null when the component reports no availability, so the key is only built around a
     * real true or false.
     */
    @JvmField
    val paypalAvailable = componentName.paypalAvailable?.let {
        AnalyticsKey.PaypalAvailable(it)
    }

    /**
     * StatusTracker, FreshFloridaOnBoarding and GuestRefill pass their own step description
     * through. VaccineScheduling always reports the first vaccine step, and every other component
     * gets null.
     */
    @JvmField
    val flowStepDescription = when (componentName) {
        is StartFlowComponent.StatusTracker -> {
            AnalyticsKey.FlowStepDescription(componentName.flowStepDescription.value)
        }
        is StartFlowComponent.FreshFloridaOnBoarding -> {
            AnalyticsKey.FlowStepDescription(componentName.flowStepDescription.value)
        }
        is StartFlowComponent.GuestRefill -> {
            AnalyticsKey.FlowStepDescription(componentName.flowStepDescription.value)
        }
        is StartFlowComponent.VaccineScheduling -> {
            AnalyticsKey.FlowStepDescription(StartFlowStepDescription.Step1ChooseVaccines.value)
        }
        else -> null
    }

    /**
     * Always present, unlike the nullable fields above, since the flag is a non-null Boolean.
     */
    @JvmField
    val guestFlowValue = AnalyticsKey.GuestFlow(guestFlow)
}
