/*
 * Describes a scanned product with eligibility flags, per-channel prices, category lists and
 * optional details, and it can be encoded with kotlinx.serialization or passed as an Android
 * Parcelable. validate runs every check and collects all failures instead of stopping at the first
 * one, so an empty result means the object passed.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ScanItemProduct(
    val availableCoupons: Long,
    val deliveryEligible: Boolean,
    val pickupEligible: Boolean,
    val shipEligible: Boolean,
    val megaEvent: Boolean,
    val yellowTag: Boolean,
    val itemWeightNeeded: Boolean,
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val upc: String,
    val deliveryPrice: Double? = null,
    val pickupPrice: Double? = null,
    val shipPrice: Double? = null,
    val megaEventDetails: String? = null,
    val monetization: Monetization? = null
) : Parcelable, Validatable {
    /**
     * Declared in the body rather than the constructor, so Parcelize does not write it and it
     * comes back from its initializer.
     */
    @IgnoredOnParcel
    val schemaVersion = "1.0.1"
    /**
     * Each error path is currentPath plus a field name, so a currentPath of "item" reports a blank
     * name at "item.name".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // A price is required only when its flag is true; a price given with the flag false is
        // accepted.
        if (this.deliveryEligible && this.deliveryPrice == null) {
            errors.add(ValidationError("$currentPath.deliveryPrice", "if deliveryEligible is true, deliveryPrice must not be null"))
        }
        if (this.pickupEligible && this.pickupPrice == null) {
            errors.add(ValidationError("$currentPath.pickupPrice", "if pickupEligible is true, pickupPrice must not be null"))
        }
        if (this.shipEligible && this.shipPrice == null) {
            errors.add(ValidationError("$currentPath.shipPrice", "if shipEligible is true, shipPrice must not be null"))
        }
        if (this.megaEvent && this.megaEventDetails == null) {
            errors.add(ValidationError("$currentPath.megaEventDetails", "if megaEvent is true, megaEventDetails must not be null"))
        }
        // An empty list passes, because any returns false when there are no elements.
        if (categoryCode.any { it.isBlank() }) errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        if (categoryDescription.any { it.isBlank() }) errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        if (name.isBlank()) errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        // Exactly thirteen ASCII digits pass; "0123456789012" passes, while twelve digits or any
        // letter fails.
        if (!Regex("^[0-9]{13}$").matches(upc)) errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
        return errors
    }
}
