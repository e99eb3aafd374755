/*
 * Maps a BaseCoupon to a Coupon: an existing Coupon passes through, anything else is copied field
 * by field into a fresh Coupon.
 */
package com.taltelin.mobile.digitalcoupons.util

import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon

/**
 * Convert [BaseCoupon] to [Coupon]
 */
@ExperimentalCouponMapping
fun BaseCoupon.toCoupon(): Coupon {
    // A Coupon input is returned as the same object, so later changes to the result also change
    // the caller's coupon.
    return if (this is Coupon) this else Coupon().also {
        it.id = id
        it.title = title
        it.description = description
        // The base expirationDate goes into the date-without-timestamp field.
        it.couponExpirationDateWithoutTimestamp = expirationDate
        it.brandName = brandName
        it.categories = categories
        it.redemptionsAllowed = redemptionsAllowed
        it.requirementQuantity = requirementQuantity
        it.savings = savings
        it.addedToCard = addedToCard
        it.canBeRemoved = canBeRemoved
    }
}
