package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ViewCashBackDealCashback(
    /**
     * Number of times this deal can be used.
     */
    val cashBackDealNumberOfUses: Long,
    /**
     * Product brand that applies to this cashback.
     */
    val cashBackDealBrand: String,
    /**
     * Product categories that apply to this cashback.
     */
    val cashBackDealCategory: List<String>,
    /**
     * Description of this cash back deal.
     */
    val cashBackDealDesc: String,
    /**
     * Id of this cash back deal.
     */
    val cashBackDealID: String,
    /**
     * True if user loaded this cash back deal on this visit to this view.
     */
    val cashBackDealLoaded: Boolean,
    /**
     * Number of products this deal applies toward.
     */
    val cashBackDealProductsNeeded: Long,
    /**
     * Dollar value that this cashback saves
     */
    val cashBackDealSavings: Double,
) : Parcelable, Validatable {
    /**
     * Collects every failing field rather than stopping at the first, so an empty list means
     * valid. Paths are "$currentPath.field", e.g. "root.cashBackDealID". Counts (uses, products
     * needed) are not range-checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (cashBackDealBrand.isBlank()) {
            errors.add(ValidationError("$currentPath.cashBackDealBrand", "cashBackDealBrand must not be blank"))
        }
        // An empty category list passes; only blank entries are flagged, and several blank entries
        // still yield one error for the field.
        if (cashBackDealCategory.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.cashBackDealCategory", "cashBackDealCategory must not contain blank strings"))
        }
        if (cashBackDealDesc.isBlank()) {
            errors.add(ValidationError("$currentPath.cashBackDealDesc", "cashBackDealDesc must not be blank"))
        }
        if (cashBackDealID.isBlank()) {
            errors.add(ValidationError("$currentPath.cashBackDealID", "cashBackDealID must not be blank"))
        }
        // NaN compares false with 0, so a NaN savings value passes this check; only finite or
        // infinite negatives are reported.
        if (cashBackDealSavings < 0) {
            errors.add(ValidationError("$currentPath.cashBackDealSavings", "cashBackDealSavings must be greater than or equal to 0"))
        }
        return errors
    }
}
