/*
 * Describes the init-app scenario payload, which can be serialized with kotlinx.serialization and
 * written to an Android Parcel. Only the constructor properties go into the parcel, copy and
 * equality. The body properties scenarioName and schemaVersion are set again by their initializers
 * whenever an instance is created, including when it is unparceled.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.InitAppImpression
import com.taltelin.analytics.definitions.InitAppMonetization
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * InitApp Scenario
 *
 * The init-app scenario captures app initialization data such as pageName.
 *
 */
@Serializable
@Parcelize
data class InitApp(
        val pageName: AppPageName,
        val impressions: List<InitAppImpression>? = null,
        val monetization: InitAppMonetization? = null,
        val violetID: String? = null,
        val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed per scenario: serialized, but not part of the parcel, copy or equality
    @IgnoredOnParcel
    val scenarioName: String = "init-app"

    /**
     * Holds the schema version string, which is the same for every instance.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.1.0"

    /**
     * Reports no errors for any input and ignores currentPath, so nested impressions and
     * monetization are never checked here.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    /**
     * Each constant's value matches its SerialName, so the JSON form and Value.value are the same
     * string.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        // For example, this constant serializes as "Highly Private Embedded Personal Information".
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information");
    }

}
