/*
 * Describes the analytics event for the start of adding online prescription management: the
 * component that started it, the page, and an optional data classification. The event can be sent
 * as JSON through kotlinx.serialization or passed between Android components as a Parcelable. The
 * schema version, scenario name and usage context are fixed values, not constructor parameters.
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

@Serializable
@Parcelize
data class AddOnlineRxMgmtStart(
  val componentName: ComponentName,
  val pageName: AppPageName,
  val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
  /**
   * Parcelize writes only constructor properties, so these constants are not parcelled; each new
   * instance sets them again from the same literals.
   */
  val schemaVersion: String = "1.0.0"

  val scenarioName: String = "add-online-rx-mgmt-start"

  val usageContext: String = "add online rx mgmt start"

  /**
   * Returns no errors for any field values and ignores currentPath, so every instance passes
   * validation.
   */
  override fun validate(currentPath: String): List<ValidationError> {
    return emptyList()
  }

  /**
   * The SerialName and the value of each constant match, so the JSON text and the Value string are
   * the same.
   */
  @Serializable
  enum class DataClassification(override val value: String) : Value {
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
   * The serialized names keep their spaces and lowercase, for example "add a patient", rather than
   * the Kotlin constant names.
   */
  @Serializable
  enum class ComponentName(override val value: String) : Value {
    @SerialName("leftnav")
    Leftnav("leftnav"),

    @SerialName("add a patient")
    AddAPatient("add a patient"),

    @SerialName("patient access")
    PatientAccess("patient access"),

    @SerialName("in store refills")
    InStoreRefills("in store refills"),

    @SerialName("mail order refills")
    MailOrderRefills("mail order refills"),

    @SerialName("my dashboard")
    MyDashboard("my dashboard"),

    @SerialName("add a patient to get started")
    AddAPatientToGetStarted("add a patient to get started")
  }
}
