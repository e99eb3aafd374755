/*
 * Models the accept-changes scenario for the address alert as a serializable, parcelable record
 * that carries a page name, an optional data classification and four fixed strings, and that
 * always passes validation.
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

/**
 * The data classification defaults to null, so callers only need to supply the page name.
 */
@Serializable
@Parcelize
data class AcceptChanges(
        val pageName: AppPageName,
        val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed values: serialized, but not part of the constructor, equality or parcel
    val componentName: String = "address alert"
    val scenarioName: String = "accept-changes"
    val schemaVersion: String = "1.0.1"
    val usageContext: String = "accept changes"

    /**
     * The result is empty for any currentPath, so this scenario never reports a validation error.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        // Each serial name matches its value string, so the encoded form and the value agree;
        // changing one without the other makes them differ.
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
