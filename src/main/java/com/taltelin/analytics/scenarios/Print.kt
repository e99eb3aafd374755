/*
 * Describes a print analytics event: the component and page that were printed, plus an optional
 * data sensitivity label. Instances can be passed between Android components as a Parcelable and
 * encoded with kotlinx.serialization. Both enums use the same string for their SerialName and
 * their value, so the encoded name matches the Value string. Validation reports no errors for any
 * instance.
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

@Parcelize
@Serializable
data class Print(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * These identifiers are declared in the body rather than the constructor, so Parcelize does
     * not write them; an instance rebuilt from a parcel gets these same constants again.
     */
    val scenarioName: String = "print"
    val schemaVersion: String = "1.0.2"
    val usageContext: String = "print"
    val myAction: String? = "print"

    @Serializable
    enum class ComponentName(override val value: String): Value {
        /**
         * Each entry repeats its text in SerialName and value; editing only one makes the
         * serialized name differ from value.
         */
        @SerialName("list details") ListDetails("list details"),
        @SerialName("all coupons") AllCoupons("all coupons"),
        @SerialName("my coupons") MyCoupons("my coupons"),
        @SerialName("weekly ad") WeeklyAd("weekly ad"),
        @SerialName("receipt image") ReceiptImage("receipt image"),
        @SerialName("recipe details") RecipeDetails("recipe details"),
        @SerialName("pickup cart") PickupCart("pickup cart"),
        @SerialName("delivery cart") DeliveryCart("delivery cart"),
        @SerialName("ship cart") ShipCart("ship cart"),
        @SerialName("coupons") Coupons("coupons"),
        @SerialName("order details") OrderDetails("order details"),
        @SerialName("leftovers") Leftovers("leftovers"),
        @SerialName("wellness your way connect") WellnessYourWayConnect("wellness your way connect"),
    }

    @Serializable
    enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Returns an empty list whatever currentPath or the field contents are.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()
}
