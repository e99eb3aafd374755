/*
 * Holds one cash-back deal as a parcelable, serializable value whose validate collects each failed
 * field rule into a list, keyed by the caller's path plus the field name.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoadCashBackDealDeal(
	val cashBackDealNumberOfUses: Long,
	val cashBackDealBrand: String,
	val cashBackDealCategory: List<String>,
	val cashBackDealDesc: String,
	val cashBackDealID: String,
	val cashBackDealLoaded: Boolean,
	val cashBackDealProductsNeeded: Long,
	val cashBackDealSavings: Double
) : Parcelable, Validatable {
	/**
	 * Checks run independently, so one call reports every problem; e.g. path "deal" with a blank
	 * brand yields "deal.cashBackDealBrand".
	 */
	override fun validate(currentPath: String): List<ValidationError> {
		val errors = mutableListOf<ValidationError>()
		
		if (cashBackDealBrand.isBlank()) errors.add(ValidationError("$currentPath.cashBackDealBrand", "cashBackDealBrand must not be blank"))
		// An empty list passes; only blank entries fail.
		if (cashBackDealCategory.any { it.isBlank() }) errors.add(ValidationError("$currentPath.cashBackDealCategory", "cashBackDealCategory must not contain blank strings"))
		if (cashBackDealDesc.isBlank()) errors.add(ValidationError("$currentPath.cashBackDealDesc", "cashBackDealDesc must not be blank"))
		if (cashBackDealID.isBlank()) errors.add(ValidationError("$currentPath.cashBackDealID", "cashBackDealID must not be blank"))
		// Zero passes; only negative savings fail.
		if (cashBackDealSavings < 0.0) errors.add(ValidationError("$currentPath.cashBackDealSavings", "cashBackDealSavings must be greater than or equal to 0"))
		
		// Empty when all five checks pass.
		return errors
	}
}
