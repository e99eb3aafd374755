/*
 * Parcelable coupon record, so Android can pass it between components; type and appliedTo may be
 * absent and default to null.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutCoupon(
    val description: String,
    val discount: String,
    val expiration: CheckoutDateTime,
    val id: String,
    val reportCode: Int,
    val type: CouponType? = null,
    val appliedTo: CouponAppliedTo? = null
) : Parcelable
