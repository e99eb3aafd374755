/*
 * Models a minimize-chat analytics event holding the minimized component and an optional data
 * classification, which can be serialized with kotlinx serialization and passed as an Android
 * Parcelable.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MinimizeChat(
  val componentName: ComponentName,
  val dataClassification: DataClassification? = null
): ScenarioData, Parcelable, Validatable {
  /**
   * These are initialized in the class body rather than passed in, so every instance, including
   * one recreated from a parcel, carries these same strings.
   */
  val scenarioName: String = "minimize-chat"
  val schemaVersion: String = "1.0.1"
  val usageContext: String = "minimize chat"

  @Serializable
  enum class ComponentName(override val value: String): Value {
    /**
     * The serial name repeats the value, so the encoded form and the Value string match.
     */
    @SerialName("floating chat") FloatingChat("floating chat")
  }

  @Serializable
  enum class DataClassification(override val value: String): Value {
    @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation(value = "Highly Private Embedded Personal Information"),
    @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation(value = "Highly Private Linked Personal Information"),
    @SerialName("Protected Health Information") ProtectedHealthInformation(value = "Protected Health Information"),
    @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation(value = "Anonymized Personal Information"),
  }

  /**
   * Returns an empty list whatever currentPath is, so every instance passes validation.
   */
  override fun validate(currentPath: String): List<ValidationError> {
    return emptyList()
  }

  companion object {}
}
