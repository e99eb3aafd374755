/*
 * Holds espot click details as a serializable, parcelable record whose validate method reports a
 * blank espotID or impressionID; slotID may be null and is never checked.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class EspotClickMonetization(
    val espotID: String,
    val impressionID: String,
    val slotID: String? = null
) : Parcelable, Validatable {
    /**
     * An ID made only of spaces also fails, since isBlank treats whitespace as blank; each error
     * path is currentPath plus the field name.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val issues = mutableListOf<ValidationError>()
        if (espotID.isBlank()) {
            issues += ValidationError("$currentPath.espotID", "espotID must not be blank")
        }
        if (impressionID.isBlank()) {
            issues += ValidationError("$currentPath.impressionID", "impressionID must not be blank")
        }
        return issues
    }
}
