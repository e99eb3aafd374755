/*
 * Describes one "hide" analytics event as data: which refills component it concerns, an optional
 * data classification, and fixed scenario, schema and usage strings. Kotlin Parcelize makes it
 * Parcelable so it can travel between Android components, and kotlinx serialization encodes it.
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

@Parcelize
@Serializable
data class Hide(
    val componentName: ComponentName,
    val dataClassification: DataClassification? = null,
    val scenarioName: String = "hide",
    val schemaVersion: String = "1.0.1",
    val usageContext: String = "hide"
) : Parcelable, Validatable, ScenarioData{

    /**
     * The validation result is always an empty list, whatever currentPath is, so every instance
     * passes.
     */
    override fun validate(currentPath: String) = listOf<ValidationError>()

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        // Each constant's SerialName matches its value string, so the serialized name and
        // Value.value agree; editing one alone would make them differ.
        @SerialName("in store refills")
        InStoreRefills("in store refills"),

        @SerialName("mail order refills")
        MailOrderRefills("mail order refills")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * Optional on Hide, where a missing classification defaults to null.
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

}
