package com.taltelin.mobile.coupon.browse.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Every coupon must belong to an existing category, and is deleted with it.
 */
@Entity(
    tableName = "browse_coupon",
    foreignKeys = [
        ForeignKey(
            entity = BrowseCategoryEntity::class,
            parentColumns = ["id"],
            childColumns = ["browse_category_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Pass id 0 on insert so the key is generated; the same coupon_id may then appear in several
 * categories.
 */
data class BrowseCouponEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "browse_category_id")
    val browseCategoryId: String,
    @ColumnInfo(name = "coupon_id")
    val couponId: String,
    @ColumnInfo(name = "couponType")
    val couponType: String,
)
