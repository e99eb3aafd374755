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
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.text.Regex

/**
 * This event tracks the user action of adding all items from a cart or order or list to their current cart.
 * It is also used to track any assembly of components being added to cart at whole list level.
 * @param componentName `Required`  Multiple components can make up a page or context.Component Name refers to the context from which the interaction took place OR the component being acted upon.
 * @param pageName `Required` Indicates the page where the component is located.
 * @param products `Required` The add-to-cart product objects for this scenario.
 * @param appliedScience Tracks any science used to source the product and product trade area.
 * @param basketID Basket ID will be populated whenever there is a basket.
 * @param coupons captures the coupon scenario data object when applicable
 * @param filterChoices listing of all applied filter choices. Eg. ["filter 1:choice 1", "filter 2:choice 1"]
 * @param filterOptions listing of all available filter options for a given type of filter. Eg. ["filter 1:choice 1", "filter 1:choice 2", "filter 1:choice 3"]
 * @param listToCartEligible Indicates the number of items that were eligible to be added to the cart from a list in the Add all to cart flow
 * @param listToCartIneligible Indicates the number of items that were not added to the cart from a list in the Add all to cart flow
 * @param search Tracks all search attributes: absolute position, relative position, vertical search term, referral search term, search result page, search category,search Filter products from a search results page
 * @param sessionID ID used to correlate requests within the same session.
 * @param orderID Generated order id of last online order placed by the customer.
 * @param cashBackDeals captures the cashback deals context data object; required when componentName is cash back deal details
 * @param dataClassification Classification of the data captured by this event.
 */
@Serializable @Parcelize
data class AddAllToCart2(
    val componentName: String,
    val pageName: AppPageName,
    val products: List<AddToCartProduct>,
    val appliedScience: String? = null,
    val basketID: String? = null,
    val coupons: List<Coupon>? = null,
    val filterChoices: List<String>? = null,
    val filterOptions: List<String>? = null,
    val listToCartEligible: Long? = null,
    val listToCartIneligible: Long? = null,
    val search: AddToCartSearch? = null,
    val sessionID: String? = null,
    val orderID: String? = null,
    val cashBackDeals: List<AddToCartCashback>? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * These four constants describe the event type rather than the instance, so they are left out
     * of the Parcel and are the same on every copy after unparceling.
     */
    @IgnoredOnParcel
    val myAction: String = "add all to cart2"

    @IgnoredOnParcel
    val scenarioName: String = "add-all-to-cart2"

    /**
     * Must stay in step with the field set and validation rules above; a payload checked against
     * another schema version may be rejected.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.2.9"

    @IgnoredOnParcel
    val usageContext: String = "add all to cart2"

    /**
     * Collects every problem instead of stopping at the first, so the returned list is empty
     * exactly when the event is valid. Paths are prefixed with currentPath so nested callers can
     * locate each error.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // isBlank rejects both "" and whitespace-only names, which pass a plain isEmpty check.
        if (componentName.isBlank()) errors += ValidationError("$currentPath.componentName", "componentName must not be blank")
        // orderID is checked only when present. It must be either 1 to 20 ASCII letters or digits,
        // or a version-4 UUID in 8-4-4-4-12 hex form whose third group starts with 4 and fourth
        // with 8, 9, A or B; "ABC123" passes, "ABC-123" does not.
        orderID?.let { it ->
            if (!Regex("^([A-Za-z0-9]{1,20}|([A-Fa-f0-9]{8}-[A-Fa-f0-9]{4}-4[A-Fa-f0-9]{3}-[ABab89][A-Fa-f0-9]{3}-[A-Fa-f0-9]{12}))\$").matches(it)) errors += ValidationError("$currentPath.orderID", "orderID must match the pattern ^([A-Za-z0-9]{1,20}|([A-Fa-f0-9]{8}-[A-Fa-f0-9]{4}-4[A-Fa-f0-9]{3}-[ABab89][A-Fa-f0-9]{3}-[A-Fa-f0-9]{12}))\$")
        }
        // Each product reports errors under its own indexed path, e.g. "event.products[2].sku",
        // and all of them are appended, so one bad product does not hide another. An empty
        // products list adds no errors.
        products.mapIndexed { i, e -> e.validate("$currentPath.products[$i]") }.apply { errors.addAll(this.flatten()) }
        // Exact, case-sensitive match: "Cash Back Deal Details" does not trigger this rule. An
        // empty cashBackDeals list passes, since only null is rejected.
        if (componentName == "cash back deal details") {
            if (cashBackDeals == null) errors += ValidationError("$currentPath.cashBackDeals", "if componentName is cash back deal details, cashBackDeals must not be null")
        }
        return errors
    }

    /**
     * Highly Private: Embedded Personal Information = Information that a customer can opt in to share with a 3rd party. These data elements are associated with the customer but no customer ID is linked to them.
     *
     * Highly Private: Linked Personal Information  =  Information that can directly identify a customer. Includes customer email,phone number, first and last name, street address.
     *
     * Protected Health Information =  Information that link specific customers with health related data.
     *
     * Anonymized Personal Information = Information about an individual which is not identifiable. It can be deidentified or aggregated, or not associated with a specific person.
     * */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * SerialName keeps the serialized text identical to value, so renaming a constant does not
         * change what is emitted.
         */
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
