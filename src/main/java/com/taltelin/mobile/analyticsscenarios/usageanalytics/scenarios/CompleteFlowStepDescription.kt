/*
 * Defines a closed set of singleton flow steps, each carrying a fixed lowercase text label in
 * value, so that a step can be passed between Android components in a Parcel and reported by its
 * label.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Because the class is sealed, every subtype is one of the objects below, so a when over this type
 * can be exhaustive without an else branch.
 */
sealed class CompleteFlowStepDescription(val value: String) : Parcelable {
    @Parcelize
    object SubmitRequest : CompleteFlowStepDescription("submit request")

    @Parcelize
    object PaymentWasSuccessfullyAdded : CompleteFlowStepDescription("payment was successfully added")

    @Parcelize
    object ConfirmationPrescriptionRefillDone : CompleteFlowStepDescription("confirmation prescription refill done")

    @Parcelize
    object ConfirmAddress : CompleteFlowStepDescription("confirm address")

    @Parcelize
    object SelectPaymentOptionAndReviewSummary : CompleteFlowStepDescription("select payment option and review summary")

    @Parcelize
    object PaypalEmailConfirmation : CompleteFlowStepDescription("paypal email confirmation")

    @Parcelize
    object ShoppersCardAmountConfirmation : CompleteFlowStepDescription("shoppers card amount confirmation")

    @Parcelize
    object PayOnline : CompleteFlowStepDescription("pay online")
}
