/*
 * Models a restart-chat analytics scenario event as a data class that kotlinx.serialization can
 * encode and Android can pass as a Parcelable. Nested enums limit the component and
 * data-classification fields to fixed strings.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcel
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
data class RestartChat (
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These are declared in the body, not the constructor, so Parcelize does not write them,
     * data-class equals and toString ignore them, and every instance gets the same literals.
     */
    val scenarioName = "restart-chat"
    val schemaVersion = "1.0.1"
    val usageContext = "restart chat"

    /**
     * Performs no checks, so every instance yields an empty error list whatever currentPath is.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * Each SerialName repeats its entry's value so the serialized string and Value.value
         * match; change both together.
         */
        @SerialName("restart chat")
        RestartChat("restart chat"),
        @SerialName("floating chat")
        FloatingChat("floating chat")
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
}
