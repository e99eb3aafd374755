/*
 * Describes one product in a product-view analytics event, and can be passed between Android
 * components as a Parcelable or serialized with kotlinx.serialization. Four constructor fields are
 * required and the rest default to null. validate returns a list of problems instead of throwing,
 * so a caller can gather the errors of nested objects.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ViewProductProduct(
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val productVariationAvailable: Boolean,
    val upc: String? = null,
    val availableCoupons: Long? = null,
    val deliveryEligible: Boolean? = null,
    val deliveryPrice: Double? = null,
    val favoriteProduct: Boolean? = null,
    val megaEvent: Boolean? = null,
    val megaEventDetails: String? = null,
    val marketplaceItem: Boolean? = null,
    val monetization: ProductMonetization? = null,
    val pickupEligible: Boolean? = null,
    val pickupPrice: Double? = null,
    val personalization: Personalization? = null,
    val selectedCategory: String? = null,
    val sellerName: String? = null,
    val shipEligible: Boolean? = null,
    val shipPrice: Double? = null,
    val yellowTag: Boolean? = null,
    val tappableTag: String? = null,
    val itemReference: String? = null,
    val productVariationSelection: List<String>? = null
): Parcelable, Validatable {
    // Serialized, but not part of the parcel, equals, hashCode, toString or copy
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.4"

    /**
     * Each error path is the caller's path plus the field name, so "event.product" with a blank
     * name yields "event.product.name"; a valid product returns an empty list.
     */
    override fun validate(currentPath: String): List<ValidationError> =
        buildList {
            // An empty list passes, since any is false with no elements.
            if (categoryCode.any { it.isBlank() }) this += ValidationError("${currentPath}.categoryCode", "categoryCode must not contain blank strings")
            if (categoryDescription.any { it.isBlank() }) this += ValidationError("${currentPath}.categoryDescription", "categoryDescription must not contain blank strings")
            // isBlank also rejects names made only of whitespace.
            if (name.isBlank()) this += ValidationError("${currentPath}.name", "name must not be blank")
            // A null upc is skipped; a 12-digit "012345678905" fails because exactly 13 digits are
            // required.
            upc?.also { if (!upc.matches(Regex("^[0-9]{13}\$"))) this += ValidationError("${currentPath}.upc", "upc must match the pattern ^[0-9]{13}\$") }
        }
}
