package com.taltelin.mobile.pharmacy.rxtracker.model

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.domain.patient.PatientInfo
import kotlinx.android.parcel.Parcelize

/**
 * The patient a group of tracked prescriptions belongs to; refills of one patient build equal
 * items.
 */
@Parcelize
data class RxTrackerPatientItem(
    val patientNumber: String,
    val firstName: String,
    val lastName: String,
    val isPrimary: Boolean
) : Parcelable {

    companion object {
        /**
         * Without a first name the full name stands as the first name.
         */
        fun build(patientInfo: PatientInfo?, patientNumber: String?): RxTrackerPatientItem {
            val person = patientInfo?.personInfo
            return RxTrackerPatientItem(
                patientNumber = patientNumber.orEmpty(),
                firstName = person?.firstName?.takeIf { it.isNotBlank() } ?: person?.fullName.orEmpty(),
                lastName = person?.lastName.orEmpty(),
                isPrimary = person?.isPrimary ?: false
            )
        }
    }
}
