/*
 * Holds a cashback deal's fields as a serializable, parcelable value and checks them, collecting
 * one error per broken rule instead of stopping at the first.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable

@Parcelize
data class AddToCartCashback(
    val cashBackDealBrand: String,
    val cashBackDealCategory: List<String>,
    val cashBackDealDesc: String,
    val cashBackDealID: String,
    val cashBackDealLoaded: Boolean,
    val cashBackDealProductsNeeded: Long,
    val cashBackDealSavings: Double,
    val cashBackDealNumberOfUses: Long? = null
) : Parcelable, Validatable {
    /**
     * Each error's path is currentPath, a dot and the field name, so a currentPath of "event"
     * gives "event.cashBackDealID"; an empty returned list means every check passed.
     */
    override fun validate(currentPath: String): List<ValidationError> = buildList {
        // String Validations
        if (cashBackDealBrand.isBlank()) {
            add(ValidationError("$currentPath.cashBackDealBrand", "cashBackDealBrand must not be blank"))
        }
        // An empty category list passes, since any() finds no blank element in it.
        if (cashBackDealCategory.any { it.isBlank() }) {
            add(ValidationError("$currentPath.cashBackDealCategory", "cashBackDealCategory must not contain blank strings"))
        }
        if (cashBackDealDesc.isBlank()) {
            add(ValidationError("$currentPath.cashBackDealDesc", "cashBackDealDesc must not be blank"))
        }
        if (cashBackDealID.isBlank()) {
            add(ValidationError("$currentPath.cashBackDealID", "cashBackDealID must not be blank"))
        }

        // Number Validations
        if (cashBackDealSavings < 0) {
            // Reached for any negative savings, such as -0.5; a value of exactly 0.0 passes.
            add(ValidationError("$currentPath.cashBackDealSavings", "cashBackDealSavings must be greater than or equal to 0"))
        }
    }
}
