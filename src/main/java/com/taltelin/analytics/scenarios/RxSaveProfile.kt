/*
 * Holds the analytics payload for the rx save profile scenario: a component, a page and an
 * optional data classification, which can be both serialized and parceled. The fixed scenario
 * name, schema version and usage context sit in the class body rather than the constructor, so
 * they are left out of parcels and take their fixed values again on each new instance.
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

/**
 * Parceling writes only the three constructor properties, and dataClassification falls back to
 * null when no value is given.
 */
@Parcelize
@Serializable
data class RxSaveProfile(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed values: serialized when they differ from the default, never parceled
    @IgnoredOnParcel
    val scenarioName: String = "rx-save-profile"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    @IgnoredOnParcel
    val usageContext: String = "rx save profile"

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * Each serial name matches its value, so encoded output and Value.value agree.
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

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("rx save profile")
        RxSaveProfile("rx save profile")
    }

    /**
     * Returns an empty list whatever currentPath is.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }

}
