/*
 * Parcelable coupon identifier; CouponId("x") calls invoke, which wraps the string in
 * DefaultCouponId.
 */
package com.taltelin.mobile.digitalcoupons.domain

import android.os.Parcelable

/**
 * Interface for a coupon id
 */
interface CouponId : Parcelable {
    val id: String

    companion object {

        operator fun invoke(id: String): CouponId {
            return DefaultCouponId(id)
        }
    }
}
