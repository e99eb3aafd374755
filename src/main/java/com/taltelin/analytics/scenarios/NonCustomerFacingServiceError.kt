/*
 * Builds the payload of a scenario that reports service errors not shown to the customer, with an
 * optional data classification. The payload can be serialized with kotlinx and passed in a Parcel,
 * and it carries fixed action, scenario and schema strings. Validation checks each error under an
 * indexed path.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.NonCustomerFacingServiceErrorError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class NonCustomerFacingServiceError(
    val errors: List<NonCustomerFacingServiceErrorError>,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * The fixed strings are not written to the Parcel; after unparcelling they come back from
     * these initializers.
     */
    @IgnoredOnParcel
    val myAction: String = "non customer facing service error"

    @IgnoredOnParcel
    val scenarioName: String = "non-customer-facing-service-error"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.3"

    /**
     * Each serial name equals its value, so the serialized text and the value text stay the same.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName(value = "Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName(value = "Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName(value = "Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName(value = "Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }

    /**
     * Each error is validated under its index. For example, the second error of "root" reports
     * under "root.errors[1]". An empty list returns no errors, and dataClassification is never
     * checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return ArrayList<ValidationError>().apply {
            addAll(errors.mapIndexed { i, it -> it.validate("$currentPath.errors[$i]") }.flatten())
        }
    }
}
