/*
 * Immutable record of affiliate, commission and referring-site identifiers plus an optional UPC,
 * serializable with kotlinx.serialization and parcelable between Android components. validate
 * reports every field that breaks its rule, each error path built from the caller's currentPath.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class InitAppMonetization(
    val affiliateID: String,
    val commissionType: String,
    val referringWebsiteID: String,
    val upc: String? = null
) : Parcelable, Validatable {
    /**
     * Checks run independently, so all failures are collected and an empty list means valid; for
     * example, currentPath "event" with blank commissionType yields one error at
     * "event.commissionType".
     */
    public override fun validate(currentPath: String): List<ValidationError> {
        val errors: MutableList<ValidationError> = mutableListOf()
        if (this.affiliateID.isBlank()) {
                errors.add(ValidationError("$currentPath.affiliateID", "affiliateID must not be blank"))
            }
        if (this.commissionType.isBlank()) {
                errors.add(ValidationError("$currentPath.commissionType", "commissionType must not be blank"))
            }
        if (this.referringWebsiteID.isBlank()) {
                errors.add(ValidationError("$currentPath.referringWebsiteID", "referringWebsiteID must not be blank"))
            }
        // A null upc skips the check, but a present value must be exactly 13 ASCII digits, so an
        // empty string or a 12-digit code fails.
        this.upc?.let {
                if (!Regex(pattern = "^[0-9]{13}$").matches(input = it)) {
                        errors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
                    }
            }
        return errors
    }
}
