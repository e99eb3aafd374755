/*
 * Holds a required division-and-store string and an optional facility ID that can be serialized
 * and parceled; validation returns at most one error.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AssortmentSource(
        val sourceDivisionAndStore: String,
        val sourceFacilityID: String? = null,
) : Parcelable, Validatable {
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // Empty or whitespace-only counts as blank; a path of "root" yields
        // "root.sourceDivisionAndStore".
        if (sourceDivisionAndStore.isBlank()) errors += ValidationError("$currentPath.sourceDivisionAndStore",  "sourceDivisionAndStore must not be blank")

        return errors
    }
}
