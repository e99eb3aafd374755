/*
 * Builds one continue-flow analytics event from the page, a component, a guest-flow flag and an
 * optional prescription count and time slot. The schema version, event and usage context are
 * fixed, and every other field is computed once at construction from the constructor values. Most
 * of those fields pull data out of one ContinueFlowComponentName subtype through safe casts or
 * when branches, so a field that belongs to another subtype is null or wraps null. All fields are
 * JvmField, so Java callers read them directly.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

/**
 * Only the five constructor parameters take part in the generated equals, hashCode and copy, so
 * copy recomputes every body field from the new arguments.
 */
data class ContinueFlowScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: ContinueFlowComponentName,
    val guestFlow: Boolean,
    val numberOfRx: Int? = null,
    val fulfillmentTimeSlot: String? = null
) : Scenario {
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.4.0")
    @JvmField
    val event = EventName.ContinueFlow
    @JvmField
    val usage = UsageContext.ContinueFlow
    @JvmField
    val guestFlowValue = AnalyticsKey.GuestFlow(value = guestFlow)
    /**
     * This is null itself when numberOfRx is null, unlike itemWeighed and
     * fulfillmentTimeSlotValue, which always build a key object.
     */
    @JvmField
    val numberOfRxValue = numberOfRx?.let { AnalyticsKey.NumberOfRx(value = it) }
    /**
     * This is null unless the component is ForgotPassword and both its reset method and that
     * method's value are non-null.
     */
    @JvmField
    val passwordResetMethod = (componentName as? ContinueFlowComponentName.ForgotPassword)?.passwordResetMethod?.value?.let {
        AnalyticsKey.PasswordResetMethod(value = it)
    }
    @JvmField
    val phoneType = (componentName as? ContinueFlowComponentName.VerifyPhone)?.phoneType

    /**
     * An ItemWeighed key is always created. Its value is null for any component other than
     * WeighItems.
     */
    @JvmField
    val itemWeighed = AnalyticsKey.ItemWeighed(
        value = (componentName as? ContinueFlowComponentName.WeighItems)?.itemWeighed
    )

    @JvmField
    val component = componentName.value
    /**
     * Only WeighItems and ForgotPassword supply an index. For every other component the Index key
     * still exists but holds null.
     */
    @JvmField
    val itemIndex: AnalyticsKey.Index = AnalyticsKey.Index(
        value = when (componentName) {
            is ContinueFlowComponentName.WeighItems -> {
                componentName.itemIndex
            }
            is ContinueFlowComponentName.ForgotPassword -> {
                componentName.itemIndex
            }
            else -> null
        }
    )

    /**
     * Eight component types give a step description, and any other type gives a null field rather
     * than an empty key.
     */
    @JvmField
    val flowStepDescription = when (componentName) {
        is ContinueFlowComponentName.ProfileWidget -> {
            AnalyticsKey.FlowStepDescription(value = componentName.flowStepDescription.value)
        }
        is ContinueFlowComponentName.CashOutPaypal -> {
            AnalyticsKey.FlowStepDescription(value = componentName.flowStepDescription.value)
        }
        is ContinueFlowComponentName.CashOutShoppersCard -> {
            AnalyticsKey.FlowStepDescription(value = componentName.flowStepDescription.value)
        }
        is ContinueFlowComponentName.PayOnline -> {
            AnalyticsKey.FlowStepDescription(value = componentName.flowStepDescription.value)
        }
        is ContinueFlowComponentName.FreshFloridaOnBoarding -> {
            // FreshFloridaOnBoarding takes no description from the component and always reports
            // EnterYourAddress.
            AnalyticsKey.FlowStepDescription(value = FlowStepDescription.EnterYourAddress.value)
        }
        is ContinueFlowComponentName.GuestRefill -> {
            AnalyticsKey.FlowStepDescription(value = componentName.flowStepDescription.value)
        }
        is ContinueFlowComponentName.VaccineScheduling -> {
            AnalyticsKey.FlowStepDescription(value = componentName.flowStepDescription.value)
        }
        is ContinueFlowComponentName.ReportAProblem -> {
            AnalyticsKey.FlowStepDescription(value = componentName.flowStepDescription.value)
        }
        else -> null
    }

    @JvmField
    val complaintReason = (componentName as? ContinueFlowComponentName.ReportAProblem)?.complaintReason
    @JvmField
    val vaccineSeriesScheduling = (componentName as? ContinueFlowComponentName.VaccineScheduling)?.vaccSeriesScheduling
    /**
     * A key is created whenever the component is VaccineScheduling, whatever its location value
     * is.
     */
    @JvmField
    val vaccinationLocation = (componentName as? ContinueFlowComponentName.VaccineScheduling)?.let {
        AnalyticsKey.VaccinationLocation(value = it.vaccinationLocation)
    }
    /**
     * This always wraps fulfillmentTimeSlot, even when it is null.
     */
    @JvmField
    val fulfillmentTimeSlotValue = AnalyticsKey.FulfillmentTimeSlot(value = fulfillmentTimeSlot)
}
