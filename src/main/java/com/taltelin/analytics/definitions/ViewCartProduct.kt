/*
 * Holds one product line for a cart-view analytics event, serializable with kotlinx.serialization
 * and passable as a Parcelable. Callers pass a path prefix to validate, which returns errors under
 * that prefix; an empty list means every check passed.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ViewCartProduct(
    val deliveryEligible: Boolean,
    val marketplaceItem: Boolean,
    val numberOfUnits: Long,
    val pickupEligible: Boolean,
    val productModalitySelected: ProductModalitySelected,
    val salePrice: Double,
    val shipEligible: Boolean,
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val upc: String,
    val sellerName: String? = null,
) : Parcelable, Validatable {
    // Serialized, but not part of equals/hashCode/toString/copy or the parcel
    val schemaVersion: String = "1.0.1"

    /**
     * Runs every check without stopping early, so one call may return several errors; with
     * currentPath "items[0]", a blank name gives "items[0].name".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // Only marketplace items need a seller; other items may still carry one.
        if (marketplaceItem && sellerName == null) {
            errors.add(ValidationError("$currentPath.sellerName", "if marketplaceItem is true, sellerName must not be null"))
        }
        // An empty list passes, since any is false with no elements.
        if (categoryCode.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        }
        if (categoryDescription.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        }
        if (name.isBlank()) {
            errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        }
        // Requires exactly thirteen digits: a twelve-digit code fails.
        if (!upc.matches(Regex("^[0-9]{13}$"))) {
            errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
        }
        return errors
    }

    /**
     * Each SerialName equals its value string, so serialized names and value agree.
     */
    @Serializable
    enum class ProductModalitySelected(override val value: String) : Value {
        @SerialName("pickup")
        Pickup("pickup"),
        @SerialName("delivery")
        Delivery("delivery"),
        @SerialName("ship")
        Ship("ship"),
        @SerialName("in-store")
        InStore("in-store"),
    }
}
