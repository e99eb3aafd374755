/*
 * Holds one selectable time slot whose display text is also its string form, and turns that text
 * plus a day into an analytics string.
 */
package com.taltelin.mobile.storeordering.model

import java.time.LocalTime
import java.time.format.DateTimeFormatter

data class TimeSlotTime(
    val displayTime: String,
    var selected: Boolean = false,
    val timeSlot: String,
    val isAsap: Boolean = false
) {
    override fun toString(): String {
        return displayTime
    }
    /**
     * Splits displayTime on " - " and parses each side with the h:mm a pattern after uppercasing,
     * so "9:30 am - 10:00 am" gives the day's date followed by ", 09:30, 10:00"; any parse or
     * index failure returns an empty string.
     */
    fun toAnalyticsTimeSlot(timeSlotDay: TimeSlotDay): String {
        return runCatching {
            val selectedTimes = this.displayTime.split(" - ")
            // ASAP slots keep both halves as raw text without parsing.
            val startTime = if (this.isAsap) {
                selectedTimes.first()
            } else {
                val selectedStartTime = LocalTime.parse(
                    selectedTimes.first().uppercase(), DateTimeFormatter.ofPattern("h:mm a")
                )
                selectedStartTime.toString()
            }
            val endTime = if (this.isAsap) {
                selectedTimes[1]
            } else {
                val selectedEndTime =
                    LocalTime.parse(
                        selectedTimes[1].uppercase(),
                        DateTimeFormatter.ofPattern("h:mm a")
                    )
                selectedEndTime.toString()
            }
            "${timeSlotDay.date}, $startTime, $endTime"
        }.getOrDefault("")
    }
}
