/*
 * Names the fixed steps of the app's flows as singleton objects, each carrying a lowercase text
 * label in value. Because the class is sealed, a when over a step can cover every case without an
 * else branch. Being Parcelable, a step can be written to a Parcel, for example to pass it in a
 * Bundle.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The label lives on the parent's constructor, so every step exposes the same value field; labels
 * are plain spaced text and are not derived from the object names.
 */
sealed class FlowStepDescription(val value: String) : Parcelable {
    @Parcelize
    object VerifyYourMobileNumber : FlowStepDescription("verify your mobile number")

    @Parcelize
    object EnterVerificationCode : FlowStepDescription("enter verification code")

    @Parcelize
    object ShoppersCardEnterAmount : FlowStepDescription("shoppers card enter amount")

    @Parcelize
    object PaypalEnterAmount : FlowStepDescription("paypal enter amount")

    @Parcelize
    object SelectPrescriptionToPayOnlineFor : FlowStepDescription("select prescription to pay online for")

    @Parcelize
    object SelectLocationToSelectPrescription : FlowStepDescription("select location to select prescription")

    @Parcelize
    object EnterYourAddress: FlowStepDescription("enter your address")

    @Parcelize
    object GuestRefillAndPrescriptionInformationEntry : FlowStepDescription("guest refill and prescription information entry")

    /**
     * The step numbers exist only inside the label text; nothing in the code orders the steps.
     */
    @Parcelize
    object Step2Schedule : FlowStepDescription("step 2 schedule")

    @Parcelize
    object Step3PatientDetails : FlowStepDescription("step 3 patient details")

    @Parcelize
    object Step4MedicalInformation : FlowStepDescription("step 4 medical information")

    @Parcelize
    object Step5VaccineConsent : FlowStepDescription("step 5 vaccine consent")

    @Parcelize
    object SelectLocationsYouWouldLikeToAddPaymentToPrescriptions : FlowStepDescription("select locations you would like to add payment to prescriptions")

    @Parcelize
    object PayOnline : FlowStepDescription("pay online")

    @Parcelize
    object ProblemWithItems : FlowStepDescription("problem with items")

    @Parcelize
    object SelectReasoning : FlowStepDescription("select reasoning")

    /**
     * Adding a step means adding another annotated object with its label here.
     */
    @Parcelize
    object AddMoreItems : FlowStepDescription("add more items")
}
