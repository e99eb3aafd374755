/*
 * Holds one product line of an add-to-list event and checks it; being both Parcelable and
 * kotlinx-serializable, one instance can pass between Android components and be encoded. validate
 * tests the fields in a fixed order and appends one ValidationError for each failed rule. It
 * passes the optional monetization, personalization and recipe objects a longer path, so their
 * errors nest under this product. Nothing throws; an empty list means valid.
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
 * A product added to a shopping list. Freeform and weekly ad entries carry no catalog data, so
 * everything past the name and UPC is optional; a product entry needs its eligibility flags.
 */
@Serializable
@Parcelize
data class AddToListProduct(
    val listInput: ListInput,
    val categoryCode: List<String>,
    val categoryDescription: List<String>,
    val name: String,
    val upc: String,
    val deliveryEligible: Boolean? = null,
    val deliveryPrice: Double? = null,
    val favoriteProduct: Boolean? = null,
    val initialAdd: Boolean? = null,
    val itemReference: String? = null,
    val marketplaceItem: Boolean? = null,
    val megaEvent: Boolean? = null,
    val megaEventDetails: String? = null,
    val minimumQuantity: Long? = null,
    val monetization: Monetization? = null,
    val numberOfUnits: Long? = null,
    val personalization: Personalization? = null,
    val pickupEligible: Boolean? = null,
    val pickupPrice: Double? = null,
    val recipe: Recipe? = null,
    val salePrice: Double? = null,
    val selectedCategory: String? = null,
    val sellerName: String? = null,
    val shipEligible: Boolean? = null,
    val shipPrice: Double? = null,
    val yellowTag: Boolean? = null
) : Parcelable, Validatable {
    // Serialized, but not part of the parcel or of equality
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    /**
     * Collects every failing rule. Only a product entry must carry its eligibility flags and a
     * 13-digit UPC; freeform and weekly ad entries send an empty UPC.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        // Errors accumulate with no early return, so one call reports a blank name and a missing
        // flag together.
        val errors = mutableListOf<ValidationError>()
        // An empty list passes, while one blank entry, e.g. ["12", " "], gives a single error for
        // the whole list.
        if (categoryCode.any { it.isBlank() }) {
            errors += ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings")
        }
        if (categoryDescription.any { it.isBlank() }) {
            errors += ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings")
        }
        if (name.isBlank()) {
            errors += ValidationError("$currentPath.name", "name must not be blank")
        }
        // Freeform and WeeklyAd entries skip everything in this block, so their UPC may be any
        // string.
        if (listInput == ListInput.Product) {
            if (deliveryEligible == null) {
                errors += ValidationError("$currentPath.deliveryEligible", "if listInput is Product, deliveryEligible must not be null")
            }
            if (pickupEligible == null) {
                errors += ValidationError("$currentPath.pickupEligible", "if listInput is Product, pickupEligible must not be null")
            }
            if (shipEligible == null) {
                errors += ValidationError("$currentPath.shipEligible", "if listInput is Product, shipEligible must not be null")
            }
            // The whole string must be exactly 13 ASCII digits: "0001234567890" passes, while a
            // 12-digit or dashed UPC fails.
            if (!Regex("^[0-9]{13}$").matches(upc)) {
                errors += ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}\$")
            }
        }
        // Nested objects are checked only when present; a blank recipe name surfaces at
        // currentPath.recipe.recipeName.
        monetization?.let { errors += it.validate("$currentPath.monetization") }
        personalization?.let { errors += it.validate("$currentPath.personalization") }
        recipe?.let { errors += it.validate("$currentPath.recipe") }
        return errors
    }

    /**
     * Each constant's value equals its SerialName, so Value.value and the JSON form agree; for
     * example, WeeklyAd is "weekly ad", with a space.
     */
    @Serializable
    enum class ListInput(override val value: String) : Value {
        @SerialName("freeform")
        Freeform("freeform"),

        @SerialName("product")
        Product("product"),

        @SerialName("weekly ad")
        WeeklyAd("weekly ad"),
    }
}
