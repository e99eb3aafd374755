package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Numeric fields such as salePrice and numberOfUnits are not range-checked, so negative values
 * validate.
 */
@Serializable
@Parcelize
data class AddSpecialInstructionsProduct (

    /** True if product is eligible for delivery */
    val deliveryEligible: kotlin.Boolean,

    /** Current number of units of this product selected */
    val numberOfUnits: kotlin.Long,

    /** True if product is eligible for pickup */
    val pickupEligible: kotlin.Boolean,

    val productModalitySelected: ProductModalitySelected,

    /** Sale price of a product */
    val salePrice: kotlin.Double,

    /** True if product is eligible for shipping */
    val shipEligible: kotlin.Boolean,

    /** Category code for this product */
    val categoryCode: List<kotlin.String>,

    /** Category description of the product */
    val categoryDescription: List<kotlin.String>,

    /** Product Name */
    val name: kotlin.String,

    /** UPC of a product */
    val upc: kotlin.String, // pattern: ^[0-9]{13}$

    /** Returns true if special instructions added */
    val specialInstructions: kotlin.Boolean? = null,

    /** True if special instruction type is recurring special request else it is false */
    val specialInstructionsType: kotlin.Boolean? = null,

    val productPreferenceType: kotlin.String? = null,

    val productPreferenceSelection: kotlin.String? = null

) : Parcelable, Validatable {
    /**
     * Declared in the body, not the constructor, so it never takes part in equals, hashCode, copy
     * or Parcelize, and every instance reports the same version.
     */
    val schemaVersion: kotlin.String = "1.0.1"

    /**
    * Validates this AddSpecialInstructionsProduct object
    *
    * @param currentPath The path to the current object (e.g. for a property of the object
    * itself, this would likely be "example", for an item in a list, "example[0]", etc.
    *
    * @return A collection of validation errors detected about the object
    */
    override fun validate(currentPath: String): List<ValidationError> {
        // All checks run and collect into one list rather than stopping at the first failure, so
        // an empty result means the object is valid.
        val validationErrors = mutableListOf<ValidationError>()

        // An empty list passes this check, since any() is false on empty input; only a blank entry
        // such as "" or "  " is reported.
        if (categoryCode.any { it.isBlank() }) {
            validationErrors.add(ValidationError(path = "$currentPath.categoryCode", message = "categoryCode must not contain blank strings"))
        }

        if (categoryDescription.any { it.isBlank() }) {
            validationErrors.add(ValidationError(path = "$currentPath.categoryDescription", message = "categoryDescription must not contain blank strings"))
        }

        if (name.isBlank()) {
            validationErrors.add(ValidationError(path = "$currentPath.name", message = "name must not be blank"))
        }

        // Regex.matches needs the whole string to match, so the UPC must be exactly 13 ASCII
        // digits with no spaces, dashes or check-digit handling; a 12-digit code such as
        // "012345678905" fails.
        if (!upc.matches(Regex("""^[0-9]{13}$"""))) {
            validationErrors.add(ValidationError(path = "$currentPath.upc", message = "upc must match the pattern ^[0-9]{13}$"))
        }

        return validationErrors
    }

    /**
    * Model defining possible values for property productModalitySelected
    *
    * Values: pickup,delivery,ship
    */
    @Serializable
    enum class ProductModalitySelected(override val value: kotlin.String) : Value {
        /**
         * The SerialName and the stored value must stay identical, or the serialized form and the
         * reported value will differ.
         */
        @SerialName(value = "pickup") Pickup("pickup"),
        @SerialName(value = "delivery") Delivery("delivery"),
        @SerialName(value = "ship") Ship("ship");
    }
}
