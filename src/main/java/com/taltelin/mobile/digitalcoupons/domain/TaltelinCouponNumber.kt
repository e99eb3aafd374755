package com.taltelin.mobile.digitalcoupons.domain

import kotlinx.android.parcel.Parcelize

/**
 * Immutable data class implementation for the [CouponId] interface
 */
@Parcelize
data class TaltelinCouponNumber constructor(
    override val id: String
) : CouponId
