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
 * A product affected by an item availability change
 *
 * @param deliveryEligible A boolean signifying if the product is delivery eligible. Required.
 * @param marketplaceItem A boolean signifying if the product is a marketplace product. Required.
 * @param numberOfUnits The number of units in availability. Required.
 * @param pickupEligible A boolean signifying if the product is pickup eligible. Required.
 * @param productModalitySelected The product modality. Required.
 * @param salePrice The sale price of the item. Required.
 * @param shipEligible A boolean signifying if the product is ship eligible. Required.
 * @param categoryCode The category is identified by a combination of category code and category description.
 * Category code level descriptions are captured here. Required.
 * @param categoryDescription The category is identified by a combination of category code and category description.
 * Category description level descriptions are captured here e.g. level 1 - milk and creamers,
 * level 2 - milk and cream. Required.
 * @param name Name of the item, as seen on the product listing page. Required.
 * @param upc A 13 digit numeric value that uniquely identifies each product. Required.
 * @param sellerName If the itemAvailability.product.marketplaceItem is true then a string signifying
 * the marketplace product seller. Optional.
 */
@Serializable
@Parcelize
public data class UpdateItemAvailabilityProduct(
	val deliveryEligible: Boolean,
	val marketplaceItem: Boolean,
	val numberOfUnits: Long,
	val pickupEligible: Boolean,
	val productModalitySelected: ProductModalitySelected,
	val salePrice: Double,
	val shipEligible: Boolean,
	val categoryCode: List<String>,
	val categoryDescription: List<String>,
	val name: String,
	val upc: String,
	val sellerName: String? = null
) : Parcelable, Validatable {
	/**
	 * Version of the schema this definition was generated from.
	 */
	@IgnoredOnParcel
	val schemaVersion: String = "1.0.1"

	/**
	 * The product modality.
	 */
	@Serializable
	public enum class ProductModalitySelected(override val value: String) : Value {
		/**
		 * The product modality is pickup
		 */
		@SerialName("pickup")
		Pickup("pickup"),

		/**
		 * The product modality is delivery
		 */
		@SerialName("delivery")
		Delivery("delivery"),

		/**
		 * The product modality is ship
		 */
		@SerialName("ship")
		Ship("ship");
	}

	/**
	 * Every rule is checked and every failure collected, so one call can report several errors. An
	 * empty list means the product is valid. Paths are built as currentPath plus the field name,
	 * such as "product.upc" when currentPath is "product".
	 */
	override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // A seller name is required only for marketplace items. An empty string is not null and
        // passes, and a non-marketplace item may still carry a seller name.
        if(marketplaceItem && sellerName == null) {
            errors.add(ValidationError("$currentPath.sellerName", "if marketplaceItem is true, sellerName must not be null"))
        }
        // Each entry is checked, but an empty list has no blank entry and passes. The two lists
        // are checked separately, so their sizes are never compared.
        if(categoryCode.any{ it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        }
        if(categoryDescription.any{ it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        }
        // isBlank rejects both "" and whitespace-only names such as "  ".
        if(name.isBlank()) {
            errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        }
        // The pattern is anchored and allows exactly 13 ASCII digits, so "0123456789012" passes,
        // while 12 or 14 digits, spaces or a leading sign all fail.
        if(!upc.matches(Regex("^[0-9]{13}$"))) {
            errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
        }
        return errors
    }
}
