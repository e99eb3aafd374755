/*
 * Builds a short label for a patient profile from its relationship type and gender, comparing both
 * without regard to case.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist

import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile

internal fun PatientProfile.getType(): String? {
    val genderString: String?
    val patientString: String? = when {
        "pet".equals(relationshipType, true) -> return "Pet"
        "self".equals(relationshipType, true) ||
            "other_adult".equals(relationshipType, true) -> {
            genderString = if ("M".equals(gender, true)) {
                "Male"
            } else if ("F".equals(gender, true)) {
                "Female"
            } else {
                null
            }
            "Adult"
        }
        "child".equals(relationshipType, true) -> {
            genderString = if ("M".equals(gender, true)) {
                "Male"
            } else if ("F".equals(gender, true)) {
                "Female"
            } else {
                null
            }
            "Child"
        }
        else -> {
            genderString = null
            null
        }
    }

    return when {
        // If either part is missing the result is null, so a child with gender "f" gives "Child:
        // Female", but an adult with no gender gives null.
        patientString.isNullOrBlank() || genderString.isNullOrBlank() -> null
        else -> "$patientString: $genderString"
    }
}
