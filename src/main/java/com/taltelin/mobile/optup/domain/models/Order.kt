/*
 * Holds one order's Gson-mapped summary (score, three percentages, item count and timestamp) and
 * turns it into an OrderDetailEntity row for Room, pairing it with a caller-supplied loyalty ID
 * and start date.
 */
package com.taltelin.mobile.optup.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.optup.domain.room.entities.OrderDetailEntity
import com.taltelin.mobile.typeadapters.TaltelinDate

data class Order(
    @Expose
    @SerializedName("score")
    val score: Int,
    @Expose
    @SerializedName("maintainPercent")
    val maintainPercent: Int,
    @Expose
    @SerializedName("moderatePercent")
    val moderatePercent: Int,
    @Expose
    @SerializedName("minimizePercent")
    val minimizePercent: Int,
    @Expose
    @SerializedName("itemCount")
    val itemCount: Int,
    @Expose
    @SerializedName("timestamp")
    val timestamp: TaltelinDate
) {
    /**
     * startDate is parsed with the fixed pattern "yyyy-MM-dd'T'HH:mm:ss", which carries no zone,
     * while timestamp goes through the Zulu converter with its own timezone, so the two dates are
     * read in different ways.
     */
    fun toOrderDetailEntity(loyaltyID: String, startDate: String) : OrderDetailEntity {
        return OrderDetailEntity(
            loyaltyID,
            DateTimeUtil.convertStringToDate(startDate, "yyyy-MM-dd'T'HH:mm:ss"),
            DateTimeUtil.convertZuluStringToDate(timestamp.value, timestamp.timezone),
            score,
            maintainPercent,
            moderatePercent,
            minimizePercent,
            itemCount
        )
    }
}
