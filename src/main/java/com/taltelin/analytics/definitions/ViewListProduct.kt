/*
 * Describes one product entry in a viewed list, which can be serialized and passed in a Parcel,
 * and checks its own fields. Which optional fields must be set depends on listInput: Product needs
 * all of them, WeeklyAd needs only the category code and description lists, and Freeform needs
 * none. The validate method runs every rule in turn and gathers each failure as a ValidationError
 * whose path starts with the caller's prefix. It never stops at the first failure.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product shown in a viewed list
 */
@Serializable
@Parcelize
data class ViewListProduct(
    /**
     * the source of the list
     */
    val listInput: ListInput,
    /**
     * the name of the product
     */
    val name: String,
    /**
     * the number of units of the product
     */
    val numberOfUnits: Long,
    /**
     * the list of a product's category codes
     */
    val categoryCode: List<String>? = null,
    /**
     * the list of a product's category descriptions
     */
    val categoryDescription: List<String>? = null,
    /**
     * whether a product is eligible for delivery
     */
    val deliveryEligible: Boolean? = null,
    /**
     * whether the product is eligible for pickup
     */
    val pickupEligible: Boolean? = null,
    /**
     * the sale price
     */
    val salePrice: Double? = null,
    /**
     * whether a product is eligible for shipment
     */
    val shipEligible: Boolean? = null,
    /**
     * the UPC code of the product
     */
    val upc: String? = null,
) : Parcelable, Validatable {
    /**
     * Gives where the list came from. Each entry's serialized name equals its value string, so
     * both forms carry the same text, such as "weekly ad" with its space.
     */
    @Suppress("ktlint:enum-entry-name-case", "EnumNaming")
    @Serializable
    enum class ListInput(override val value: String) : Value {
        @SerialName("freeform")
        Freeform("freeform"),

        @SerialName("product")
        Product("product"),

        @SerialName("weekly ad")
        WeeklyAd("weekly ad"),
    }

    /**
     * Returns an empty list when every rule passes. Each error path is currentPath plus a dot and
     * the field name, so a prefix of "items[0]" gives "items[0].upc".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // The WeeklyAd and Product rules are separate checks, so a null field gets only the one
        // message that names the current listInput.
        if (listInput == ListInput.WeeklyAd && categoryCode == null) {
            errors.add(ValidationError("$currentPath.categoryCode", "if listInput is WeeklyAd, categoryCode must not be null"))
        }
        if (listInput == ListInput.Product && categoryCode == null) {
            errors.add(ValidationError("$currentPath.categoryCode", "if listInput is Product, categoryCode must not be null"))
        }
        if (listInput == ListInput.WeeklyAd && categoryDescription == null) {
            errors.add(ValidationError("$currentPath.categoryDescription", "if listInput is WeeklyAd, categoryDescription must not be null"))
        }
        if (listInput == ListInput.Product && categoryDescription == null) {
            errors.add(ValidationError("$currentPath.categoryDescription", "if listInput is Product, categoryDescription must not be null"))
        }
        if (listInput == ListInput.Product && deliveryEligible == null) {
            errors.add(ValidationError("$currentPath.deliveryEligible", "if listInput is Product, deliveryEligible must not be null"))
        }
        // Only name is checked for content. A name of spaces fails because isBlank treats
        // whitespace-only text as blank, while numberOfUnits has no rule at all.
        if (name.isBlank()) {
            errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        }
        if (listInput == ListInput.Product && pickupEligible == null) {
            errors.add(ValidationError("$currentPath.pickupEligible", "if listInput is Product, pickupEligible must not be null"))
        }
        if (listInput == ListInput.Product && salePrice == null) {
            errors.add(ValidationError("$currentPath.salePrice", "if listInput is Product, salePrice must not be null"))
        }
        if (listInput == ListInput.Product && shipEligible == null) {
            errors.add(ValidationError("$currentPath.shipEligible", "if listInput is Product, shipEligible must not be null"))
        }
        // A non-null upc is checked for every listInput. It must be exactly 13 ASCII digits, so a
        // 12-digit value fails.
        if (upc != null) {
            if (!Regex("^[0-9]{13}$").matches(upc)) {
                errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
            }
        }
        // The pattern check and this check cannot both fire, so a Product gets at most one upc
        // error.
        if (listInput == ListInput.Product && upc == null) {
            errors.add(ValidationError("$currentPath.upc", "if listInput is Product, upc must not be null"))
        }
        return errors
    }
}
