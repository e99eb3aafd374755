/*
 * Stores a loyalty member's score summary for one date range as a Room row. RoomConverters handles
 * the Date columns. The companion supplies the table name, which the annotation reads, and a mock
 * factory. MMMClass defines three score bands, each with a target share and an indicator drawable.
 */
package com.taltelin.mobile.optup.domain.room.entities

import androidx.annotation.DrawableRes
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.taltelin.mobile.customer.profile.util.RoomConverters
import com.taltelin.mobile.optup.R
import java.util.Date

/**
 * The composite key allows one row per loyalty_id and start_date. A second row for the same member
 * and period start collides with the first, while a different start_date adds a new row.
 */
@Entity(tableName = OptUPScoreEntity.TABLE_NAME, primaryKeys = ["loyalty_id", "start_date"])
@TypeConverters(RoomConverters::class)
data class OptUPScoreEntity(
    @ColumnInfo(name = "loyalty_id") val loyaltyId: String,
    @ColumnInfo(name = "date_range_type") val dateRangeType: String?,
    @ColumnInfo(name = "goal_score") val goalScore: Int?,
    @ColumnInfo(name = "average_score") val averageScore: Int?,
    @ColumnInfo(name = "recent_change") val recentChange: Int?,
    @ColumnInfo(name = "last_receipt_date") val lastReceiptDate: Date?,
    @ColumnInfo(name = "overall_score") val overallScore: Int,
    @ColumnInfo(name = "overall_maintain_percentage") val overallMaintainPercent: Int?,
    @ColumnInfo(name = "overall_moderate_percentage") val overallModeratePercent: Int?,
    @ColumnInfo(name = "overall_minimize_percentage") val overallMinimizePercent: Int?,
    @ColumnInfo(name = "receipt_count") val receiptCount: Int,
    @ColumnInfo(name = "product_count") val productCount: Int?,
    @ColumnInfo(name = "start_date") val startDate: Date,
    @ColumnInfo(name = "end_date") val endDate: Date?
) {

    companion object {
        const val TABLE_NAME = "optup_score"

        /**
         * Every parameter has a default, so mock() with no arguments gives a complete row. Its
         * three percentages sum to 100 (60 + 25 + 15). Each Date() default is taken when the call
         * runs, so startDate, endDate and lastReceiptDate all come out at about the same moment.
         */
        fun mock(
            loyaltyId: String = "123456789",
            dateRangeType: String = "MONTHLY",
            goalScore: Int = 600,
            averageScore: Int = 500,
            recentChange: Int = 0,
            lastReceiptDate: Date = Date(),
            overallScore: Int = 750,
            overallMaintainPercent: Int = 60,
            overallModeratePercent: Int = 25,
            overallMinimizePercent: Int = 15,
            receiptCount: Int = 4,
            productCount: Int = 20,
            startDate: Date = Date(),
            endDate: Date = Date()
        ): OptUPScoreEntity {
            return OptUPScoreEntity(
                loyaltyId,
                dateRangeType,
                goalScore,
                averageScore,
                recentChange,
                lastReceiptDate,
                overallScore,
                overallMaintainPercent,
                overallModeratePercent,
                overallMinimizePercent,
                receiptCount,
                productCount,
                startDate,
                endDate
            )
        }
    }

    /**
     * The bands 1–40, 41–70 and 71–100 meet without gaps or overlap, so a score such as 70 falls
     * only in MODERATE, and a score of 0 or above 100 fits no band. The targetPercentage values
     * sum to 100 (50 + 40 + 10). The properties are var, and each constant exists once per
     * process, so any change made to them is seen everywhere.
     */
    enum class MMMClass(
        var minimumScore: Int,
        var maximumScore: Int,
        var targetPercentage: Int,
        @DrawableRes var ratingIndicator: Int
    ) {
        MAINTAIN(71, 100, 50, R.drawable.nutrition_rating_maintain_indicator),
        MODERATE(41, 70, 40, R.drawable.nutrition_rating_moderate_indicator),
        MINIMIZE(1, 40, 10, R.drawable.nutrition_rating_minimize_indicator)
    }
}
