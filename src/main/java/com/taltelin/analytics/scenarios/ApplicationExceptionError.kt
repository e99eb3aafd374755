/*
 * Holds one analytics scenario payload, a list of application exception errors plus an optional
 * data classification, in a form that can be serialized with kotlinx.serialization and passed in
 * an Android Parcel. Validation delegates to each error with an indexed path and merges what they
 * return.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.ApplicationExceptionErrorError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ApplicationExceptionError(
    val errors: List<ApplicationExceptionErrorError>,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Kept out of the Parcel, so an unparceled instance gets this value again from the
     * initializer.
     */
    @IgnoredOnParcel
    val scenarioName = "application-exception-error"
    @IgnoredOnParcel
    val schemaVersion = "1.0.2"

    @Serializable
    enum class DataClassification(override val value : String) : Value {
        /**
         * Each serial name equals its value string, so the serialized form and value read the
         * same.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    override fun validate(currentPath : String): List<ValidationError> {
        val errors = arrayListOf<ValidationError>()

        // With currentPath "root", the second error validates under "root.errors[1]".
        val errorsErrors = this.errors.mapIndexed { index, error -> error.validate("${currentPath}.errors[${index}]") }
        // An empty errors list yields an empty result.
        errors.addAll(errorsErrors.flatten())

        return errors
    }
}
