/*
 * Holds an aisle, bay and department position that is serializable and Parcelable, and validates
 * itself by collecting one error for each blank field.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class IndoorPositioning(
    val aisle: String,
    val bay: String,
    val department: String
) : Parcelable, Validatable {
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // Each check runs independently, so all blank fields are reported together. For example, a
        // blank aisle and bay with currentPath "p" give errors at p.aisle and p.bay.
        if (aisle.isBlank()) {
            errors.add(ValidationError("$currentPath.aisle", "aisle must not be blank"))
        }
        if (bay.isBlank()) {
            errors.add(ValidationError("$currentPath.bay", "bay must not be blank"))
        }
        if (department.isBlank()) {
            errors.add(ValidationError("$currentPath.department", "department must not be blank"))
        }
        return errors
    }
}
