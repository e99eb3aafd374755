/*
 * Room fills these fields from filter_sub_group columns and loads coupons from
 * CouponSubGroupMapper rows whose sub_group_id matches id, reading only three columns.
 */
package com.taltelin.mobile.digitalcoupons.domain.wrapper

import androidx.room.ColumnInfo
import androidx.room.Relation
import com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper

/**
 * Filter sub group together with the coupons mapped to it.
 */
class FilterSubGroupWrapper {

    lateinit var id: String
    lateinit var name: String
    lateinit var color: String

    @ColumnInfo(name = "filter_group_id")
    lateinit var filterGroupId: String

    @ColumnInfo(name = "clicklist_only")
    var isClicklistOnly = false

    /**
     * These projection names must match CouponData's column names, because Room maps each selected
     * column onto its constructor.
     */
    @Relation(
        entity = CouponSubGroupMapper::class,
        parentColumn = "id",
        entityColumn = "sub_group_id",
        projection = [
            "coupon_id",
            "addedToCard",
            "couponType"
        ]
    )
    lateinit var coupons: List<CouponData>
}
