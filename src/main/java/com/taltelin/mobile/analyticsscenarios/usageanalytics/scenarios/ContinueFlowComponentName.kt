/*
 * Pairs each continue-flow step with a fixed ComponentName, and lets some steps carry extra detail
 * such as a step description, an item index or a chosen option. Callers pick a subclass, and the
 * base constructor sets `value`, so the component name always follows from the subclass chosen.
 * Every subclass is annotated with Parcelize so the steps can be written to and read back from a
 * Parcel. Objects stand for steps with no extra detail. DynamicComponentName covers names known
 * only at runtime.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

/**
 * `value` is a base constructor argument, not a subclass constructor property, so Parcelize does
 * not write it. Each subclass's constructor sets it again when an instance is read back.
 */
sealed class ContinueFlowComponentName(
    val value: ComponentName
) : Parcelable {
    /**
     * These are plain classes, not data classes, so two instances with equal descriptions are not
     * equal under `==`.
     */
    @Parcelize
    class CashOutPaypal(
        val flowStepDescription: FlowStepDescription
    ) : ContinueFlowComponentName(ComponentName.CashOutPaypal)

    @Parcelize
    class CashOutShoppersCard(
        val flowStepDescription: FlowStepDescription
    ) : ContinueFlowComponentName(ComponentName.CashOutShoppersCard)

    @Parcelize
    data class GuestRefill(val flowStepDescription: FlowStepDescription) :
        ContinueFlowComponentName(ComponentName.GuestRefill)

    @Parcelize
    data class ForgotPassword(
        val itemIndex: Int,
        val passwordResetMethod: PasswordResetMethod
    ) : ContinueFlowComponentName(ComponentName.ForgotPassword)

    @Parcelize
    object Onboarding : ContinueFlowComponentName(ComponentName.Onboarding)

    @Parcelize
    object OnboardingStoreMode : ContinueFlowComponentName(ComponentName.OnboardingStoreMode)

    @Parcelize
    object RequestExchange : ContinueFlowComponentName(ComponentName.RequestExchange)

    @Parcelize
    data class WeighItems(
        val itemIndex: Int,
        val itemWeighed: Boolean
    ) : ContinueFlowComponentName(ComponentName.WeighItems)

    @Parcelize
    data class VerifyPhone(val phoneType: AnalyticsObject.ContinuePhoneType) :
        ContinueFlowComponentName(ComponentName.VerifyPhone)

    @Parcelize
    data class ProfileWidget(val flowStepDescription: FlowStepDescription) :
        ContinueFlowComponentName(ComponentName.ProfileWidget)

    @Parcelize
    data class PayOnline(val flowStepDescription: FlowStepDescription) :
        ContinueFlowComponentName(ComponentName.PayOnline)

    @Parcelize
    object FreshFloridaOnBoarding : ContinueFlowComponentName(ComponentName.FreshFloridaOnBoarding)

    @Parcelize
    data class VaccineScheduling(
        val vaccinationLocation: String,
        val vaccSeriesScheduling: AnalyticsObject.VaccineSeriesScheduling,
        val flowStepDescription: FlowStepDescription
    ) : ContinueFlowComponentName(ComponentName.VaccineScheduling)

    @Parcelize
    data class ReportAProblem(
        val complaintReason: AnalyticsObject.ComplaintReason,
        val flowStepDescription: FlowStepDescription
    ) : ContinueFlowComponentName(ComponentName.ReportAProblem)

    /**
     * Wraps the runtime string in ComponentName.Custom. Only `componentName` is parceled, so
     * Custom is rebuilt from it on read.
     */
    @Parcelize
    data class DynamicComponentName(val componentName: String) :
        ContinueFlowComponentName(ComponentName.Custom(componentName))
}
