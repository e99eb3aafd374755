package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * [Abtest]
 *
 * Metadata that describes an A/B test.
 *
 * @param testOrigin the origin of the test
 * @param testID identifier of the test
 * @param testVersion the version of the test
 */
@Serializable
@Parcelize
data class Abtest(
    val testOrigin: String,
    val testID: String,
    val testVersion: String
):Parcelable, Validatable {
    /**
     * Checks every field rather than stopping at the first failure, so all problems come back
     * together; an empty list means valid. Paths append the field name, e.g. "abtest" gives
     * "abtest.testID".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()

        // isBlank treats whitespace-only values like empty ones, so " " is rejected.
        if(testOrigin.isBlank()) {
            validationErrors.add(ValidationError("$currentPath.testOrigin", "testOrigin must not be blank"))
        }
        if(testID.isBlank()) {
            validationErrors.add(ValidationError("$currentPath.testID", "testID must not be blank"))
        }
        if(testVersion.isBlank()) {
            validationErrors.add(ValidationError("$currentPath.testVersion", "testVersion must not be blank"))
        }

        return validationErrors
    }
}
