/*
 * Holds the data for one "add all to cart1" analytics event, and can be sent both through
 * kotlinx.serialization and as an Android Parcelable. Constructor properties carry per-event data.
 * The fixed scenario identifiers and schema version are body properties. validate walks the fields
 * and collects every problem it finds, each tagged with a dotted path, instead of stopping at the
 * first one. It also passes indexed paths down to each product's own validate.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.AddToCartCashback
import com.taltelin.analytics.definitions.AddToCartProduct
import com.taltelin.analytics.definitions.AddToCartSearch
import com.taltelin.analytics.definitions.Coupon
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * add all to cart1 scenario data
 */
@Serializable
@Parcelize
data class AddAllToCart1(

    val componentName: String,

    val listToCartEligible: Long,

    val listToCartIneligible: Long,

    /** Analytics specific page name for the event being triggered. */
    val pageName: AppPageName,

    val products: List<AddToCartProduct>,

    val appliedScience: String? = null,

    val basketID: String? = null,

    val coupons: List<Coupon>? = null,

    /** Applied filter choices. */
    val filterChoices: List<String>? = null,

    /** Applied filter options. */
    val filterOptions: List<String>? = null,

    /** Search term entered in search.  */
    val search: AddToCartSearch? = null,

    /** Identifier for customer order. */
    val orderID: String? = null,

    /** Cash back deals. */
    val cashBackDeals: List<AddToCartCashback>? = null,

    val dataClassification: DataClassification? = null

) : ScenarioData, Parcelable, Validatable {

    /**
     * These are not constructor parameters, so callers cannot set them. Parcelize writes only
     * constructor properties, so an unparceled copy gets these values again from the initializers.
     */
    val myAction: String = "add all to cart1"
    val scenarioName: String = "add-all-to-cart1"
    val schemaVersion: String = "1.1.8"
    val usageContext: String = "add all to cart1"

    override fun validate(currentPath: String): List<ValidationError> {
        val errors = ArrayList<ValidationError>()
        if (componentName.isBlank()) errors.add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
        // Checked only when orderID is present. The value must be either 1 to 20 letters or
        // digits, or a UUID-style string whose third group starts with 4 and whose fourth group
        // starts with 8, 9, a or b. For example, "ABC123" passes, but a 21-character alphanumeric
        // ID fails.
        orderID?.let { value -> if (!Regex("^([A-Za-z0-9]{1,20}|([A-Fa-f0-9]{8}-[A-Fa-f0-9]{4}-4[A-Fa-f0-9]{3}-[ABab89][A-Fa-f0-9]{3}-[A-Fa-f0-9]{12}))\$").matches(value)) errors.add(ValidationError("$currentPath.orderID", "orderID must match the pattern ^([A-Za-z0-9]{1,20}|([A-Fa-f0-9]{8}-[A-Fa-f0-9]{4}-4[A-Fa-f0-9]{3}-[ABab89][A-Fa-f0-9]{3}-[A-Fa-f0-9]{12}))\$")) }
        // For the third product, the nested path passed is "$currentPath.products[2]".
        products.forEachIndexed { i, item -> errors.addAll(item.validate("$currentPath.products[$i]")) }
        // Cross-field rule using an exact, case-sensitive string match. An empty list passes; only
        // null fails.
        if (componentName == "cash back deal details" && cashBackDeals == null) errors.add(ValidationError("$currentPath.cashBackDeals", "if componentName is cash back deal details, cashBackDeals must not be null"))
        return errors
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

}
