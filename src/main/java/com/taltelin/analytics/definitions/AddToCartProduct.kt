/*
 * Describes a product added to a cart as a payload that can be written to an Android Parcel
 * through Parcelize and encoded with kotlinx.serialization. Callers run validate to check the
 * payload's field rules. It returns every broken rule as a ValidationError whose path is built
 * under the caller's currentPath. The nested enums carry fixed string values through Value, and
 * each @SerialName matches that value.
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

/**
 * Optional fields default to null so callers can leave them out, and validate ties several of them
 * to boolean flags.
 */
@Parcelize
@Serializable
data class AddToCartProduct(
    val deliveryEligible: Boolean,
    val favoriteProduct: Boolean,
    val initialAdd: Boolean,
    val marketplaceItem: Boolean,
    val megaEvent: Boolean,
    val minimumQuantity: Long,
    val modalityPriceDifference: Double,
    val numberOfUnits: Long,
    val pickupEligible: Boolean,
    val productModalitySelected: ProductModalitySelected,
    val salePrice: Double,
    val shipEligible: Boolean,
    val yellowTag: Boolean,
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val upc: String,
    val currentView: CurrentView? = null,
    val deliveryPrice: Double? = null,
    val megaEventDetails: String? = null,
    val monetization: Monetization? = null,
    val offerFormat: OfferFormat? = null,
    val personalization: Personalization? = null,
    val pickupPrice: Double? = null,
    val productVariationAvailable: Boolean? = null,
    val productVariationSelection: List<String>? = null,
    val recipe: Recipe? = null,
    val selectedCategory: String? = null,
    val sellerName: String? = null,
    val shipPrice: Double? = null,
    val productPreferenceType: String? = null,
    val productPreferenceSelection: String? = null
) : Parcelable, Validatable {
    // Serialized, but not part of the parcel or of equality
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * Each check runs on its own and adds to one list, so all errors are reported, not just the
     * first; an empty list means the product passed. For example, currentPath "product" with
     * shipEligible true and shipPrice null gives the path "product.shipPrice".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors: MutableList<ValidationError> = mutableListOf()
        // Only null is rejected here, so a deliveryPrice of 0.0 passes, and a price given while
        // deliveryEligible is false is allowed.
        if (this.deliveryEligible && this.deliveryPrice == null) {
            errors += ValidationError(
                path = "$currentPath.deliveryPrice",
                message = "if deliveryEligible is true, deliveryPrice must not be null",
            )
        }
        // An empty megaEventDetails string still passes, because only null is checked.
        if (this.megaEvent && this.megaEventDetails == null) {
            errors += ValidationError(
                path = "$currentPath.megaEventDetails",
                message = "if megaEvent is true, megaEventDetails must not be null",
            )
        }
        if (this.pickupEligible && this.pickupPrice == null) {
            errors += ValidationError(
                path = "$currentPath.pickupPrice",
                message = "if pickupEligible is true, pickupPrice must not be null",
            )
        }
        if (this.marketplaceItem && this.sellerName == null) {
            errors += ValidationError(
                path = "$currentPath.sellerName",
                message = "if marketplaceItem is true, sellerName must not be null",
            )
        }
        if (this.shipEligible && this.shipPrice == null) {
            errors += ValidationError(
                path = "$currentPath.shipPrice",
                message = "if shipEligible is true, shipPrice must not be null",
            )
        }
        // An empty list passes, since any returns false when there are no elements. A single error
        // covers the whole list and does not say which element is blank.
        if (this.categoryCode.any { it.isBlank() }) {
            errors += ValidationError(
                path = "$currentPath.categoryCode",
                message = "categoryCode must not contain blank strings",
            )
        }
        if (this.categoryDescription.any { it.isBlank() }) {
            errors += ValidationError(
                path = "$currentPath.categoryDescription",
                message = "categoryDescription must not contain blank strings",
            )
        }
        // isBlank rejects both an empty name and one made only of whitespace.
        if (this.name.isBlank()) {
            errors += ValidationError(
                path = "$currentPath.name",
                message = "name must not be blank",
            )
        }
        // matches must match the whole string, so upc must be exactly 13 ASCII digits. A 12-digit
        // "012345678905" fails, and so does a 13-digit code with a space at either end. The regex
        // is compiled again on each call.
        if (!"^[0-9]{13}$".toRegex().matches(this.upc)) {
            errors += ValidationError(
                path = "$currentPath.upc",
                message = "upc must match the pattern ^[0-9]{13}\$",
            )
        }
        return errors
    }

    @Serializable
    enum class CurrentView(override val value: String) : Value {
        @SerialName("grid view")
        GridView("grid view"),
        @SerialName("list view")
        ListView("list view"),
    }

    @Serializable
    enum class OfferFormat(override val value: String) : Value {
        @SerialName("discount")
        Discount("discount"),
        @SerialName("multiquantity")
        Multiquantity("multiquantity"),
        @SerialName("bogo")
        Bogo("bogo"),
        @SerialName("btgo")
        Btgo("btgo"),
        @SerialName("mustbuy")
        Mustbuy("mustbuy"),
    }

    @Serializable
    enum class ProductModalitySelected(override val value: String) : Value {
        @SerialName("pickup")
        Pickup("pickup"),
        @SerialName("delivery")
        Delivery("delivery"),
        @SerialName("ship")
        Ship("ship"),
        /**
         * The encoded form "in-store" has a hyphen, unlike the constant name InStore.
         */
        @SerialName("in-store")
        InStore("in-store"),
    }
}
