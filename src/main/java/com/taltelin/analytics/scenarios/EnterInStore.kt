/*
 * Describes an analytics event for entering a store as an immutable record that can be passed
 * between Android components as a Parcel and encoded with kotlinx.serialization. The constructor
 * fields hold the parts that vary per event, while the scenario name, schema version and usage
 * context are fixed strings shared by every instance.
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

@Parcelize
@Serializable
public data class EnterInStore(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * Because these three strings are declared in the body rather than the constructor, Parcelize
     * does not write them, and an unparcelled copy gets them again from their initializers.
     */
    public val scenarioName: String = "enter-in-store"
    public val schemaVersion: String = "1.0.1"
    public val usageContext: String = "enter in store"

    // This scenario has no fields that need checking.
    public override fun validate(currentPath: String): List<ValidationError> = emptyList()

    @Serializable
    public enum class ComponentName(public override val value: String) : Value {
        // Each SerialName matches the enum's value, so the serialized text and the value property
        // read the same.
        @SerialName(value = "enter in store")
        EnterInStore("enter in store")
    }

    @Serializable
    public enum class DataClassification(public override val value: String) : Value {
        @SerialName(value = "Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName(value = "Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName(value = "Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName(value = "Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
