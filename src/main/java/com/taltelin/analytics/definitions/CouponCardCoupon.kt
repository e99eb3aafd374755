/*
 * Carries one coupon card's analytics fields, serializable with kotlinx.serialization and
 * parcelable for Android, and checks its required strings. validate collects every failed check as
 * a ValidationError whose path is currentPath plus the field name. The optional trailing fields
 * default to null and are not checked.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CouponCardCoupon(
    val deliveryEligibleCoupon: Boolean,
    val inStoreEligibleCoupon: Boolean,
    val pickupEligibleCoupon: Boolean,
    val shipEligibleCoupon: Boolean,
    val couponBrand: String,
    val couponCategory: @JvmSuppressWildcards List<String>,
    val couponDesc: String,
    val couponLoaded: Boolean,
    val couponNumberOfUses: Long,
    val couponProductsNeeded: Long,
    val couponSavings: Double,
    val taltelinCouponID: String,
    val softcoinCouponID: String,
    val clicklistOffers: Boolean? = null,
    val monetization: Monetization? = null,
    val personalization: Personalization? = null,
    val numberOfItemsPerRow: Long? = null
) : Parcelable, Validatable {

    /**
     * With currentPath "event.coupon" and a blank couponBrand, the error path is
     * "event.coupon.couponBrand".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationResults: MutableList<ValidationError> = mutableListOf()

        if (couponBrand.isBlank()) {
            validationResults.add(ValidationError("$currentPath.couponBrand", "couponBrand must not be blank"))
        }
        // An empty list passes, and several blank entries still add just one error.
        if (couponCategory.any { it.isBlank() }) {
            validationResults.add(ValidationError("$currentPath.couponCategory", "couponCategory must not contain blank strings"))
        }
        if (couponDesc.isBlank()) {
            validationResults.add(ValidationError("$currentPath.couponDesc", "couponDesc must not be blank"))
        }
        if (taltelinCouponID.isBlank()) {
            validationResults.add(ValidationError("$currentPath.taltelinCouponID", "taltelinCouponID must not be blank"))
        }
        if (softcoinCouponID.isBlank()) {
            validationResults.add(ValidationError("$currentPath.softcoinCouponID", "softcoinCouponID must not be blank"))
        }

        // No check stops early, so several errors can return together, and an empty list means all
        // checks passed.
        return validationResults
    }
}
