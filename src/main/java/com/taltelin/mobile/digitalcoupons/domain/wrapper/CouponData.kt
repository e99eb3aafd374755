/*
 * Room projection of one coupon mapping row: coupon id, added-to-card flag and coupon type.
 */
package com.taltelin.mobile.digitalcoupons.domain.wrapper

import androidx.room.ColumnInfo

data class CouponData(
    @ColumnInfo(name = "coupon_id")
    val coupon_id: String,
    @ColumnInfo(name = "addedToCard")
    val addedToCard: Boolean,
    @ColumnInfo(name = "couponType")
    val couponType: String
)
