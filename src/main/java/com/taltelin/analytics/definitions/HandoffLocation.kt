/*
 * Holds a handoff location that is serializable and Parcelable, and checks itself through
 * validate, which returns a list of errors rather than throwing.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HandoffLocation(
    val handoffDivisionAndStore: String,
    val handoffFacilityID: String? = null
) : Parcelable, Validatable {
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // Only the division-and-store field is checked, so the facility ID may be null or blank
        // without an error.
        if (handoffDivisionAndStore.isBlank()) {
            errors.add(ValidationError("$currentPath.handoffDivisionAndStore", "handoffDivisionAndStore must not be blank"))
        }
        return errors
    }
}
