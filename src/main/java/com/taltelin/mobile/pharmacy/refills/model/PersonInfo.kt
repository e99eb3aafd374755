/*
 * Holds a person's first, last and full name plus an optional relationship, which Gson reads and
 * writes under the shown JSON keys.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship

/**
 * Only the relationship is declared nullable, and its JSON key "relationship" maps to the property
 * relationshipType.
 */
public data class PersonInfo(
    @Expose @SerializedName("firstName") val firstName: String,
    @Expose @SerializedName("lastName") val lastName: String,
    @Expose @SerializedName("fullName") val fullName: String,
    @Expose @SerializedName("relationship") val relationshipType: PersonInfoRelationship?
)
