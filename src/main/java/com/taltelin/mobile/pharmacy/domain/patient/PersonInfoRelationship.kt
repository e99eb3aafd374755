/*
 * Maps relationship strings from JSON to a fixed set of cases, with Unknown for anything
 * unmatched, and builds a short display label from a relationship and a gender.
 */
package com.taltelin.mobile.pharmacy.domain.patient

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.pharmacy.newpatientprofile.model.Gender

/**
 * Gson reads and writes this enum through the adapter, so it matches the type strings rather than
 * the constant names.
 */
@JsonAdapter(PersonInfoRelationshipAdapter::class)
enum class PersonInfoRelationship(val type: String, val order: Int) {
    Self("SELF", 1),
    Child("CHILD", 2),
    OtherAdult("OTHER_ADULT", 3),
    Pet("PET", 4),
    Unknown("UNKNOWN", 5);

    // Pets are labelled without a gender; everyone else gets "<group>: <gender>" when both are known.
    fun getGenderType(gender: Gender): String? {
        val localizedRelationship = when (this) {
            Self -> "Adult"
            Child -> "Child"
            OtherAdult -> "Adult"
            // Returns from the whole function, so the gender is never looked at for a pet.
            Pet -> return "Pet"
            Unknown -> null
        }
        val localizedGender = when (gender) {
            Gender.Unknown -> null
            else -> gender.type
        }
        // Example: Child with a known gender gives "Child: <gender.type>", while an Unknown
        // relationship or Gender.Unknown gives null.
        return when {
            localizedRelationship.isNullOrBlank() -> null
            localizedGender.isNullOrBlank() -> null
            else -> "$localizedRelationship: $localizedGender"
        }
    }

    companion object {
        @JvmStatic
        fun fromTypeString(type: String?): PersonInfoRelationship {
            // The match ignores case, so "self" gives Self, and null or unrecognised strings give
            // Unknown instead of failing.
            return values().find { it.type.equals(type, ignoreCase = true) } ?: Unknown
        }
    }
}
