package com.taltelin.mobile.checkout.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Representation of checkout coupon.
 * @property description the coupon details.
 * @property amount the coupon applied.
 * @property upc the coupon number.
 */
@Parcelize
data class CheckoutCoupon(
    val description: String,
    val amount: Double,
    val upc: String
) : Parcelable
