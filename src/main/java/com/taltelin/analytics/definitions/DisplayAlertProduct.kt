/*
 * Defines a product record that can be both serialized with kotlinx.serialization and passed
 * between Android components as a Parcelable. It carries eligibility flags, quantity, price,
 * category lists and identifiers. Its validate method collects every rule violation, each tagged
 * with a path under the caller's prefix. A nested enum gives the selected fulfilment mode its wire
 * string.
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
data class DisplayAlertProduct(
    val deliveryEligible: Boolean,
    val numberOfUnits: Long,
    val pickupEligible: Boolean,
    val productModalitySelected: ProductModalitySelected,
    val salePrice: Double,
    val shipEligible: Boolean,
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val upc: String
 ) : Parcelable, Validatable {
    /**
     * Ignored on parcel, so an unparceled copy gets this value back from the initializer.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * An empty list means valid; the checks run independently, so name "" with upc "123" yields
     * two errors.
     */
    override fun validate(currentPath: String): List<ValidationError> = buildList {
        // An empty list passes, because any returns false when there are no elements.
        if (categoryCode.any(String::isBlank)) {
            add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        }
        if (categoryDescription.any(String::isBlank)) {
            add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        }
        if (name.isBlank()) {
            add(ValidationError("$currentPath.name", "name must not be blank"))
        }
        // Needs exactly 13 ASCII digits, so a 12-digit code or one with spaces fails.
        if (!upc.matches(Regex("^[0-9]{13}$"))) {
            add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
        }
     }

    @Serializable
    enum class ProductModalitySelected(override val value: String) : Value {
        @SerialName("pickup")
        Pickup("pickup"),

        @SerialName("delivery")
        Delivery("delivery"),

        @SerialName("ship")
        Ship("ship"),

        @SerialName("in-store")
        InStore("in-store")
    }
}
