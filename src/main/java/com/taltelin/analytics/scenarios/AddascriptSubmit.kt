/*
 * Holds the fields of one prescription-submission analytics scenario as an immutable value that
 * can be serialized with kotlinx.serialization and passed between Android components as a
 * Parcelable. Fixed metadata strings identify the scenario and its schema. Each property type is a
 * nested enum that carries its wire string. Validation looks only at the prescription items, each
 * checked under its own indexed path.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.AddascriptSubmitRx
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AddascriptSubmit(
  val componentName: ComponentName,
  val orderType: OrderType,
  val pageName: AppPageName,
  val patientType: PatientType,
  val numberOfRx: Long,
  val numberOfRxNew: Long,
  val numberOfRxTransfer: Long,
  val rx: List<AddascriptSubmitRx>,
  val pharmacyType: PharmacyType? = null,
  val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
  // Fixed scenario metadata; serialized but not part of the parcel, equality or copy.
  val scenarioName: String = "addascript-submit"

  val schemaVersion: String = "1.0.3"

  val usageContext: String = "addascript submit"

  /**
   * Gathers every error that each prescription item reports, in item order, into one mutable list.
   * For example, with currentPath "event" and three items, the items are checked under
   * "event.rx[0]", "event.rx[1]" and "event.rx[2]". An empty rx list gives an empty result, since
   * no other property is checked here.
   */
  override fun validate(currentPath: String): List<ValidationError> {
    return rx
        .mapIndexed { index, item ->
          item.validate("$currentPath.rx[$index]")
        }
        .flatten()
        .toMutableList()
  }

  /**
   * In this enum and in every enum below, the SerialName of each constant equals its value string,
   * so the serialized form and Value.value always agree.
   */
  @Serializable
  enum class ComponentName(override val value: String) : Value {
    @SerialName("review request")
    ReviewRequest("review request"),

    @SerialName("review order")
    ReviewOrder("review order"),
  }

  @Serializable
  enum class OrderType(override val value: String) : Value {
    @SerialName("retail")
    Retail("retail"),

    @SerialName("mail order")
    MailOrder("mail order"),
  }

  @Serializable
  enum class PatientType(override val value: String) : Value {
    @SerialName("existing")
    Existing("existing"),

    @SerialName("guest")
    Guest("guest"),

    @SerialName("prescription info")
    PrescriptionInfo("prescription info"),
  }

  @Serializable
  enum class PharmacyType(override val value: String) : Value {
    @SerialName("new")
    New("new"),

    @SerialName("recently used")
    RecentlyUsed("recently used"),
  }

  /**
   * These wire strings are mixed-case and contain spaces, unlike the other enums' lowercase
   * values.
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
    AnonymizedPersonalInformation("Anonymized Personal Information"),
  }
}
