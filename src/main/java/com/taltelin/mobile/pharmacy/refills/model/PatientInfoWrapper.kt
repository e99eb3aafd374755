/*
 * Flattens the nested patient data of an RxRefillResponse into one flat object.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship

data class PatientInfoWrapper(
    val patientId: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val relationshipType: PersonInfoRelationship?,
) {
    companion object {
        /**
         * Takes patientId from the response itself, and the names and nullable relationship from
         * patient.info.
         */
        fun buildPatientInfoWrapper(refills: RxRefillResponse): PatientInfoWrapper {
            return PatientInfoWrapper(
                patientId = refills.patientId,
                firstName = refills.patient.info.firstName,
                lastName = refills.patient.info.lastName,
                fullName = refills.patient.info.fullName,
                relationshipType = refills.patient.info.relationshipType
            )
        }
    }
}
