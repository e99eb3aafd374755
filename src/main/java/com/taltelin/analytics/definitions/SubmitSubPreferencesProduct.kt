package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SubmitSubPreferencesProduct definition.
 *
 * @property deliveryEligible Submit-Sub-Preferences Delivery Eligibility
 * @property numberOfUnits Number of Units Quantity of product purchased at the time of shopping
 * @property pickupEligible Submit-Sub-Preferences Pickup Eligibility
 * @property productModalitySelected Submit-Sub-Preferences Modality Selected the the customer
 * @property salePrice The Sale Price of a product, if applicable.
 * @property shipEligible Submit-Sub-Preferences Ship Eligibility
 * @property subName Submit Sub Preferences Sub Name
 * @property subStatus Submit-Sub-Preferences Status of the sub
 * @property subType Submit-Sub-Preferences Types of Subs
 * @property subUPC Submit-Sub-Preferences UPC of the sub product
 * @property subUnits Submit-Sub-Preferences Quantity of sub product selected by customer
 * @property categoryCode Category Code for a product.
 * @property categoryDescription The Category Description is the name of the Category associated with this product.
 * @property name Name of a product.
 * @property upc A product's Universal Product Code
 */
@Serializable
@Parcelize
data class SubmitSubPreferencesProduct(
    public val deliveryEligible: Boolean,
    public val numberOfUnits: Long,
    public val pickupEligible: Boolean,
    public val productModalitySelected: ProductModalitySelected,
    public val salePrice: Double,
    public val shipEligible: Boolean,
    public val subName: List<String>,
    public val subStatus: SubStatus,
    public val subType: List<SubType>,
    public val subUPC: List<String>,
    public val subUnits: List<Long>,
    public val categoryCode: List<String>,
    public val categoryDescription: List<String>,
    public val name: String,
    public val upc: String,
) : Parcelable, Validatable {

    /**
     * Semantic version of JSON Schema; not part of equality or the parcel.
     */
    @IgnoredOnParcel
    public val schemaVersion: String = "1.0.1"

    /**
     * Submit-Sub-Preferences Modality Selected the the customer
     */
    @Serializable
    enum class ProductModalitySelected(override val value: String) : Value {

        /**
         * Pickup
         * A selectable option for a customer to pick up their item.
         */
        @SerialName(value = "pickup")
        Pickup(value = "pickup"),

        /**
         * Delivery
         * A selectable option for a customer to receive their product at their home.
         */
        @SerialName(value = "delivery")
        Delivery(value = "delivery"),

        /**
         * Ship
         * A selectable option for a customer to ship this product.
         */
        @SerialName(value = "ship")
        Ship(value = "ship"),

        /**
         * Fresh
         */
        @SerialName(value = "fresh")
        Fresh(value = "fresh"),
    }

    /**
     * Submit-Sub-Preferences Status of the sub
     */
    @Serializable
    enum class SubStatus(override val value: String) : Value {

        /**
         * Accepted sub
         * Accepted by the customer.
         */
        @SerialName(value = "accepted")
        Accepted(value = "accepted"),

        /**
         * Rejected sub
         * Rejected by the customer.
         */
        @SerialName(value = "rejected")
        Rejected(value = "rejected"),
    }

    /**
     * Submit-Sub-Preferences Types of Subs
     */
    @Serializable
    enum class SubType(override val value: String) : Value {

        /**
         * One to One Substitution
         * Single substitution of 1.
         */
        @SerialName(value = "one to one")
        OneToOne(value = "one to one"),

        /**
         * Quantity Difference Substitution
         * Substitution of more in quantity due to size matters.
         */
        @SerialName(value = "quantity difference")
        QuantityDifference(value = "quantity difference"),

        /**
         * Product Substitution
         * When product is substituted with more than one product.
         */
        @SerialName(value = "multiple products")
        MultipleProducts(value = "multiple products"),

        /**
         * n to m Substitution
         * The number of items sold based on the availability of substitution attempt.
         */
        @SerialName(value = "partial fulfillment")
        PartialFulfillment(value = "partial fulfillment"),

        /**
         * Out of Stock
         * Product not substituted and has been removed from the order.
         */
        @SerialName(value = "out of stock")
        OutOfStock(value = "out of stock"),
    }

    /**
     * Checks every rule rather than stopping at the first failure, so one call reports all
     * problems at once. An empty list means the product is valid. Each error path is currentPath
     * plus the field name, e.g. "products[0]" gives "products[0].upc".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // Only the elements are checked. An empty subName list passes, and a string of only
        // whitespace counts as blank. Nothing here requires subName, subUPC, subUnits and subType
        // to have the same length or line up by index.
        if (subName.any { it.isBlank() }) {
            errors += ValidationError("$currentPath.subName", "subName must not contain blank strings")
        }
        // Unlike upc, sub UPCs are only checked for blankness, not for digit count or format.
        if (subUPC.any { it.isBlank() }) {
            errors += ValidationError("$currentPath.subUPC", "subUPC must not contain blank strings")
        }
        // categoryCode and categoryDescription are validated independently, so lists of different
        // lengths still pass.
        if (categoryCode.any { it.isBlank() }) {
            errors += ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings")
        }
        if (categoryDescription.any { it.isBlank() }) {
            errors += ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings")
        }
        // Only the name is checked for blank text. Numeric fields such as numberOfUnits, salePrice
        // and subUnits are not range-checked, so zero or negative values pass.
        if (name.isBlank()) {
            errors += ValidationError("$currentPath.name", "name must not be blank")
        }
        // The whole upc must be exactly 13 ASCII digits, since matches requires a full-string
        // match and the pattern is anchored. "0001111041700" passes, but a 12-digit code, one with
        // spaces or dashes, or an empty string fails. The regex is compiled again on each call.
        if (!"^[0-9]{13}$".toRegex().matches(upc)) {
            errors += ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$")
        }
        return errors
    }
}
