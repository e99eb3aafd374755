/*
 * A parcelable patient tied to the facility where their prescriptions wait. As a data class it is
 * equal on all five fields, so the same person with a different assigned facility id is a separate
 * key in patientMap.
 */
package com.taltelin.mobile.pharmacy.newcheckout.model

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerPatientItem
import kotlinx.parcelize.Parcelize

/**
 * A patient with prescriptions to pay for at one pharmacy (assignedPharmacyFacilityId).
 */
@Parcelize
data class CheckoutPatient(
    val id: String,
    val firstName: String,
    val lastName: String,
    val isPrimary: Boolean,
    val assignedPharmacyFacilityId: String
) : Parcelable {
    companion object {
        /**
         * The patientId argument is a whole tracker item. id comes from its patientNumber, and the
         * facility id comes from the caller.
         */
        fun build(patientId: RxTrackerPatientItem, assignedPharmacyFacilityId: String) = CheckoutPatient(
            id = patientId.patientNumber,
            firstName = patientId.firstName,
            lastName = patientId.lastName,
            isPrimary = patientId.isPrimary,
            assignedPharmacyFacilityId = assignedPharmacyFacilityId
        )
    }
}
