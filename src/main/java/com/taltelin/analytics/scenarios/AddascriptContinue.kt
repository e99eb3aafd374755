/*
 * Defines the payload for an analytics scenario that reports a user continuing from one step of an
 * add-prescription flow. It is serializable with kotlinx.serialization and can be passed between
 * Android components as a Parcelable. The nested enums hold the allowed string values for each
 * field. `validate` checks which optional fields become required, depending on `componentName`.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.AddascriptRx
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AddascriptContinue(
    val componentName: ComponentName,
    val orderType: OrderType,
    val pageName: AppPageName,
    val patientIdentity: PatientIdentity,
    val patientType: PatientType,
    val easyOpenLids: Boolean? = null,
    val pharmacyType: PharmacyType? = null,
    val rx: List<AddascriptRx>? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

  @IgnoredOnParcel
  val scenarioName: String = "addascript-continue"

  @IgnoredOnParcel
  val schemaVersion: String = "1.1.0"

  @IgnoredOnParcel
  val usageContext: String = "addascript continue"

  @Serializable
  enum class ComponentName(override val value: String) : Value {

    @SerialName("select a patient")
    SelectAPatient("select a patient"),

    @SerialName("prescription information")
    PrescriptionInformation("prescription information"),

    @SerialName("pickup location")
    PickupLocation("pickup location"),

    @SerialName("pickup information")
    PickupInformation("pickup information"),

    @SerialName("shipping and billing information")
    ShippingAndBillingInformation("shipping and billing information")
  }

  @Serializable
  enum class OrderType(override val value: String) : Value {

    @SerialName("retail")
    Retail("retail"),

    @SerialName("mail order")
    MailOrder("mail order")
  }

  @Serializable
  enum class PatientIdentity(override val value: String) : Value {

    @SerialName("self")
    Self("self"),

    @SerialName("other adult")
    OtherAdult("other adult"),

    @SerialName("child")
    Child("child"),

    @SerialName("pet")
    Pet("pet")
  }

  @Serializable
  enum class PatientType(override val value: String) : Value {

    @SerialName("existing")
    Existing("existing"),

    @SerialName("guest")
    Guest("guest")
  }

  @Serializable
  enum class PharmacyType(override val value: String) : Value {

    @SerialName("new")
    New("new"),

    @SerialName("recently used")
    RecentlyUsed("recently used")
  }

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
   * Collects every failed rule instead of stopping at the first one. Each error path is built by
   * appending the field name to `currentPath`. An empty list means the payload passed.
   */
  override fun validate(currentPath: String): List<ValidationError> {
    val errors: MutableList<ValidationError> = mutableListOf()
    // With `PrescriptionInformation`, `easyOpenLids`, `pharmacyType` and `rx` are all required. If
    // all three are null, the call returns three errors, for example "root.easyOpenLids",
    // "root.pharmacyType" and "root.rx" when `currentPath` is "root".
    if (componentName == ComponentName.PrescriptionInformation && easyOpenLids == null) {
      errors.add(
          ValidationError("$currentPath.easyOpenLids",
              "if componentName is PrescriptionInformation, easyOpenLids must not be null"))
    }
    if (componentName == ComponentName.PrescriptionInformation && pharmacyType == null) {
      errors.add(
          ValidationError("$currentPath.pharmacyType",
              "if componentName is PrescriptionInformation, pharmacyType must not be null"))
    }
    if (componentName == ComponentName.PrescriptionInformation && rx == null) {
      errors.add(
          ValidationError("$currentPath.rx",
              "if componentName is PrescriptionInformation, rx must not be null"))
    }
    // `PickupLocation` requires only `rx`. Only null is rejected, so an empty list passes. The
    // other component names have no extra rules.
    if (componentName == ComponentName.PickupLocation && rx == null) {
      errors.add(
          ValidationError("$currentPath.rx",
              "if componentName is PickupLocation, rx must not be null"))
    }
    return errors
  }
}
