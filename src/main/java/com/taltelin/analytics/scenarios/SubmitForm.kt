/*
 * Describes one analytics scenario, a submitted comments form, as a value that can be both
 * serialized and parcelled, holding the form component, the chosen reason, the page and an
 * optional data classification. In each nested enum, a constant's serial name and its Value string
 * are the same text, so the encoded form matches the value. Validation reports no errors, so any
 * combination of fields is accepted.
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
data class SubmitForm(

    val componentName: ComponentName,

    val reasonForComment: ReasonForComment,
    
    val pageName: AppPageName,

    val dataClassification: DataClassification? = null

    ) : ScenarioData, Parcelable, Validatable {

    /**
     * These body properties have backing fields, so kotlinx.serialization encodes them, but
     * Parcelize writes only primary constructor properties; after unparcelling they come back from
     * these initializers.
     */
    val scenarioName = "submit-form"
    val schemaVersion = "1.0.1"
    val usageContext = "submit form"

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("comments form") CommentsForm("comments form")
        }

    @Serializable
    enum class ReasonForComment(override val value: String) : Value {
        /**
         * Keep each serial name equal to its value string; otherwise the encoded form and the
         * Value would differ.
         */
        @SerialName("store experience") StoreExperience("store experience"),
        @SerialName("fuel discount") FuelDiscount("fuel discount"),
        @SerialName("shoppers card") ShoppersCard("shoppers card"),
        @SerialName("digital coupon") DigitalCoupon("digital coupon"),
        @SerialName("product comment") ProductComment("product comment"),
        @SerialName("policy inquiry") PolicyInquiry("policy inquiry"),
        @SerialName("pharmacy inquiry") PharmacyInquiry("pharmacy inquiry"),
        @SerialName("website comment") WebsiteComment("website comment"),
        @SerialName("mobile app") MobileApp("mobile app"),
        @SerialName("fred meyer direct") FredMeyerDirect("fred meyer direct"),
        @SerialName("fred meyer gift registry") FredMeyerGiftRegistry("fred meyer gift registry"),
        @SerialName("fred meyer rewards") FredMeyerRewards("fred meyer rewards"),
        @SerialName("fall flavor inquiry") FallFlavorInquiry("fall flavor inquiry"),
        @SerialName("other") Other("other")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Ignores currentPath and always returns an empty list.
     */
    override fun validate(currentPath: String) = emptyList<ValidationError>()
}
