/*
 * Describes an analytics impression of a viewed component; it can be serialized and parceled, and
 * its validation returns field errors instead of throwing.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InitAppImpression(
    /** The component that was viewed */
    val componentName: ComponentName,

    /** The details of the impression view */
    val impressionDetails: String,
) : Parcelable, Validatable {

    /**
     * Blank means empty or whitespace only; with currentPath "event", a blank value yields one
     * error at "event.impressionDetails", otherwise the list is empty.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (impressionDetails.isBlank()) {
            errors.add(ValidationError("$currentPath.impressionDetails", "impressionDetails must not be blank"))
        }
        return errors
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * The serial name matches the value string, so both encodings agree.
         */
        @SerialName("third-party sellers modal")
        ThirdPartySellersModal("third-party sellers modal")
    }
}
