/*
 * Holds error details as a serializable, parcelable record whose validate method reports blank
 * category or endpoint text.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class Error(
    val errorCategory: String,
    val errorEndpoint: String,
    val errorResponseCode: Long,
    val failedCorrelationID: String? = null
) : Parcelable, Validatable {
    /**
     * Collects every failing check instead of stopping at the first, so with currentPath "e" and
     * both fields blank it returns errors at e.errorCategory and e.errorEndpoint; an empty list
     * means the record passed.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val issues = mutableListOf<ValidationError>()
        if (errorCategory.isBlank()) {
            issues += ValidationError("$currentPath.errorCategory", "errorCategory must not be blank")
        }
        if (errorEndpoint.isBlank()) {
            issues += ValidationError("$currentPath.errorEndpoint", "errorEndpoint must not be blank")
        }
        return issues
    }
}
