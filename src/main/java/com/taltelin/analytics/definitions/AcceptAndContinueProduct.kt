/*
 * Holds one product's analytics fields as a data class that can be parcelled on Android and
 * serialized with kotlinx. validate checks rules that span fields: each eligibility or event flag
 * needs its matching optional value, text fields must not be blank, and upc must be exactly 13
 * digits. Problems are collected and returned rather than thrown. The nested enum maps the chosen
 * modality to its string form.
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
data class AcceptAndContinueProduct(
    val deliveryEligible: Boolean,
    val megaEvent: Boolean,
    val numberOfUnits: Long,
    val pickupEligible: Boolean,
    val priceIncrease: Boolean,
    val productModalitySelected: ProductModalitySelected,
    val salePrice: Double,
    val shipEligible: Boolean,
    val yellowTag: Boolean,
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val upc: String,
    val deliveryPrice: Double? = null,
    val megaEventDetails: String? = null,
    val pickupPrice: Double? = null,
    val shipPrice: Double? = null
) : Parcelable, Validatable {
    /**
     * Declared in the body rather than the constructor, so Parcelize does not write it, and an
     * unparcelled copy gets this initializer again.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * Returns every failure found, so an empty list means valid. currentPath prefixes each field,
     * so "product" gives "product.upc".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // Only the flag-true case is checked, so a price present while the flag is false still
        // passes.
        if (deliveryEligible && deliveryPrice == null) errors.add(ValidationError("$currentPath.deliveryPrice", "if deliveryEligible is true, deliveryPrice must not be null"))
        if (megaEvent && megaEventDetails == null) errors.add(ValidationError("$currentPath.megaEventDetails", "if megaEvent is true, megaEventDetails must not be null"))
        if (pickupEligible && pickupPrice == null) errors.add(ValidationError("$currentPath.pickupPrice", "if pickupEligible is true, pickupPrice must not be null"))
        if (shipEligible && shipPrice == null) errors.add(ValidationError("$currentPath.shipPrice", "if shipEligible is true, shipPrice must not be null"))
        // An empty list passes, since any finds nothing.
        if (categoryCode.any { value -> value.isBlank() }) errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        if (categoryDescription.any { value -> value.isBlank() }) errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        if (name.isBlank()) errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        // For example, "0123456789012" passes, while twelve digits or any non-digit fails.
        if (!Regex("^[0-9]{13}$").matches(upc)) errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
        return errors
    }

    /**
     * Each SerialName equals value, so serialized and value strings agree.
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
