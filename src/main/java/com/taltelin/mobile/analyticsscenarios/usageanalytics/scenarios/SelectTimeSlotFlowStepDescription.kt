/*
 * Closed set of Parcelable step labels, each object holding a fixed string; a VaccineScheduling
 * component name carries one so its step travels with it.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Flow step description, if needed, for time slot.
 */
sealed class SelectTimeSlotFlowStepDescription(val value: String) : Parcelable {
    @Parcelize
    object Step2SchedulingDose1 :
        SelectTimeSlotFlowStepDescription(value = "step 2 scheduling dose 1")

    /**
     * Differs from the dose 1 object only in its label string.
     */
    @Parcelize
    object Step2SchedulingDose2 :
        SelectTimeSlotFlowStepDescription(value = "step 2 scheduling dose 2")
}
