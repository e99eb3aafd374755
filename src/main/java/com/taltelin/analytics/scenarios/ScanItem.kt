/*
 * Describes one scan-item analytics event: which component and page recorded it, what kind of item
 * was scanned, and the optional scale ID, products and data classification. The class can be
 * encoded with kotlinx.serialization and passed through Android parcels. validate() checks the
 * rules that tie fields to the item type.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.ScanItemProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ScanItem(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val itemType: ItemType,
    val scaleID: String? = null,
    val products: List<ScanItemProduct>? = null,
    val dataClassification: DataClassification? = null
    ) :
    ScenarioData, Parcelable, Validatable {
    /**
     * These constant metadata fields are kept out of the parcel, so an unparceled copy gets them
     * back from their initializers.
     */
    @IgnoredOnParcel
    val scenarioName: String = "scan-item"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.4"

    @IgnoredOnParcel
    val usageContext: String = "scan item"

    @IgnoredOnParcel
    val myAction: String = "scan item"

    /**
     * Each entry's serial name matches its value exactly, so encoded output and Value output
     * agree.
     */
    @Serializable
    enum class ItemType(override val value: String) : Value {
        @SerialName("scale pairing")
        ScalePairing("scale pairing"),
        @SerialName("product")
        Product("product"),
        @SerialName("recipe")
        Recipe("recipe"),
        @SerialName("coupon")
        Coupon("coupon"),
        /**
         * The serial name and the value both include the trailing space, and decoding only matches
         * that exact text.
         */
        @SerialName("article ")
        Article("article "),
        @SerialName("plus card")
        PlusCard("plus card")
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("internal search")
        InternalSearch("internal search"),
        @SerialName("regulars search")
        RegularsSearch("regulars search"),
        @SerialName("create account")
        CreateAccount("create account"),
        @SerialName("scan bag go")
        ScanBagGo("scan bag go"),
        @SerialName("scan code")
        ScanCode("scan code")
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
     * Gathers every rule violation instead of stopping at the first, so callers get all errors at
     * once; an empty list means valid. Paths are built from currentPath, so "event" yields
     * "event.scaleID". Item types other than ScalePairing and Product have no extra rules.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val retValue: MutableList<ValidationError> = mutableListOf()
        if(itemType == ItemType.ScalePairing) {
            if(scaleID == null) {
                retValue.add(ValidationError("$currentPath.scaleID", "if itemType is ScalePairing, scaleID must not be null"))
            }
        }
        if(itemType == ItemType.Product) {
            // Only null is rejected, so an empty products list passes.
            if(products == null) {
                retValue.add(ValidationError("$currentPath.products", "if itemType is Product, products must not be null"))
            }
        }
        return retValue
    }
}
