/*
 * Describes a start-chat analytics scenario: the constructor holds the chosen component, page and
 * optional data classification, and the body adds fixed scenario metadata. Each enum constant has
 * a SerialName equal to its value, so the serialized form and the Value string match.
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
data class StartChat(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null,
): ScenarioData, Parcelable, Validatable {
    @Serializable
    enum class ComponentName(override val value: String): Value {
        @SerialName("contact us") ContactUs("contact us"),
    }

    @Serializable
    enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * These fixed values are declared in the body rather than the constructor, so data class
     * equals, copy and Parcelize leave them out.
     */
    val scenarioName: String = "start-chat"

    val schemaVersion: String = "1.0.1"

    val usageContext: String = "start chat"

    val myAction: String? = "start chat"

    /**
     * Returns an empty list, so every instance passes validation whatever currentPath is.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return listOf()
    }
}
