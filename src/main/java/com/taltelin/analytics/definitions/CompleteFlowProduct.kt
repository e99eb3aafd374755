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
data class CompleteFlowProduct(
    /**
     * The method by which a customer will be exchanged or refunded
     */
    val exchangeMethod: ExchangeMethod,
    /**
     * The reason for the exchange
     */
    val exchangeReason: String,
    /**
     * Results of the exchange validation
     */
    val exchangeStatus: ExchangeStatus,
    /**
     * The value of the transaction summary cost (ex. 3.00)
     */
    val exchangeValue: String,
    /**
     * Indicates whether the item is a marketplace item or not
     */
    val marketplaceItem: Boolean,
    /**
     * The number of units of the item
     */
    val numberOfUnits: Long,
    /**
     * The sale price of the product
     */
    val salePrice: Double,
    /**
     * Corresponding IDs of all categories of item
     */
    val categoryCode: List<String>,
    /**
     * Corresponding Names of all categories of item
     */
    val categoryDescription: List<String>,
    /**
     * The name of the item
     */
    val name: String,
    /**
     * The UPC/GTIN of the returned item
     */
    val upc: String,
    /**
     * The name of the marketplace seller if this is a marketplace item
     */
    val sellerName: String? = null
): Parcelable, Validatable {
    // Serialized, but not part of the constructor, equality or the parcel
    val schemaVersion: String = "1.0.1"

    @Serializable
    enum class ExchangeMethod(override val value: String): Value {
        /**
         * The serial name and value are the same string, so JSON output and value stay in step;
         * change both together.
         */
        @SerialName("refund")
        Refund("refund"),
        @SerialName("exchange")
        Exchange("exchange")
    }

    @Serializable
    enum class ExchangeStatus(override val value: String): Value {
        @SerialName("applied")
        Applied("applied"),
        @SerialName("ineligible")
        Ineligible("ineligible")
    }

    /**
     * Collects every failure instead of stopping at the first, so one call reports all problems.
     * Each error path is the caller's currentPath plus the field name, e.g. "products[0].name". An
     * empty list means valid.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (this.exchangeReason.isBlank()) {
            errors.add(ValidationError("$currentPath.exchangeReason", "exchangeReason must not be blank"))
        }
        // Only blankness is checked; "abc" passes as well as "3.00".
        if (this.exchangeValue.isBlank()) {
            errors.add(ValidationError("$currentPath.exchangeValue", "exchangeValue must not be blank"))
        }
        // Only null is rejected here; an empty or blank sellerName still passes, and a sellerName
        // on a non-marketplace item is allowed.
        if (this.marketplaceItem && this.sellerName == null) {
            errors.add(ValidationError("$currentPath.sellerName", "if marketplaceItem is true, sellerName must not be null"))
        }
        // An empty list passes; only blank entries are errors. categoryCode and
        // categoryDescription are checked independently, so their lengths may differ.
        if (this.categoryCode.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
        }
        if (this.categoryDescription.any { it.isBlank() }) {
            errors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
        }
        if (this.name.isBlank()) {
            errors.add(ValidationError("$currentPath.name", "name must not be blank"))
        }
        // upc must be exactly 13 ASCII digits; a 12-digit UPC-A such as "012345678905" fails
        // unless padded to "0012345678905". matches() tests the whole string, so the anchors are
        // redundant but harmless.
        if (!Regex("^[0-9]{13}\$").matches(this.upc)) {
            errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}\$"))
        }
        return errors
    }
}
