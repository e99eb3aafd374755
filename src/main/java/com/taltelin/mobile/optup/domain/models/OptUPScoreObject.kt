/*
 * Gson-mapped score record for one loyalty ID and date-range type, plus a conversion to the Room
 * entity OptUPScoreEntity. The conversion copies the numeric fields unchanged. It parses
 * lastReceiptDate, and the start and end of the first history entry, through DateTimeUtil with the
 * pattern yyyy-MM-dd'T'HH:mm:ss. Only history[0] supplies the entity's date range, so an empty
 * history makes the conversion throw IndexOutOfBoundsException. Later history entries and the
 * orders list are not stored in the entity.
 */
package com.taltelin.mobile.optup.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.optup.domain.room.entities.OptUPScoreEntity

data class OptUPScoreObject(
    @Expose
    @SerializedName("loyaltyId")
    val loyaltyID: String,
    @Expose
    @SerializedName("dateRangeType")
    val dateRangeType: String,
    @Expose
    @SerializedName("goalScore")
    val goalScore: Int,
    @Expose
    @SerializedName("averageScore")
    val averageScore: Int,
    @Expose
    @SerializedName("recentChange")
    val recentChange: Int,
    @Expose
    @SerializedName("lastReceiptDate")
    val lastReceiptDate: String,
    @Expose
    @SerializedName("overallScore")
    val overallScore: Int,
    @Expose
    @SerializedName("overallMaintainPercent")
    val overallMaintainPercent: Int,
    @Expose
    @SerializedName("overallModeratePercent")
    val overallModeratePercent: Int,
    @Expose
    @SerializedName("overallMinimizePercent")
    val overallMinimizePercent: Int,
    @Expose
    @SerializedName("receiptCount")
    val receiptCount: Int,
    @Expose
    @SerializedName("productCount")
    val productCount: Int,
    @Expose
    @SerializedName("history")
    val history: List<ScoreHistory>,
    @Expose
    @SerializedName("orders")
    val orders: List<Order>,
) {
    // Start and end dates are taken from the first history entry
    fun toOptUPScoreEntity() = OptUPScoreEntity(
        loyaltyId = this.loyaltyID,
        dateRangeType = this.dateRangeType,
        goalScore = this.goalScore,
        averageScore = this.averageScore,
        recentChange = this.recentChange,
        lastReceiptDate = DateTimeUtil.convertStringToDate(this.lastReceiptDate, "yyyy-MM-dd'T'HH:mm:ss"),
        overallScore = this.overallScore,
        overallMaintainPercent = this.overallMaintainPercent,
        overallModeratePercent = this.overallModeratePercent,
        overallMinimizePercent = this.overallMinimizePercent,
        receiptCount = this.receiptCount,
        productCount = this.productCount,
        startDate = DateTimeUtil.convertStringToDate(this.history[0].startDate, "yyyy-MM-dd'T'HH:mm:ss"),
        endDate = DateTimeUtil.convertStringToDate(this.history[0].endDate, "yyyy-MM-dd'T'HH:mm:ss"),
    )
}
