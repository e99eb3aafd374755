/*
 * Describes one analytics scenario event as a data class that kotlinx.serialization can encode,
 * Android can parcel between components, and callers can validate; the nested enums supply the
 * exact strings recorded for the component and data classification fields.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the three constructor properties go into the parcel and into equals and hashCode;
 * dataClassification defaults to null when a caller leaves it out.
 */
@Serializable
@Parcelize
data class EasyfillSubmit(
    val componentName: ComponentName,
    val numberOfRx: Long,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    // Fixed scenario metadata: serialized, but not part of the parcel or of equality.
    @IgnoredOnParcel
    val usageContext: String = "easyfill submit"

    @IgnoredOnParcel
    val scenarioName: String = "easyfill-submit"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * Each constant's SerialName equals its value string, so the serialized form and Value.value
     * agree.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("easyfill")
        Easyfill("easyfill"),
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
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }

    /**
     * Returns an empty list for any currentPath, since the field types alone constrain the data.
     */
    override fun validate(currentPath: String): List<ValidationError> =
        emptyList<ValidationError>()
}
