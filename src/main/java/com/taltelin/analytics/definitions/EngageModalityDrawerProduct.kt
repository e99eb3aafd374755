/*
 * Describes a product through delivery, pickup and ship eligibility flags, category code and
 * description lists, a name, a UPC and optional prices. It can be encoded with
 * kotlinx.serialization and passed as an Android Parcelable. validate checks every rule and
 * returns all violations rather than stopping at the first. Each error is keyed by the caller's
 * path prefix plus the field name.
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
data class EngageModalityDrawerProduct(
    val deliveryEligible: Boolean,
    val pickupEligible: Boolean,
    val shipEligible: Boolean,
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val upc: String,
    val deliveryPrice: Double? = null,
    val itemOOS: Boolean? = null,
    val pickupPrice: Double? = null,
    val selectedCategory: String? = null,
    val shipPrice: Double? = null
) : Parcelable, Validatable {
    /**
     * Not written to the parcel; the initializer restores the same constant after unparceling.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // Each true flag needs its price, so shipEligible true with shipPrice null adds an error
        // at "<path>.shipPrice".
        if (deliveryEligible && deliveryPrice == null) {
            errors.add(ValidationError("$currentPath.deliveryPrice", "if deliveryEligible is true, deliveryPrice must not be null"))
        }
        if (pickupEligible && pickupPrice == null) {
            errors.add(ValidationError("$currentPath.pickupPrice", "if pickupEligible is true, pickupPrice must not be null"))
        }
        if (shipEligible && shipPrice == null) {
            errors.add(ValidationError("$currentPath.shipPrice", "if shipEligible is true, shipPrice must not be null"))
        }

        // Empty lists pass; only blank entries fail.
        if (categoryCode.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        }
        if (categoryDescription.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        }
        if (name.isBlank()) {
            errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        }
        // Exactly thirteen digits are required, so the twelve-digit "012345678905" fails.
        if (!upc.matches(Regex("^[0-9]{13}$"))) {
            errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
        }

        // An empty list means the product passed every check.
        return errors
    }
}
