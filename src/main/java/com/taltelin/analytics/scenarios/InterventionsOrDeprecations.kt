/*
 * Holds one reported intervention or deprecation: where it happened in a source file, its message
 * and URL, and an optional data classification. Instances can be serialized and parcelled.
 * validate reports blank text fields as a list of errors instead of throwing.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InterventionsOrDeprecations(
    val columnNumber: Double,
    val id: String,
    val lineNumber: Double,
    val message: String,
    val sourceFile: String,
    val type: Type,
    val url: String,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Parcelize writes only primary-constructor properties, so these two fixed values are set
     * again by their initializers rather than read from a parcel.
     */
    @Suppress("unused")
    val scenarioName: String = "interventions-or-deprecations"

    @Suppress("unused")
    val schemaVersion: String = "1.0.1"

    /**
     * Each constant's SerialName and value are the same string, so its serialized form and its
     * Value form always agree.
     */
    @Serializable
    enum class Type(override val value: String) : Value {
        @SerialName("intervention")
        Intervention("intervention"),
        @SerialName("deprecation")
        Deprecation("deprecation")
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
     * Each check adds its error independently, so every blank field is reported at once, and an
     * empty list means valid. isBlank rejects both empty and whitespace-only strings. Numbers and
     * enums are not checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors: MutableList<ValidationError> = mutableListOf()
        if (id.isBlank()) {
            // The error path is currentPath plus the field name, so "root" with a blank id gives
            // "root.id".
            validationErrors.add(ValidationError(currentPath + ".id", "id must not be blank"))
        }
        if (message.isBlank()) {
            validationErrors.add(
                ValidationError(
                    "$currentPath.message",
                    "message must not be blank"
                )
            )
        }
        if (sourceFile.isBlank()) {
            validationErrors.add(
                ValidationError(
                    "$currentPath.sourceFile",
                    "sourceFile must not be blank"
                )
            )
        }
        if (url.isBlank()) {
            validationErrors.add(ValidationError(currentPath + ".url", "url must not be blank"))
        }
        return validationErrors
    }
}
