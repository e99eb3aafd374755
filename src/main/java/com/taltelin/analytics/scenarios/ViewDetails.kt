/*
 * Describes a view-details analytics scenario: which component and page were viewed, plus an
 * optional data classification that defaults to null. It can be passed in an Android Parcel or
 * serialized with kotlinx.serialization. Its fixed scenario name, schema version and usage context
 * live in body fields, not the constructor. Validation reports no errors.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ViewDetails(
        val componentName: ComponentName,
        val pageName: AppPageName,
        val dataClassification: DataClassification? = null): ScenarioData, Parcelable, Validatable {

    /**
     * Not written to the Parcel, so after unparceling this and the next two fields take their
     * initializer values again.
     */
    @IgnoredOnParcel val scenarioName: String = "view-details"
    @IgnoredOnParcel val schemaVersion: String = "1.0.3"
    @IgnoredOnParcel val usageContext: String = "view details"

    /**
     * No field is checked and currentPath is ignored, so every instance passes.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    @Serializable
    enum class ComponentName(override val value: String): Value {
        // Each serial name equals the entry's value string, so the serialized form and value
        // match; keep both in step when adding entries.
        @SerialName("product details")
        ProductDetails("product details"),
        @SerialName("store mode header")
        StoreModeHeader("store mode header"),
        @SerialName("in store refills")
        InStoreRefills("in store refills"),
        @SerialName("mail order refills")
        MailOrderRefills("mail order refills"),
        @SerialName("account dashboard")
        AccountDashboard("account dashboard")
        ;
    }

    @Serializable
    enum class DataClassification(override val value: String): Value {
        /**
         * Same rule here.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
        ;
    }
}
