/*
 * Models each row of the review-order prescription list as either a patient header with its
 * prescription count or a single prescription, so one parcelable list can hold both kinds.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.prescriptionlist

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPatient
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPrescription

import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
sealed class ROPrescriptionListWrapper : Parcelable {
    @Parcelize
    data class PrescriptionWrapper(val prescription: CheckoutPrescription) : ROPrescriptionListWrapper()

    @Parcelize
    data class PatientWrapper(val patient: CheckoutPatient, val prescriptionsCount: Int) : ROPrescriptionListWrapper()
}
