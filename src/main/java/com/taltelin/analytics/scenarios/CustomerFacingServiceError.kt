package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.CustomerFacingServiceErrorError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data collected on the identification of service or network failure
  * 
 */
@Parcelize
@Serializable
data class CustomerFacingServiceError(
    /**
     * The component that is directly involved in the execution of the functionality that is being monitored. Examples: “App” “Database” “API” “Data Warehouse”
      * 
     */
    val componentName: String,
    /**
     * Page Name is the screen or Page that analytics is tracking e.g. Product Display Page, second page in the check out flow etc.  If interaction tag, this would be the name of the page the interaction is taking place.
      * 
     */
    val pageName: AppPageName,
    /**
     * Error Details
      * 
     */
    val errors: List<CustomerFacingServiceErrorError>,
    /**
     * "Data Classification (optional) \n Data that is unlikely to cause substantial damage if subject to unauthorized access or misuse. The classification determines the visibility of the data when in possession of Data Processors and includes sub attributes."
      * 
     */
    val dataClassification: DataClassification? = null
) : Parcelable, ScenarioData, Validatable {
    /**
     * The name of this data object
      * 
     */
    @IgnoredOnParcel
    val scenarioName: String = "customer-facing-service-error"

    @IgnoredOnParcel
    val usageContext: String = "customer facing service error"

    /**
     * Describes the purpose of this data object. It covers why the object was fired
      * 
     */
    @IgnoredOnParcel
    val myAction: String? = "customer facing service error"

    /**
     * The version of this schema that created this data object
      * 
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.2"

    /**
     * "Data Classification (optional) \n Data that is unlikely to cause substantial damage if subject to unauthorized access or misuse. The classification determines the visibility of the data when in possession of Data Processors and includes sub attributes."
      * 
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * Personal data relates to users/customer/shopper/consumer profile data.  Embedded is used to describe personal info that is contained within the field
          * 
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        /**
         * Personal data relates to users/customer/shopper/consumer profile data.  Linked is used to describe personal info that is linked to another field
          * 
         */
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        /**
         * Protected Health Information is data that is confidential between a patient and healthcare providers.
          * 
         */
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        /**
         * Anonymized Personal Information relates to users/customer/shopper/consumer profile data and has been scrubbed in order to protect personal information.
          * 
         */
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Collects every problem rather than stopping at the first, so one call reports all of them.
     * An empty result means the object passed. currentPath is the prefix for each reported field,
     * e.g. "event" gives "event.componentName".
     */
    override fun validate(currentPath: String) : List<ValidationError> {
        // Errors are appended in check order: componentName first, then the list entries by index.
        val validationErrors = mutableListOf<ValidationError>()

        // Blank covers empty and whitespace-only names, so "  " is rejected the same as "".
        // pageName and dataClassification get no check here.
        if (componentName.isBlank()) validationErrors.add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
        // Each element validates itself under an indexed path such as "root.errors[2]", so a
        // report points at the exact entry; an empty errors list adds nothing and passes.
        validationErrors.addAll(errors.mapIndexed { index, errors -> errors.validate("$currentPath.errors[$index]") }.flatten())
        return validationErrors
    }
}
