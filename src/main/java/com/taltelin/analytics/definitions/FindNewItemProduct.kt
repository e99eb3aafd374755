/*
 * Describes a product as an analytics payload that kotlinx.serialization can encode and Android
 * can pass as a Parcelable. validate checks the string fields and returns one error per failing
 * field, with a path built from the caller's prefix; an empty list means every check passed.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FindNewItemProduct(
	val deliveryEligible: Boolean,
	val itemReference: String,
	val pickupEligible: Boolean,
	val productModalitySelected: ProductModalitySelected,
	val salePrice: Double,
	val shipEligible: Boolean,
	val categoryCode: List<String>,
	val categoryDescription: List<String>,
	val name: String,
	val upc: String
) : Parcelable, Validatable {
	// Serialized, but left out of the parcel, equality and copy
	@IgnoredOnParcel
	val schemaVersion: String = "1.0.1"

	/**
	 * Collects every failure instead of stopping at the first, so currentPath "event.product" with
	 * a 12-digit upc yields an error at "event.product.upc".
	 */
	override fun validate(currentPath: String): List<ValidationError> {
		val errors = mutableListOf<ValidationError>()
		if (itemReference.isBlank()) {
			errors.add(ValidationError("$currentPath.itemReference", "itemReference must not be blank"))
		}
		// Any blank entry fails the list, but an empty list passes because any returns false.
		if (categoryCode.any { it.isBlank() }) {
			errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
		}
		if (categoryDescription.any { it.isBlank() }) {
			errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
		}
		if (name.isBlank()) {
			errors.add(ValidationError("$currentPath.name", "name must not be blank"))
		}
		// matches needs the whole string, so exactly thirteen digits pass and a space-padded value
		// fails.
		if (!"^[0-9]{13}$".toRegex().matches(upc)) {
			errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
		}
		return errors
	}

	/**
	 * Each constant's SerialName equals its value, so the JSON form and Value.value agree.
	 */
	@Serializable
	enum class ProductModalitySelected(override val value: String) : Value {
		@SerialName("pickup")
		Pickup("pickup"),

		@SerialName("delivery")
		Delivery("delivery"),

		@SerialName("ship")
		Ship("ship")
	}
}
