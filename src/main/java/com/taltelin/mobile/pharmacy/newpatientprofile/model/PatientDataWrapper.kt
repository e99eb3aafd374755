/*
 * Holds one patient's display fields as a Parcelable value, built from a PatientProfile together
 * with a selection flag.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

/**
 * Only selected is a var, so selection can change after building while patient fields stay fixed.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class PatientDataWrapper(
    val patientId: String,
    val name: String,
    val dob: String,
    val gender: String,
    val autoRefillEnrolled: Boolean,
    val eprnAccountNumber: String,
    var selected: Boolean
) : Parcelable {
    companion object {
        fun build(
            patientProfile: PatientProfile,
            selected: Boolean
        ): PatientDataWrapper {
            // A null result from getGenderType becomes an empty string below, so gender is never
            // null.
            val gender = patientProfile.relationshipType.getGenderType(patientProfile.gender)
            return PatientDataWrapper(
                patientProfile.patientId,
                patientProfile.fullName,
                patientProfile.dob,
                gender ?: "",
                patientProfile.isAutoRefillEnrolled,
                patientProfile.eprnAccountNumber,
                selected
            )
        }
    }
}
