/*
 * Models one pickup date with its time slots, reservation and loyalty flags, and checks that date
 * against today.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.datetime.DateTimeUtil

data class DateSlotWrapper(
    @Expose
    val pickupDate: String,

    @Expose
    val displayText: String,

    @Expose
    var timeSlotReserved: Boolean,

    @Expose
    @SerializedName("slots")
    val timeSlotsList: List<TimeSlotWrapper>,

    var expanded: Boolean = false,

    @Expose
    var isPickupLoyalDate: Boolean
) {
    fun isSameDay(): Boolean {
        // PickupDate must be in yyyy-MM-dd form for this parse.
        val selectedDate = DateTimeUtil.convertStringToDate(pickupDate, "yyyy-MM-dd")
        return DateTimeUtil.isDaySameDayOrBeforeOtherDay(selectedDate, DateTimeUtil.getCurrentDate())
    }
}
