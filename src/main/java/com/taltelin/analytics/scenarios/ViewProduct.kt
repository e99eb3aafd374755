package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.Nutrition
import com.taltelin.analytics.definitions.ViewProductProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * View Product
 * @param componentName where the product was shown
 * @param product the viewed product
 * @param page the page the product was shown on
 * @param gridPosition 1-based position of the product in its list
 * @param orderId the order the product belongs to, if any
 * @param nutritionRating nutrition rating of the product
 * @param rank search engine rank
 * @param dataClassification Eglo Taxonomy
 */
@Parcelize
@Serializable
data class ViewProduct(
    val componentName: String,
    val product: ViewProductProduct,
    val page: AppPageName,
    val gridPosition: Long? = null,
    val orderId: String? = null,
    val nutritionRating: Nutrition? = null,
    val rank: Long? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    // Fixed values: serialized with their defaults, but not written to the parcel
    @IgnoredOnParcel
    val myAction: String? = "view product"
    @IgnoredOnParcel
    val scenarioName = "view-product"
    @IgnoredOnParcel
    val schemaVersion = "1.0.0"
    @IgnoredOnParcel
    val usageContext = "view product"

    /**
     * Eglo Taxonomy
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

    /**
     * Collects every failure; an empty list means valid. The product validates itself under
     * "$currentPath.product", and gridPosition, when given, counts from 1.
     */
    override fun validate(currentPath: String): List<ValidationError> =
        buildList {
            if (componentName.isBlank()) {
                add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
            }
            gridPosition?.let {
                if (it < 1) add(ValidationError("$currentPath.gridPosition", "gridPosition must be at least 1"))
            }
            addAll(product.validate("$currentPath.product"))
            nutritionRating?.let { addAll(it.validate("$currentPath.nutritionRating")) }
        }
}
