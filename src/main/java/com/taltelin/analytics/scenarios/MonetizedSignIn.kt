package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Monetized sign-in scenario.
 *
 * @property dataClassification Dataset classification.
 */
@Serializable
@Parcelize
data class MonetizedSignIn(
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Always returns an empty list: the only property is nullable with a default, and any enum
     * constant is accepted.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }

    /**
     * Dataset classification.
     *
     * Available values:
     * - [HighlyPrivateEmbeddedPersonalInformation] - enum field *HighlyPrivateEmbeddedPersonalInformation*. Highly Private Embedded Personal Information (PII)
     * - [HighlyPrivateLinkedPersonalInformation] - enum field *HighlyPrivateLinkedPersonalInformation*. Highly Private Linked Personal Information (PII)
     * - [ProtectedHealthInformation] - enum field *ProtectedHealthInformation*. Protected Health Information (PHI)
     * - [AnonymizedPersonalInformation] - enum field *AnonymizedPersonalInformation*. Anonymized Personal Information
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * The SerialName must match the constructor string so serialized output equals value;
         * renaming the Kotlin constant changes neither.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information");
    }

    /**
     * Declared in the class body, not the constructor, so kotlinx.serialization and Parcelize
     * never write or read it; every instance carries the same fixed name.
     */
    val scenarioName = "monetized-sign-in"

    /**
     * Also outside the constructor, so it is not part of equals, hashCode or copy.
     */
    val schemaVersion = "1.1.0"

}
