/*
 * Defines the analytics payload for the rx-start-checkout scenario: a component name, a page name,
 * a count of Rx items and an optional data classification. The constructor properties are
 * serialized with kotlinx.serialization and written to a Parcel with Parcelize. The scenario name,
 * schema version and usage context are fixed strings kept out of the Parcel.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RxStartCheckout(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val numOfRx: Long,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    /**
     * These three values are constant for the class, so they are skipped when parcelling and
     * restored by their initializers when the object is unparcelled.
     */
    @IgnoredOnParcel
    val scenarioName: String = "rx-start-checkout"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    @IgnoredOnParcel
    val usageContext: String = "rx start checkout"

    /**
     * Every instance is treated as valid, so this returns an empty list whatever path is passed.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        // Each SerialName is the same as the entry's value, so the serialized text equals value.
        @SerialName("rx start checkout")
        RxStartCheckout("rx start checkout"),
        @SerialName("rx cart")
        RxCart("rx cart"),
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * Here too the serialized names match the value strings, so the JSON text and value agree.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
