/*
 * Bundles promotions, waivers and coupons into one Parcelable value; @Parcelize generates the
 * parceling code, and each list must be given explicitly, possibly as null.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceAdjustment(
    val promos: List<Promotion>?,
    val waivers: List<Waiver>?,
    val coupons: List<CheckoutCoupon>?
) : Parcelable
