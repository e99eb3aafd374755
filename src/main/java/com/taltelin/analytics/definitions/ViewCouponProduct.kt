/*
 * Describes a product in a coupon-view analytics record that can be serialized and passed between
 * Android components as a Parcelable. validate() checks rules the field types alone can't enforce.
 * Each eligibility flag or megaEvent that is true needs its matching optional value to be present,
 * the category lists and name must not be blank, and upc must be exactly 13 digits. schemaVersion
 * is a fixed body property, not a constructor value.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

// `schemaVersion` must not be set as an argument
// using `copy`, will reset it to the default
@Serializable
@Parcelize
data class ViewCouponProduct (
    val deliveryEligible: Boolean,
    val megaEvent: Boolean,
    val pickupEligible: Boolean,
    val shipEligible: Boolean,
    val yellowTag: Boolean,
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val upc: String,
    val deliveryPrice: Double? = null,
    val megaEventDetails: String? = null,
    val monetization: Monetization? = null,
    val personalization: Personalization? = null,
    val pickupPrice: Double? = null,
    val shipPrice: Double? = null,
): Parcelable, Validatable {

    // schemaVersion is not accepted as a constructor parameter
    val schemaVersion: String = "1.0.1"
    
    /**
     * Runs every check without stopping at the first failure, so one call reports all problems.
     * Each error path is currentPath plus the field name, so "product" yields "product.upc".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()

        // Only presence is checked when the flag is true; a price given while the flag is false
        // still passes.
        if (deliveryEligible && deliveryPrice == null) {
            validationErrors += ValidationError("$currentPath.deliveryPrice", "if deliveryEligible is true, deliveryPrice must not be null")
        }
        if (megaEvent && megaEventDetails == null) {
            validationErrors += ValidationError("$currentPath.megaEventDetails", "if megaEvent is true, megaEventDetails must not be null")
        }
        if (pickupEligible && pickupPrice == null) {
            validationErrors += ValidationError("$currentPath.pickupPrice", "if pickupEligible is true, pickupPrice must not be null")
        }
        if (shipEligible && shipPrice == null) {
            validationErrors += ValidationError("$currentPath.shipPrice", "if shipEligible is true, shipPrice must not be null")
        }
        // An empty list passes, because any() returns false when there are no elements.
        if (categoryCode.any { it.isBlank() }) {
            validationErrors += ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings")
        }
        if (categoryDescription.any { it.isBlank() }) {
            validationErrors += ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings")
        }
        if (name.isBlank()) {
            validationErrors += ValidationError("$currentPath.name", "name must not be blank")
        }
        // "0123456789012" passes, while a 12-digit value or one containing a letter or space
        // fails. The regex is compiled on every call.
        if ("^[0-9]{13}$".toRegex().matches(upc).not()) {
            validationErrors += ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$")
        }

        // An empty list means every rule passed.
        return validationErrors
    }
}
