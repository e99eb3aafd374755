package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.CouponCardCoupon
import com.taltelin.analytics.definitions.ProductSearch
import com.taltelin.analytics.definitions.Recipe
import com.taltelin.analytics.definitions.ViewCouponProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional fields default to null so that callers only fill the ones their componentName needs.
 */
@Parcelize
@Serializable
data class ViewCoupon(
    /**
     * Value used to indicate if the page is AMP powered
     */
    val ampPowered: Boolean,

    /**
     * Value used to identify which name of component loads the page
     */
    val componentName: String,

    /**
     * Object used to track couponCard from all available coupons
     */
    val coupons: List<CouponCardCoupon>,

    /**
     * Position of coupon within the array or products represented for offers
     */
    val itemIndex: Long,

    /**
     * Used to represent the name of the page the user is viewing.
     */
    val pageName: AppPageName,

    /**
     * Object that must be populated upon loading of viewed coupon page if coupon was viewed through PLP. Fill array with all associated PLP items
     */
    val products: List<ViewCouponProduct>? = null,

    /**
     * Object used to track recipe elements. Must use when recipe page is viewed.
     */
    val recipe: Recipe? = null,

    /**
     * Object that must be used when a user is searching from the app.
     */
    val search: ProductSearch? = null,

    /**
     * Used when search is selected to represent the category filter currently selected
     */
    val selectedCategory: String? = null,

    /**
     * Classification of data elements loaded on page for privacy tracking
     */
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * SerialName matches value, so the serialized form and the Value string are the same text;
     * renaming a constant changes neither.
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
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Collects every failure instead of stopping at the first, so one call reports all problems;
     * an empty list means the event passed.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        if (componentName.isBlank()) errors += ValidationError("$currentPath.componentName", "componentName must not be blank")

        // Each coupon validates under its own indexed path, e.g. "root.coupons[2].field", so
        // errors point at the failing element; an empty list adds nothing.
        errors += coupons.flatMapIndexed { i, x -> x.validate(currentPath + ".coupons[" + i.toString() + "]") }

        // These componentName matches are exact and case-sensitive, so "Shop Recipe" or a trailing
        // space skips the recipe check. Blank componentName was already reported above.
        if (componentName == "shop recipe" || componentName == "shop recipe alternatives") {
            if (recipe == null) errors += ValidationError("$currentPath.recipe", "if componentName is shop recipe or shop recipe alternatives, recipe must not be null")
        }

        if (componentName == "internal search") {
            if (search == null) errors += ValidationError("$currentPath.search", "if componentName is internal search, search must not be null")
        }

        // selectedCategory only has to be non-null here; an empty string passes.
        if (componentName == "browse products" || componentName == "browse coupons") {
            if (selectedCategory == null) errors += ValidationError("$currentPath.selectedCategory", "if componentName is browse products or browse coupons, selectedCategory must not be null")
        }

        return errors
    }


    val scenarioName = "view-coupon"

    /**
     * Sent with every event; changing it changes which schema the event is tagged with,
     * independently of the fields declared here.
     */
    val schemaVersion = "1.1.6"

    val usageContext = "view coupon"
}
