/*
 * Carries an analytics error for a failed service call, can be parcelled or serialized, and checks
 * that the category and endpoint are not blank.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Definition used for Analytics tracking.
 */
@Serializable
@Parcelize
public data class NonCustomerFacingServiceErrorError(
    public val errorCategory: String,
    public val errorEndpoint: String,
    public val errorResponseCode: Long,
    public val failedCorrelationID: String? = null
) : Parcelable, Validatable {
    /**
     * Left out of the parcel; the body initializer sets the same fixed text on every instance,
     * including one rebuilt from a parcel.
     */
    @IgnoredOnParcel
    public val errorDescription: String = "returned from service"

    /**
     * Runs every check without stopping at the first, so two blank fields give two errors, with
     * paths like "event.errorCategory" for currentPath "event".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (errorCategory.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.errorCategory",
                    "errorCategory must not be blank"
                )
            )
        }
        if (errorEndpoint.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.errorEndpoint",
                    "errorEndpoint must not be blank"
                )
            )
        }
        // An empty list means valid; the response code and correlation ID are never checked.
        return errors
    }
}
