/*
 * Room row that links a coupon to a filter sub-group; sub_group_id must match an existing
 * FilterSubGroup id.
 */
package com.taltelin.mobile.digitalcoupons.domain

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows one row for each sub-group, coupon id and coupon type, so one coupon id
 * can appear under a sub-group once per type.
 */
@Entity(
    tableName = "coupon_filter_sub_group",
    indices = [
        Index(value = ["sub_group_id"], unique = false, name = "sub_group_id"),
        Index(value = ["sub_group_id", "coupon_id", "couponType"], unique = true, name = "sub_group_coupon_id")
    ],
    foreignKeys = [
        ForeignKey(
            entity = FilterSubGroup::class,
            parentColumns = ["id"],
            childColumns = ["sub_group_id"],
            onDelete = 5
        )
    ]
)
data class CouponSubGroupMapper(
    @ColumnInfo(name = "coupon_id") val couponId: String,
    @ColumnInfo(name = "sub_group_id") val subgroupId: String,
    @ColumnInfo(name = "addedToCard") val addedToCard: Boolean,
    @ColumnInfo(name = "couponType") val couponType: String
) {
    /**
     * Zero before insert lets Room assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
