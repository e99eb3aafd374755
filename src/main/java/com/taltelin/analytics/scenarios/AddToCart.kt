/*
 * Describes an add-to-cart analytics event as an immutable record that can travel between Android
 * components as a Parcelable and be encoded with kotlinx.serialization. Fixed event metadata sits
 * in body properties kept out of the Parcel, and the two nested enums carry strings that equal
 * both their serial names and their `value`. Callers invoke validate, which checks cross-field
 * rules driven by fulfillmentMethod and componentName, checks ID formats, and hands each product
 * to its own validate under an indexed path.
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
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddToCart(
    val componentName: String,
    val pageName: AppPageName,
    val products: List<AddToCartProduct>,
    val appliedScience: String? = null,
    val basketID: String? = null,
    val bagID: String? = null,
    val cashBackDeals: List<AddToCartCashback>? = null,
    val coupons: List<Coupon>? = null,
    val filterChoices: List<String>? = null,
    val filterOptions: List<String>? = null,
    val fulfillmentMethod: FulfillmentMethod? = null,
    val itemIndex: Long? = null,
    val numberOfProductCards: Double? = null,
    val orderID: String? = null,
    val searchEngineRank: Long? = null,
    val search: AddToCartSearch? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    // Constants
    @IgnoredOnParcel
    val myAction: String? = "add to cart"
    @IgnoredOnParcel
    val scenarioName = "add-to-cart"
    @IgnoredOnParcel
    val schemaVersion = "1.1.10"
    @IgnoredOnParcel
    val usageContext = "add to cart"
    // Typed Enums
    
    @Serializable
    enum class FulfillmentMethod(override val value: String): Value {
        /**
         * Each serial name repeats the constructor string, so the encoded form and `value` stay
         * identical; changing one without the other would make them differ.
         */
        @SerialName("delivery")
        Delivery("delivery"),
        @SerialName("pickup")
        Pickup("pickup"),
        @SerialName("in-store")
        InStore("in-store"),
        @SerialName("ship")
        Ship("ship"),
        @SerialName("fresh")
        Fresh("fresh"),
    }
    @Serializable
    enum class DataClassification(override val value: String): Value {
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
     * Runs every check independently and collects all failures instead of stopping at the first,
     * so an empty list means the event passed; each error path is currentPath plus the field name,
     * so a path of "event" gives "event.basketID".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
            val fulfillmentMethodVV = fulfillmentMethod
    val basketIDVV = basketID
    // Fresh and InStore do not need a basket here, and a null fulfillmentMethod triggers neither
    // this rule nor the bagID rule below.
    if ((fulfillmentMethodVV == FulfillmentMethod.Delivery || fulfillmentMethodVV == FulfillmentMethod.Pickup || fulfillmentMethodVV == FulfillmentMethod.Ship) && basketIDVV == null) {
        errors.add(ValidationError("${currentPath}.basketID", "if fulfillmentMethod is Delivery, Pickup, Ship, basketID must not be null"))
    }
    val bagIDVV = bagID
    // The bag ID must be exactly 20 ASCII letters or digits, so a 19-character or hyphenated value
    // fails; a null bagID skips this check and is only required below for InStore.
    if (bagIDVV != null && !"""^[A-Za-z0-9]{20}$""".toRegex().matches(bagIDVV)) {
        errors.add(ValidationError("${currentPath}.bagID", "bagID must match the pattern ^[A-Za-z0-9]{20}$"))
    }
    // With InStore, a malformed bag ID gets only the pattern error above, while a missing one gets
    // only this error.
    if (fulfillmentMethodVV == FulfillmentMethod.InStore && bagIDVV == null) {
        errors.add(ValidationError("${currentPath}.bagID", "if fulfillmentMethod is InStore, bagID must not be null"))
    }
    val componentNameVV = componentName
    // isBlank also rejects whitespace-only names, and the component-dependent checks below compare
    // this same value by exact, case-sensitive equality.
    if (componentNameVV.isBlank()) {
        errors.add(ValidationError("${currentPath}.componentName", "componentName must not be blank"))
    }
    val cashBackDealsVV = cashBackDeals
    if ((componentNameVV == "cashback carousel" || componentNameVV == "cashback details" || componentNameVV == "cash back deal details") && cashBackDealsVV == null) {
        errors.add(ValidationError("${currentPath}.cashBackDeals", "if componentName is cashback carousel, cashback details, cash back deal details, cashBackDeals must not be null"))
    }
    val couponsVV = coupons
    if ((componentNameVV == "coupon details" || componentNameVV == "coupon carousel" || componentNameVV == "coupon details page") && couponsVV == null) {
        errors.add(ValidationError("${currentPath}.coupons", "if componentName is coupon details, coupon carousel, coupon details page, coupons must not be null"))
    }
    val itemIndexVV = itemIndex
    // itemIndex is required in every case even though the constructor defaults it to null.
    if ( null == itemIndexVV) {
        errors.add(ValidationError("${currentPath}.itemIndex", "if , itemIndex must not be null"))
    }
    val orderIDVV = orderID
    // Accepts either one to twenty alphanumerics or a hyphenated UUID whose version digit is 4 and
    // whose variant digit is 8, 9, a or b; a 21-character alphanumeric ID matches neither branch.
    if (orderIDVV != null && !"""^([A-Za-z0-9]{1,20}|([A-Fa-f0-9]{8}-[A-Fa-f0-9]{4}-4[A-Fa-f0-9]{3}-[ABab89][A-Fa-f0-9]{3}-[A-Fa-f0-9]{12}))$""".toRegex().matches(orderIDVV)) {
        errors.add(ValidationError("${currentPath}.orderID", "orderID must match the pattern ^([A-Za-z0-9]{1,20}|([A-Fa-f0-9]{8}-[A-Fa-f0-9]{4}-4[A-Fa-f0-9]{3}-[ABab89][A-Fa-f0-9]{3}-[A-Fa-f0-9]{12}))$"))
    }
    if (componentNameVV == "modify order" && orderIDVV == null) {
        errors.add(ValidationError("${currentPath}.orderID", "if componentName is modify order, orderID must not be null"))
    }
    // Each product's errors are nested under its list position, so the third product reports under
    // "<path>.products[2]", and an empty products list adds nothing.
    errors.addAll(products.flatMapIndexed { index, it
        -> it.validate("${currentPath}.products[$index]") })
    val searchVV = search
    // Search context is only required for these four component names; any other name accepts a
    // null search.
    if ((componentNameVV == "predictive search" || componentNameVV == "internal search" || componentNameVV == "replacement item search" || componentNameVV == "list search") && searchVV == null) {
        errors.add(ValidationError("${currentPath}.search", "if componentName is predictive search, internal search, replacement item search, list search, search must not be null"))
    }
        return errors
    }
}
