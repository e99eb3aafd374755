/*
 * Describes one A/B-test analytics event as a data class that kotlinx.serialization can encode and
 * Android can pass as a Parcelable. Action type, action value and data classification are limited
 * to enums whose string values match their serial names, so encoded text and the value property
 * agree. Callers run validate with a path prefix to collect problems; only the component name is
 * checked.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AbTest(
    val abActionType: AbActionType,
    val abActionValue: AbActionValue,
    val componentName: String,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Returns an empty list when the event is valid; for example, validate("event") with
     * componentName "  " gives one error at "event.componentName", because isBlank treats text
     * made only of whitespace as blank.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (componentName.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.componentName",
                    "componentName must not be blank"
                )
            )
        }
        return errors
    }

    @Serializable
    enum class AbActionType(override val value: String) : Value {
        @SerialName("action")
        Action("action"),
        @SerialName("impression")
        Impression("impression"),
        @SerialName("registration")
        Registration("registration")
    }


    @Serializable
    enum class AbActionValue(override val value: String) : Value {
        @SerialName("first impression")
        FirstImpression("first impression"),
        @SerialName("second impression")
        SecondImpression("second impression")
    }


    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Declared in the body rather than the constructor, these constants are left out of the parcel
     * and out of equals, hashCode and copy.
     */
    val scenarioName = "ab-test"
    val schemaVersion = "1.0.1"
    val usageContext = "ab test"
}
