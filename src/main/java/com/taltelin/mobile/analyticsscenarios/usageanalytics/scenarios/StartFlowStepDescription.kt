/*
 * Lists the fixed step-description labels that a start-flow event can report. Each object carries
 * its lowercase label in value. Being Parcelable, a description can be written into a Parcel, for
 * example to pass it between Android components.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class StartFlowStepDescription(val value: String) : Parcelable {
    @Parcelize
    object PayOnline : StartFlowStepDescription("pay online")

    @Parcelize
    object ReviewAndPayOnline : StartFlowStepDescription("review and pay online")

    @Parcelize
    object NewToShoppingWithTaltelin : StartFlowStepDescription("new to shopping with taltelin")

    @Parcelize
    object GuestRefillAndPrescriptionInformationEntry :
        StartFlowStepDescription("guest refill and prescription information entry")

    /**
     * StartFlowScenario reports this label for every vaccine-scheduling component.
     */
    @Parcelize
    object Step1ChooseVaccines : StartFlowStepDescription("step 1 choose vaccines")

    @Parcelize
    object SaveTimeAtThePharmacy : StartFlowStepDescription("save time at the pharmacy")

    @Parcelize
    object NeedHelpWithThisOrder : StartFlowStepDescription("need help with this order")
}
