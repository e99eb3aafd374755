/*
 * Describes the analytics payload for a network connection error scenario: a list of error entries
 * plus an optional data classification, serializable with kotlinx.serialization and parcelable on
 * Android. Scenario name, action text and schema version are fixed body initializers rather than
 * constructor inputs. Validation covers only the errors list, handing each entry its own indexed
 * path.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.NetworkConnectionErrorError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class NetworkConnectionError(
    @SerialName("errors")
    val errors: List<NetworkConnectionErrorError>,
    @SerialName("dataClassification")
    val dataClassification: NetworkConnectionError.DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    @SerialName("scenarioName")
    val scenarioName: String = "network-connection-error"

    @SerialName("myAction")
    val myAction: String? = "network connection error"

    @SerialName("schemaVersion")
    val schemaVersion: String = "1.0.3"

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
     * Returns an empty list when errors is empty; dataClassification is never checked here.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val results = mutableListOf<ValidationError>()

        // With currentPath "event", the second entry is validated at "event.errors[1]", and the
        // per-entry results are concatenated in index order.
        results += errors.withIndex().map { (index, nestedModel) ->
            nestedModel.validate("$currentPath.errors[$index]")
        }.flatten()

        return results
    }
}
