/*
 * Defines the Room row for one order's score breakdown, tied to a parent score row by loyalty id
 * and start date.
 */
package com.taltelin.mobile.optup.domain.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.TypeConverters
import com.taltelin.mobile.customer.profile.util.RoomConverters
import java.util.Date

/**
 * Rows are keyed by receipt date alone, so two orders with the same receipt date collide whatever
 * their loyalty id. Deleting the matching parent score row cascades to its order rows.
 */
@Entity(
    tableName = OrderDetailEntity.TABLE_NAME,
    primaryKeys = ["order_receipt_date"],
    foreignKeys = [
        ForeignKey(
            parentColumns = ["loyalty_id", "start_date"],
            childColumns = ["order_loyalty_id", "order_start_date"],
            entity = OptUPScoreEntity::class,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The Date columns are persisted through RoomConverters.
 */
@TypeConverters(RoomConverters::class)
data class OrderDetailEntity(
    @ColumnInfo(name = "order_loyalty_id")
    val loyaltyId: String,
    @ColumnInfo(name = "order_start_date")
    val startDate: Date,
    @ColumnInfo(name = "order_receipt_date")
    val orderReceiptDate: Date,
    @ColumnInfo(name = "order_score")
    val orderScore: Int,
    @ColumnInfo(name = "order_maintain_percentage")
    val orderMaintainPercent: Int,
    @ColumnInfo(name = "order_moderate_percentage")
    val orderModeratePercent: Int,
    @ColumnInfo(name = "order_minimize_percentage")
    val orderMinimizePercent: Int,
    @ColumnInfo(name = "order_item_count")
    val orderItemCount: Int
) {
    companion object {
        const val TABLE_NAME = "order_details"
    }
}
