/*
 * Models the start of the addascript scenario as analytics data: the component, page and patient
 * type involved, plus an optional data classification. Each instance also carries a fixed scenario
 * name, schema version and usage context. The class can be serialized with kotlinx.serialization
 * and passed between Android components as a Parcelable.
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
data class AddascriptStart(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val patientType: PatientType,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These fields are declared in the body, not the constructor, so Parcelize does not write them
     * to the parcel; after unparceling they come back from these initializers.
     */
    val scenarioName: String = "addascript-start"
    val schemaVersion: String = "1.0.2"
    val usageContext: String = "addascript start"

    override fun validate(currentPath: String): List<ValidationError> {
        // Returns an empty list, so no error is reported for any currentPath.
        return listOf<ValidationError>()
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("my prescriptions")
        MyPrescriptions("my prescriptions"),
        @SerialName("pharmacy widget")
        PharmacyWidget("pharmacy widget"),
        @SerialName("leftnav")
        Leftnav("leftnav"),
        @SerialName("my dashboard")
        MyDashboard("my dashboard"),
        @SerialName("checkout step 1")
        CheckoutStep1("checkout step 1")
    }

    @Serializable
    enum class PatientType(override val value: String) : Value {
        @SerialName("existing")
        Existing("existing"),
        @SerialName("guest")
        Guest("guest")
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

}
