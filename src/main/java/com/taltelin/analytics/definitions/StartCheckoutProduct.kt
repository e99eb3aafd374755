/*
 * Models one product in a start-checkout analytics event, which Android can pass between
 * components as a Parcelable and kotlinx.serialization can encode. validate checks rules that span
 * fields: each eligibility flag needs its matching price, and a marketplace item needs a seller
 * name. It also rejects blank names and blank category entries, and requires a 13-digit upc.
 * Errors are collected rather than thrown, and each one is keyed by currentPath plus the field
 * name.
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

@Parcelize
@Serializable
data class StartCheckoutProduct(
    val deliveryEligible: Boolean,
    val ebtEligible: Boolean,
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
    val allowSubstitutes: Boolean? = null,
    val substituteMethod: String? = null,
    val specialInstructions: Boolean? = null,
    val deliveryPrice: Double? = null,
    val pickupPrice: Double? = null,
    val sellerName: String? = null,
    val shipPrice: Double? = null,
    val fulfillmentMethod: FulfillmentMethod? = null,
    val shipMethod: String? = null,
) : Parcelable, Validatable {
    /**
     * Declared in the body rather than the constructor, so it is not a constructor argument; it is
     * left out of the parcel and takes this constant again after unparcelling.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * Every check runs on its own, so several errors can come back at once; an empty list means
     * valid. For example, currentPath "products[0]" with shipEligible true and shipPrice null
     * yields the path "products[0].shipPrice".
     */
    override fun validate(currentPath: String): List<ValidationError> = mutableListOf<ValidationError>().apply {

        if (deliveryEligible && deliveryPrice == null) {
            add(ValidationError("$currentPath.deliveryPrice", "if deliveryEligible is true, deliveryPrice must not be null"))
        }

        if (pickupEligible && pickupPrice == null) {
            add(ValidationError("$currentPath.pickupPrice", "if pickupEligible is true, pickupPrice must not be null"))
        }

        if (marketplaceItem && sellerName == null) {
            add(ValidationError("$currentPath.sellerName", "if marketplaceItem is true, sellerName must not be null"))
        }

        if (shipEligible && shipPrice == null) {
            add(ValidationError("$currentPath.shipPrice", "if shipEligible is true, shipPrice must not be null"))
        }

        // An empty list passes, because any on an empty list is false.
        if (categoryCode.any { it.isBlank() }) {
            add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        }

        if (categoryDescription.any { it.isBlank() }) {
            add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        }

        if (name.isBlank()) {
            add(ValidationError("$currentPath.name", "name must not be blank"))
        }

        // A 12-digit or non-numeric code such as "012345678901" fails here.
        if (!upc.matches("^[0-9]{13}$".toRegex())) {
            add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
        }
    }

    /**
     * SerialName keeps each encoded string equal to value, including "in-store", which cannot be
     * an identifier.
     */
    @Serializable
    enum class FulfillmentMethod(override val value: String) : Value {
        @SerialName("pickup") Pickup("pickup"),
        @SerialName("delivery") Delivery("delivery"),
        @SerialName("ship") Ship("ship"),
        @SerialName("fresh") Fresh("fresh"),
        @SerialName("in-store") InStore("in-store"),
    }

    @Serializable
    enum class ProductModalitySelected(override val value: String) : Value {
        @SerialName("pickup") Pickup("pickup"),
        @SerialName("delivery") Delivery("delivery"),
        @SerialName("ship") Ship("ship"),
        @SerialName("fresh") Fresh("fresh"),
        @SerialName("in-store") InStore("in-store"),
    }
}
