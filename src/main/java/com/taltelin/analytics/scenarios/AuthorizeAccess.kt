/*
 * Holds the authorize-access analytics scenario: a required component and an optional data
 * classification in an immutable value that kotlinx.serialization can encode, an Android Parcel
 * can carry, and the validator can check. The fixed scenario name, usage context and schema
 * version live in the class body, so every instance shares them.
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

@Serializable
@Parcelize
data class AuthorizeAccess (
    val componentName: ComponentName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * Because these are declared in the body, the generated equals, hashCode, copy and toString
     * leave them out. They are not written to a Parcel; the initializers run again when an
     * instance is read back.
     */
    @IgnoredOnParcel
    val scenarioName: String = "authorize-access"

    @IgnoredOnParcel
    val usageContext: String = "authorize access"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * Each constant's SerialName matches its value, so serialized output and Value.value use the
     * same text.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("oauth")
        Oauth("oauth"),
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
        AnonymizedPersonalInformation("Anonymized Personal Information");
    }

    /**
     * Returns an empty list for any path, so every instance passes validation.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }
}
