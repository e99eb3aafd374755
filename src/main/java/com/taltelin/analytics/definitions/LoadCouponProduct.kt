/*
 * A product record that can be serialized and passed in a Parcel, and that checks its own field
 * rules. validate runs every check in turn and adds one ValidationError per failed rule, with a
 * path formed from currentPath plus the field name. Each true flag (delivery, pickup, ship,
 * megaEvent) requires its matching optional field to be non-null, and text fields must not be
 * blank. An empty list means every rule passed.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LoadCouponProduct(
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
    val shipPrice: Double? = null
) : Parcelable, Validatable {
    /**
     * Declared in the body, not the constructor, so it is left out of equals, hashCode and copy,
     * and Parcelize does not write it to the Parcel.
     */
    val schemaVersion: String = "1.0.1"
    /**
     * Checks do not stop at the first failure. With currentPath "product", shipEligible true and
     * shipPrice null, the result holds the path "product.shipPrice".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors: MutableList<ValidationError> = mutableListOf()
        if (deliveryEligible && deliveryPrice == null) {
            errors.add(ValidationError("$currentPath.deliveryPrice", "if deliveryEligible is true, deliveryPrice must not be null"))
        }
        if (megaEvent && megaEventDetails == null) {
            errors.add(ValidationError("$currentPath.megaEventDetails", "if megaEvent is true, megaEventDetails must not be null"))
        }
        if (pickupEligible && pickupPrice == null) {
            errors.add(ValidationError("$currentPath.pickupPrice", "if pickupEligible is true, pickupPrice must not be null"))
        }
        if (shipEligible && shipPrice == null) {
            errors.add(ValidationError("$currentPath.shipPrice", "if shipEligible is true, shipPrice must not be null"))
        }
        // An empty list passes, since any is false on it. A list such as ["", "12"] yields a
        // single error for the whole list, not one per element.
        if (categoryCode.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        }
        if (categoryDescription.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        }
        if (name.isBlank()) {
            errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        }
        // matches needs the whole string to fit, so a 12-digit upc fails, as does one with spaces
        // around it.
        if (!"^[0-9]{13}$".toRegex().matches(upc)) {
            errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
        }
        return errors
    }
}
