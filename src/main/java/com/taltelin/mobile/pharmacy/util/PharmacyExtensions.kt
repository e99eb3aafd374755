package com.taltelin.mobile.pharmacy.util

import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile

/**
 * Returns the patient Profile Relationship type
 */
fun PatientProfile.profileRelationship(): ProfileRelationship =
    when (relationshipType) {
        "SELF" -> ProfileRelationship.Self
        "PET" -> ProfileRelationship.Pet
        "CHILD" -> ProfileRelationship.Child
        "OTHER_ADULT" -> ProfileRelationship.OtherAdult
        else -> ProfileRelationship.OtherAdult
    }
