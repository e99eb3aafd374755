package com.taltelin.analytics.definitions

import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import android.os.Parcelable

/**
 * Information regarding the product that was selected.
 *
 * @property currentModality Fulfillment modality set prior to action being taken
 * @property deliveryEligible Indicates whether this product is eligible for delivery.
 * @property newModality Fulfillment modality set after action is taken
 * @property pickupEligible Indicates whether this product is eligible for pickup.
 * @property salePrice Selling price of the product.
 * @property shipEligible Indicates whether this product is eligible for shipping.
 * @property categoryCode The sequence of ids that identify the full path of the product's
categories, in order from broadest to most narrow.
 * @property categoryDescription The sequence of human readable values that describe the full path of the product's
categories.
 * @property name Human readable name of the product.
 * @property upc Universal Product Code, must consist of 13 number digits.
 * @property numberOfUnits Number of items that are in this product.
 * @property schemaVersion Version of the schema this object follows.
 */
@Serializable
@Parcelize
data class SelectProductModalityProduct(
    val currentModality: CurrentModality,
    val deliveryEligible: Boolean,
    val newModality: NewModality,
    val pickupEligible: Boolean,
    val salePrice: Double,
    val shipEligible: Boolean,
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val upc: String,
    val numberOfUnits: Long? = null
) : Parcelable, Validatable {

    /**
     * This is kept out of the parcel, so an unparcelled copy gets this initializer's value, not
     * whatever the sender held.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * Fulfillment modality set prior to action being taken
     */
    @Serializable
    enum class CurrentModality(override val value: String) : Value {
        Pickup(value = "pickup"),
        Ship(value = "ship"),
        Delivery(value = "delivery"),
        Unavailable(value = "unavailable");
    }

    /**
     * Fulfillment modality set after action is taken
     */
    @Serializable
    enum class NewModality(override val value: String) : Value {
        Pickup(value = "pickup"),
        Delivery(value = "delivery"),
        Ship(value = "ship");
    }

    /**
     * This gathers every failure rather than stopping at the first, and an empty list means valid.
     * Each error path is the caller's path plus the field name, for example "product.upc".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        
        // An empty list passes, since only blank entries are rejected and the list itself may have
        // none.
        if (categoryCode.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        }
        
        if (categoryDescription.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        }
        
        // Only whitespace counts as blank here, and salePrice, numberOfUnits and the eligibility
        // flags are not checked at all.
        if (name.isBlank()) {
            errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        }
        
        // Matching the whole string means exactly 13 ASCII digits and nothing else, so a 12-digit
        // code, one with a leading space or one with a hyphen is rejected.
        if (!Regex("^[0-9]{13}$").matches(upc)) {
            errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
        }
        
        return errors
    }
}
