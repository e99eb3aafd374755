/*
 * Holds one application error event's description, category, endpoint, response code and optional
 * correlation ID, and checks that the three required text fields carry content before use.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * The same value can be passed between Android components as a Parcelable and also encoded with
 * kotlinx.serialization.
 */
@Parcelize
@Serializable
data class ApplicationExceptionErrorError(
    val errorDescription: String,
    val errorCategory: String,
    val errorEndpoint: String,
    val errorResponseCode: Long,
    val failedCorrelationID: String? = null
) : Parcelable, Validatable {
    /**
     * Runs every check rather than stopping at the first, so one call reports all blank fields,
     * each path prefixed with currentPath.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // isBlank rejects whitespace-only text too, so "  " fails just like "".
        if (errorDescription.isBlank()) {
            errors.add(
                ValidationError(
                    path = "$currentPath.errorDescription",
                    message = "errorDescription must not be blank",
                )
            )
        }
        if (errorCategory.isBlank()) {
            errors.add(
                ValidationError(
                    path = "$currentPath.errorCategory",
                    message = "errorCategory must not be blank",
                )
            )
        }
        if (errorEndpoint.isBlank()) {
            errors.add(
                ValidationError(
                    path = "$currentPath.errorEndpoint",
                    message = "errorEndpoint must not be blank",
                )
            )
        }
        // An empty list means valid; errorResponseCode and failedCorrelationID are not checked.
        return errors
    }
}
