/*
 * Holds one failed browser request as a record that can be parcelled and serialized, and whose
 * validate method reports blank text fields as errors tagged with a dotted path.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * failedCorrelationID is the only optional field and defaults to null.
 */
@Parcelize
@Serializable
data class BrowserRequestErrorError(
    val errorDescription: String,
    val errorCategory: String,
    val errorEndpoint: String,
    val errorResponseCode: Long,
    val failedCorrelationID: String? = null
) : Parcelable, Validatable {

    /**
     * Gathers every failure instead of stopping at the first, so an empty list means valid;
     * errorResponseCode and failedCorrelationID are never checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {        val errors = mutableListOf<ValidationError>()
        // With currentPath "event", a blank description yields the path "event.errorDescription".
        if (this.errorDescription.isBlank()) errors.add(ValidationError("$currentPath.errorDescription", "errorDescription must not be blank"))
        if (this.errorCategory.isBlank()) errors.add(ValidationError("$currentPath.errorCategory", "errorCategory must not be blank"))
        if (this.errorEndpoint.isBlank()) errors.add(ValidationError("$currentPath.errorEndpoint", "errorEndpoint must not be blank"))
        return errors
    }
}
