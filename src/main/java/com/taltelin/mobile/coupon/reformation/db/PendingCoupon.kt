package com.taltelin.mobile.coupon.reformation.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a coupon that is pending, stored by its id.
 */
@Entity(tableName = "pending_coupon")
data class PendingCoupon(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: String
)
