/*
 * Models a virtual page view scenario with one optional data classification, which can be
 * serialized with kotlinx.serialization and passed between Android components as a Parcelable.
 * Only dataClassification goes into the parcel, while scenarioName and schemaVersion are fixed and
 * rebuilt from their initializers.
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
 * Scenario describing a virtual page view.
 *
 * @param dataClassification The dataClassification field defines level of confidentiality assigned to the data being reported.
 */
@Serializable
@Parcelize
data class VirtualPageView(
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    @Serializable
    enum class DataClassification(override val value: kotlin.String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),

        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    // Serialized, but not written to the parcel
    @IgnoredOnParcel
    val scenarioName = "virtual-page-view"

    /**
     * Because it is declared in the body and not in the constructor, Parcelize skips it, and every
     * instance holds this same string.
     */
    @IgnoredOnParcel
    val schemaVersion = "1.0.1"

    /**
     * Returns no errors for any currentPath, including when dataClassification is null.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }
}
