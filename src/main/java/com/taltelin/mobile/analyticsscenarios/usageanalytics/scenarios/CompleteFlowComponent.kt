/*
 * Defines the analytics components that describe a completed app flow, as one parcelable sealed
 * hierarchy. Each subtype passes its own ComponentName to the base constructor. Objects stand for
 * components that carry no data, and data classes add the fields logged for that component. Four
 * open, nullable base properties default to null, so a subtype supplies them only by overriding
 * them. Callers holding only the base type can read `value` and these four shared fields, but must
 * match on the subtype to reach any other field.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import kotlinx.android.parcel.Parcelize

/**
 * `value` is the only property every subtype sets, since each passes a ComponentName to this
 * constructor.
 */
sealed class CompleteFlowComponent(
    val value: ComponentName
) : Parcelable {
    /**
     * Each of these defaults to null, so any subtype that does not override it reports null here.
     */
    open val paypalAvailable: Boolean? = null
    open val cashOutAvailable: Double? = null
    open val cashOutAmount: Double? = null
    /**
     * CashOutPaypal, CashOutShoppersCard, PayOnline, GuestRefill and ReportAProblem override this
     * with a non-null constructor value, and FreshFloridaOnBoarding overrides it with a fixed
     * getter.
     */
    open val flowStepDescription: CompleteFlowStepDescription? = null

    @Parcelize
    object OnboardingStoreMode : CompleteFlowComponent(ComponentName.OnboardingStoreMode)

    @Parcelize
    object Onboarding : CompleteFlowComponent(ComponentName.Onboarding)

    @Parcelize
    object ProfileWidget : CompleteFlowComponent(ComponentName.ProfileWidget)

    @Parcelize
    data class CashOutPaypal(
        override val paypalAvailable: Boolean,
        override val cashOutAvailable: Double,
        override val cashOutAmount: Double,
        override val flowStepDescription: CompleteFlowStepDescription
    ) : CompleteFlowComponent(ComponentName.CashOutPaypal)

    @Parcelize
    data class CashOutShoppersCard(
        override val paypalAvailable: Boolean,
        override val cashOutAvailable: Double,
        override val cashOutAmount: Double,
        override val flowStepDescription: CompleteFlowStepDescription
    ) : CompleteFlowComponent(ComponentName.CashOutShoppersCard)

    @Parcelize
    data class RequestExchange(val product: List<ProductValueBuilder.CompleteFlowProduct>) :
        CompleteFlowComponent(ComponentName.RequestExchange)

    @Parcelize
    object ForgotPassword : CompleteFlowComponent(ComponentName.ForgotPassword)

    /**
     * `pickupTimeAsap` and `estimatedTotalPayment` are plain properties of this subtype, not base
     * overrides, so reading them needs a cast or a `when` on PayOnline.
     */
    @Parcelize
    data class PayOnline(
        override val flowStepDescription: CompleteFlowStepDescription,
        val pickupTimeAsap: Boolean,
        val estimatedTotalPayment: Double
    ) : CompleteFlowComponent(ComponentName.PayOnline)

    @Parcelize
    data class ExchangeDetails(val product: List<ProductValueBuilder.CompleteFlowProduct>) :
        CompleteFlowComponent(ComponentName.ExchangeDetails)

    @Parcelize
    data class GuestRefill(
        val pickupTimeAsap: Boolean,
        override val flowStepDescription: CompleteFlowStepDescription
    ) : CompleteFlowComponent(ComponentName.GuestRefill)

    @Parcelize
    data class SecurityQuestions(val customerLockedOut: CustomerLockedOut) :
        CompleteFlowComponent(ComponentName.SecurityQuestions)

    @Parcelize
    data class VaccineScheduling(
        val vaccinationLocation: String,
        val vaccSeriesScheduling: AnalyticsObject.VaccineSeriesScheduling
    ) : CompleteFlowComponent(ComponentName.VaccineScheduling)

    @Parcelize
    data class ReportAProblem(
        override val flowStepDescription: CompleteFlowStepDescription
    ) : CompleteFlowComponent(ComponentName.ReportAProblem)

    @Parcelize
    data class WeighItems(val itemWeighed: Boolean) : CompleteFlowComponent(ComponentName.WeighItems)

    /**
     * None of these fields exists on the base class, and the fuel amounts are held as String
     * rather than as numbers.
     */
    @Parcelize
    data class TaltelinPayFuel(
        val initPumpNo: Int,
        val authPumpNo: Int,
        val dfltDiscPerGal: Double,
        val minDiscPerGal: Double,
        val maxDiscPerGal: Double,
        val authDiscPerGal: Double,
        val dfltFuelAmt: String,
        val authFuelAmt: String,
        val pumpSelectMethod: AnalyticsObject.PumpSelectMethod
    ) : CompleteFlowComponent(ComponentName.TaltelinPayFuel)

    @Parcelize
    data class VerifyPhone(val phoneType: AnalyticsObject.CompletePhoneType) :
        CompleteFlowComponent(ComponentName.VerifyPhone)

    /**
     * The name is supplied at runtime. For example, DynamicComponentName("x") gets `value`
     * ComponentName.Custom("x"), and two instances are equal when their strings match.
     */
    @Parcelize
    data class DynamicComponentName(
        val componentName: String,
    ) : CompleteFlowComponent(ComponentName.Custom(componentName))

    @Parcelize
    object FreshFloridaOnBoarding : CompleteFlowComponent(ComponentName.FreshFloridaOnBoarding) {
        // This is a getter with no backing field, so it returns ConfirmAddress on every read.
        override val flowStepDescription: CompleteFlowStepDescription
            get() = CompleteFlowStepDescription.ConfirmAddress

    }
    /**
     * OrderAhead carries no data, so all four open base properties stay null.
     */
    @Parcelize
    object OrderAhead : CompleteFlowComponent(ComponentName.OrderAhead)
}
