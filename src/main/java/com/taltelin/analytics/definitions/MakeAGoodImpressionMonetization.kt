/*
 * Holds one monetization impression event that can be parcelled between Android components and
 * serialized; validate reports every failed rule in one list instead of stopping at the first.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MakeAGoodImpressionMonetization(
    val espotID: String,
    val impressionID: String,
    val viewStatus: ViewStatus,
    val viewDuration: Double? = null
) : Parcelable, Validatable {

    @Serializable
    enum class ViewStatus(override val value: String) : Value {
        /**
         * SerialName makes the serialized text lowercase, matching value, rather than the constant
         * name.
         */
        @SerialName("start")
        Start("start"),
        @SerialName("end")
        End("end");
    }

    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // Strings Conditions: isBlank
        if (espotID.isBlank()) {
            // With currentPath "event", the error path becomes "event.espotID".
            errors.add(ValidationError("$currentPath.espotID", "espotID must not be blank"))
        }

        if (impressionID.isBlank()) {
            errors.add(ValidationError("$currentPath.impressionID", "impressionID must not be blank"))
        }

        // Duration is optional for Start events but required once the view ends; a Start with a
        // duration still passes.
        if (viewStatus == ViewStatus.End && viewDuration == null) {
            errors.add(ValidationError("$currentPath.viewDuration", "if viewStatus is End, viewDuration must not be null"))
        }

        return errors
    }
}
