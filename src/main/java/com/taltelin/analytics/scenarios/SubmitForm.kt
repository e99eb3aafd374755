package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubmitForm(

    val componentName: ComponentName,

    val reasonForComment: ReasonForComment,
    
    val pageName: AppPageName,

    val dataClassification: DataClassification? = null

    ) : ScenarioData, Parcelable, Validatable {

    val scenarioName = "submit-form"
    val schemaVersion = "1.0.1"
    val usageContext = "submit form"

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        CommentsForm("comments form")
        }

    /**
     * Each constant carries a lowercase string in value; renaming a constant leaves that string
     * unchanged.
     */
    @Serializable
    enum class ReasonForComment(override val value: String) : Value {
        StoreExperience("store experience"),
        FuelDiscount("fuel discount"),
        ShoppersCard("shoppers card"),
        DigitalCoupon("digital coupon"),
        ProductComment("product comment"),
        PolicyInquiry("policy inquiry"),
        PharmacyInquiry("pharmacy inquiry"),
        WebsiteComment("website comment"),
        MobileApp("mobile app"),
        FredMeyerDirect("fred meyer direct"),
        FredMeyerGiftRegistry("fred meyer gift registry"),
        FredMeyerRewards("fred meyer rewards"),
        FallFlavorInquiry("fall flavor inquiry"),
        Other("other")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * Unlike the other enums, these strings keep title case.
         */
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        ProtectedHealthInformation("Protected Health Information"),
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Always returns an empty list, so no field is checked here; every value is already limited to
     * an enum constant or an AppPageName, and dataClassification may stay null.
     */
    override fun validate(currentPath: String) = emptyList<ValidationError>()
}
