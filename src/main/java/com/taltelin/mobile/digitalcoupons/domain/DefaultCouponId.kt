/*
 * Parcelize generates the Parcelable code for this single-string CouponId.
 */
package com.taltelin.mobile.digitalcoupons.domain

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DefaultCouponId(override val id: String) : CouponId
