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
 * Pairs product or sku information with a specific user scoped checklist item for
 * a given user / list.
 *
 * @property deliveryEligible Determines whether a product (or SKU) for a given item is eligible for delivery in a user's current delivery zone
 * @property numberOfUnits Refers to the number of unitTypeCode being purchased of the product or sku
 * @property pickupEligible Determines whether a product (or SKU) for a given item is eligible for pickup according to the user's currently selected banner
 * @property productModalitySelected The modality codes a user has selected for a product or sku
 * @property shipEligible Determines if a product (or SKU) for a given item is eligible for shipping
 * @property categoryCode The category code of the product / sku
 * @property categoryDescription The category name of the product / sku
 * @property name The name of the product
 * @property upc The 13 digit universal product code (GTIN-13)
 * @property salePrice The sale price of the product
 * @property schemaVersion The version of the schema that this model adheres to
 */
@Serializable
@Parcelize
public data class CheckItemProduct(
	/* Determines whether a product (or SKU) for a given item is eligible for delivery in a user's current delivery zone */
	public val deliveryEligible: Boolean,
	/* Refers to the number of unitTypeCode being purchased of the product or sku */
	public val numberOfUnits: Long,
	/* Determines whether a product (or SKU) for a given item is eligible for pickup according to the user's currently selected banner */
	public val pickupEligible: Boolean,
	/* The modality codes a user has selected for a product or sku */
	public val productModalitySelected: ProductModalitySelected,
	/* Determines if a product (or SKU) for a given item is eligible for shipping */
	public val shipEligible: Boolean,
	/* The category code of the product / sku */
	public val categoryCode: List<String>,
	/* The category name of the product / sku */
	public val categoryDescription: List<String>,
	/* The name of the product */
	public val name: String,
	/* The 13 digit universal product code (GTIN-13) */
	public val upc: String,
	/* The sale price of the product */
	public val salePrice: Double? = null
) : Parcelable, Validatable {

	/* The version of the schema that this model adheres to */
	@IgnoredOnParcel
	public val schemaVersion: String = "1.0.1"

	/**
	 * Collects every failure instead of stopping at the first, so one call reports all bad fields,
	 * each keyed by currentPath plus the field name. An empty list means the object passed.
	 * numberOfUnits, salePrice and the eligibility flags are not checked here.
	 */
	override fun validate(currentPath: String): List<ValidationError> {
		val validationErrors: MutableList<ValidationError> = mutableListOf()
		// An empty categoryCode list passes; only blank entries inside it are reported.
		if (categoryCode.any { it.isBlank() }) {
			validationErrors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
		}
		// Also checked on its own, so the two category lists may differ in length without an
		// error.
		if (categoryDescription.any { it.isBlank() }) {
			validationErrors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
		}
		if (this.name.isBlank()) {
			validationErrors.add(ValidationError("$currentPath.name", "name must not be blank"))
		}
		// The upc must be exactly 13 ASCII digits with nothing around them; a 12-digit code or one
		// with spaces or dashes is reported, so pad or strip it before building the event.
		if (!Regex("""^[0-9]{13}$""").matches(this.upc)) {
			validationErrors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
		}
		return validationErrors
	}

	/**
	 * The SerialName and the value string are kept identical, so JSON output and Value.value
	 * agree; "in-store" carries a hyphen that the constant name cannot.
	 */
	@Serializable
	public enum class ProductModalitySelected(public override val value: String): Value {
		@SerialName(value = "pickup") Pickup("pickup"),
		@SerialName(value = "delivery") Delivery("delivery"),
		@SerialName(value = "ship") Ship("ship"),
		@SerialName(value = "in-store") InStore("in-store")
	}
}
