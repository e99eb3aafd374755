/*
 * Holds the details of a failed request plus optional scan context, can be parcelled and
 * serialized, and checks itself in validate by returning one ValidationError per broken rule, each
 * keyed by a dotted path.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserConstraintErrorError(
    val errorDescription: String,
    val errorCategory: String,
    val errorEndpoint: String,
    val errorResponseCode: Long,
    val upc: String? = null,
    val barcode: String? = null,
    val symbology: String? = null,
    val sbgSessionID: String? = null,
    val failedCorrelationID: String? = null
) : Parcelable, Validatable {
    /**
     * Collects every failure instead of stopping at the first, so an empty list means valid; a
     * currentPath of "root" yields paths such as "root.upc".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // isBlank rejects both empty and whitespace-only strings.
        if (errorDescription.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.errorDescription",
                    "errorDescription must not be blank",
                )
            )
        }

        if (upc != null) {
            // A non-null upc must be exactly 13 ASCII digits: "0123456789012" passes, while 12
            // digits or embedded spaces fail.
            if (!Regex("^[0-9]{13}$").matches(upc)) {
                errors.add(
                    ValidationError(
                        "$currentPath.upc",
                        "upc must match the pattern ^[0-9]{13}\$",
                    )
                )
            }
        }

        if (errorCategory.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.errorCategory",
                    "errorCategory must not be blank",
                )
            )
        }

        if (errorEndpoint.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.errorEndpoint",
                    "errorEndpoint must not be blank",
                )
            )
        }

        // errorResponseCode and the other optional fields are never checked.
        return errors
    }

}
