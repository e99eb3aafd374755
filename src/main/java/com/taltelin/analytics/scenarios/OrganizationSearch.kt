/*
 * Holds one organization-search analytics event: the constructor properties carry per-event
 * values, and fixed body properties name the component, scenario, schema version and usage
 * context. Instances can be encoded with kotlinx.serialization and passed between Android
 * components as a Parcelable. validate reports no errors for any instance. Both nested enums pair
 * each constant with a string equal to its serial name.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class OrganizationSearch (
  public val enrollmentStatus: EnrollmentStatus,
  public val searchResults: Long,
  public val pageName: AppPageName,
  public val searchTerm: String? = null,
  public val dataClassification: DataClassification? = null
  ): ScenarioData, Parcelable, Validatable {
  // Fixed schema metadata: serialized, but not part of the parcel or data-class members
  @IgnoredOnParcel
  public val componentName: String = "community rewards organizations"

  @IgnoredOnParcel
  public val scenarioName: String = "organization-search"

  @IgnoredOnParcel
  public val schemaVersion: String = "1.0.3"

  @IgnoredOnParcel
  public val usageContext: String = "organization search"

    /**
     * Returns an empty list whatever the field values, so a negative searchResults or a null
     * searchTerm produces no ValidationError.
     */
    override fun validate(currentPath: String): List<ValidationError> {
      return emptyList()
    }

  @Serializable
  public enum class EnrollmentStatus (
    public override val `value`: String
    ) : com.taltelin.analytics.values.Value {
    @SerialName("enrolled")
    Enrolled("enrolled"),
    @SerialName("never enrolled")
    NeverEnrolled("never enrolled"),
    @SerialName("previously enrolled")
    PreviouslyEnrolled("previously enrolled"),
    }

  /**
   * Values keep their spaces and capital letters exactly, so changing one changes the serialized
   * output.
   */
  @Serializable
  public enum class DataClassification (
    public override val `value`: String
    ) : com.taltelin.analytics.values.Value {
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
