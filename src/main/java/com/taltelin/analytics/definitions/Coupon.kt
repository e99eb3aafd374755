/*
 * Holds one coupon's details as an immutable value that can be serialized or passed through an
 * Android Parcel; validate checks its text fields in a fixed order and returns one error per
 * failing field, keyed by the caller's path plus the field name.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Coupon(
    val couponBrand: String,
    val couponCategory: List<String>,
    val couponDesc: String,
    val couponLoaded: Boolean,
    val couponNumberOfUses: Long,
    val couponProductsNeeded: Long,
    val couponSavings: Double,
    val taltelinCouponID: String,
    val softcoinCouponID: String,
) : Parcelable, Validatable {
    /**
     * Numbers and couponLoaded are not checked; with currentPath "coupon", a blank brand is
     * reported at "coupon.couponBrand".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (couponBrand.isBlank()) {
            errors += ValidationError("$currentPath.couponBrand", "couponBrand must not be blank")
        }
        // An empty list passes, and several blank entries still give only one error.
        if (couponCategory.any { it.isBlank() }) {
            errors += ValidationError("$currentPath.couponCategory", "couponCategory must not contain blank strings")
        }
        if (couponDesc.isBlank()) {
            errors += ValidationError("$currentPath.couponDesc", "couponDesc must not be blank")
        }
        if (taltelinCouponID.isBlank()) {
            errors += ValidationError("$currentPath.taltelinCouponID", "taltelinCouponID must not be blank")
        }
        if (softcoinCouponID.isBlank()) {
            errors += ValidationError("$currentPath.softcoinCouponID", "softcoinCouponID must not be blank")
        }
        return errors
    }
}
