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
 * rx-remove-script
 *
 * schemaVersion: 1.0.1
 **/
@Parcelize
@Serializable
data class RxRemoveScript(
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed scenario values; serialized, but not part of the parcel or of equality.
    @IgnoredOnParcel
    val scenarioName: String = "rx-remove-script"

    @IgnoredOnParcel
    val componentName: String = "rx cart"

    @IgnoredOnParcel
    val usageContext: String = "remove script"

    /**
     * Declared nullable, yet this class always sets it to the same text as usageContext.
     */
    @IgnoredOnParcel
    val myAction: String? = "remove script"

    /**
     * Keep this in step with the schemaVersion in the class header.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * An enum representing data classifications that can be passed for [RxRemoveScript]
     **/
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * The display text passed to Value is separate from the constant name, so renaming a
         * constant leaves that text unchanged.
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

    /**
     * Business-logic validation of properties in this data class.
     *
     * @param currentPath The current validation path for any errors rendered.
     * @return [List] of [ValidationError]s
     */
    override fun validate(currentPath: String): List<ValidationError> {
        // Errors found under currentPath would be added here.
        val errors = mutableListOf<ValidationError>()

        // Returns a read-only copy, so callers cannot add to the list being built.
        return errors.toList()
    }
}
