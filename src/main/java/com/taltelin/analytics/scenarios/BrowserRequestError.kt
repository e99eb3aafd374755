/*
 * Carries a browser request error scenario's payload, which can be serialized, parcelled and
 * validated; validation visits each nested error entry under an indexed path and merges what they
 * report into one list.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.BrowserRequestErrorError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BrowserRequestError(
  val errors: List<BrowserRequestErrorError>,
  val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
  val scenarioName = "browser-request-error"
  val schemaVersion = "1.0.2"

  @Serializable
  enum class DataClassification(override val value: String) : Value {
    @SerialName("Highly Private Embedded Personal Information")
    HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
    @SerialName("Highly Private Linked Personal Information")
    HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
    @SerialName("Protected Health Information")
    ProtectedHealthInformation("Protected Health Information"),
    @SerialName("Anonymized Personal Information")
    AnonymizedPersonalInformation("Anonymized Personal Information"),
  }
  /**
   * With two entries and path "root", entries are checked at "root.errors[0]" and
   * "root.errors[1]"; an empty list returns no errors.
   */
  override fun validate(currentPath: String): List<ValidationError> {
    // This local list shadows the errors property, so the entries are reached through this.errors.
    val errors = mutableListOf<ValidationError>()
    // Validate nested objects
    errors.addAll(
        this.errors.mapIndexed { idx, it ->
              it.validate("$currentPath.errors[$idx]")
            }
            .flatten())
    return errors
  }
}
