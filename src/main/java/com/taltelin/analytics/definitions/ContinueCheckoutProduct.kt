package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Product analytics object from continue checkout
 */
@Serializable
@Parcelize
@Suppress("MagicNumber")
data class ContinueCheckoutProduct(
    /** Indicates if the item is eligible for delivery  */
    val deliveryEligible: Boolean,
    /** Indicates if the item is eligible with EBT  */
    val ebtEligible: Boolean,
    /**
     * Indicates if this item is sold by a marketplace seller and shipped to the retailer or if it's
     * sold and shipped by the marketplace seller
     */
    val marketplaceItem: Boolean,
    /** The number of units in the cart  */
    val numberOfUnits: Long,
    /** Indicates if the item is eligible for pickup  */
    val pickupEligible: Boolean,
    /** The product modality selected  */
    val productModalitySelected: ProductModalitySelected,
    /** The product's sale price  */
    val salePrice: Double,
    /** Indicates if the item is eligible for ship  */
    val shipEligible: Boolean,
    /** Category code of the item  */
    val categoryCode: List<String>,
    /** Descriptions of the category  */
    val categoryDescription: List<String>,
    /** The name of the item  */
    val name: String,
    /** The UPC identifier of the product  */
    val upc: String,
    /** If deliveryEligible is true, deliveryPrice must not be null */
    val deliveryPrice: Double? = null,
    /** If pickupEligible is true, pickupPrice must not be null */
    val pickupPrice: Double? = null,
    /** If marketplaceItem is true, sellerName must not be null */
    val sellerName: String? = null,
    /** The item's shipping method */
    val shipMethod: String? = null,
    /** If shipEligible is true, shipPrice must not be null */
    val shipPrice: Double? = null,
) : Parcelable, Validatable {

    @Suppress("LongMethod")
    override fun validate(currentPath: String): List<ValidationError> {
        // Every rule below is checked independently and none returns early, so one call reports
        // all violations together. An empty list means the object is valid.
        val errors = mutableListOf<ValidationError>()

        // Each price is only required when its eligibility flag is true. A price given while the
        // flag is false is still accepted.
        if (deliveryEligible && deliveryPrice == null) {
            errors.add(ValidationError("$currentPath.deliveryPrice", "if deliveryEligible is true, deliveryPrice must not be null"))
        }

        if (pickupEligible && pickupPrice == null) {
            errors.add(ValidationError("$currentPath.pickupPrice", "if pickupEligible is true, pickupPrice must not be null"))
        }

        if (marketplaceItem && sellerName == null) {
            errors.add(ValidationError("$currentPath.sellerName", "if marketplaceItem is true, sellerName must not be null"))
        }

        if (shipEligible && shipPrice == null) {
            errors.add(ValidationError("$currentPath.shipPrice", "if shipEligible is true, shipPrice must not be null"))
        }

        // An empty categoryCode list passes, because only blank entries inside the list are
        // rejected.
        if (categoryCode.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        }

        if (categoryDescription.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        }

        if (name.isBlank()) {
            errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        }

        // The upc must be exactly 13 ASCII digits with nothing before or after, so a 12-digit code
        // or one with spaces or dashes fails. For example "0001234567890" passes and
        // "001234567890" does not. The regex is rebuilt on every call.
        if (!"^[0-9]{13}$".toRegex().matches(upc)) {
            errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}\$"))
        }


        return errors
    }

    /**
     * This property is declared in the class body, not the constructor, so it is not part of
     * equals, copy or the Parcelize output.
     */
    val schemaVersion = "1.0.1"

    @Serializable
    enum class ProductModalitySelected(override val value: String) : Value {
        /**
         * The SerialName and the value string must stay identical so the serialized form and
         * Value.value agree.
         */
        @SerialName("pickup")
        Pickup("pickup"),

        @SerialName("delivery")
        Delivery("delivery"),

        @SerialName("ship")
        Ship("ship"),

        @SerialName("in-store")
        InStore("in-store"),
    }
}
