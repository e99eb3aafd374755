/*
 * Holds an order's date and optional time window, turning the local times into display strings and
 * the zoned begin time into checks against the current UTC moment. Each time-based getter reads
 * the clock on every access, so results shift as time passes; only the three values below are
 * fixed at construction.
 */
package com.taltelin.mobile.purchasehistory.model

import com.taltelin.mobile.datetime.formatShortMonthDay
import com.taltelin.mobile.datetime.formatTodayTomorrowShortMonthDay
import com.taltelin.mobile.datetime.formatTimeOptionalMinutesAMPMLowerCase
import com.taltelin.mobile.datetime.formatHourMinutesAMPM
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

data class OrderWindow(
    val date: LocalDate,
    val beginTime: LocalTime?,
    val endTime: LocalTime?,
    val zuluBeginDateTime: ZonedDateTime?,
    val zuluEndDateTime: ZonedDateTime?
) {
    /**
     * Each label is empty when its time is null.
     */
    val dayBeforeWindowDate = date.minusDays(1)
    val windowBeginAMPM = if (beginTime != null) beginTime.formatTimeOptionalMinutesAMPMLowerCase() else ""
    val windowEndAMPM = if (endTime != null) endTime.formatTimeOptionalMinutesAMPMLowerCase() else ""
    /**
     * Compares UTC calendar dates, so a window beginning today or on any earlier day counts; a
     * missing begin time gives false.
     */
    val isDayOfOrder: Boolean
        get() = zuluBeginDateTime?.let {
            it.toLocalDate() == zuluNow.toLocalDate()|| it.toLocalDate().isBefore(zuluNow.toLocalDate())
        } ?: false
    /**
     * True if this is the day before the window.
     */
    val isDayBeforeOrder: Boolean
        get() {
            return zuluBeginDateTime?.let {
                it.toLocalDate().minusDays(1) == zuluNow.toLocalDate()
            } ?: false
        }
    /**
     * Indicates whether the current time is past leadTime minutes before the window begins.
     */
    fun isInWindow(leadTime: Long): Boolean {
        return zuluBeginDateTime?.let {
            // With leadTime 30 and a 14:00 begin, this turns true just after 13:30.
            val zuluLeadTime = it.minusMinutes(leadTime)
            return zuluLeadTime.isBefore(zuluNow)
        } ?: false
    }

    private val zuluNow: ZonedDateTime
        get() = ZonedDateTime.now().withZoneSameInstant(ZoneId.of("Z"))

    val windowDisplayText: String
        get() {
            return if (beginTime != null && endTime != null){
                // Only the first character of the day label is uppercased; without both times the
                // text falls back to the short date alone.
                var day = date.formatTodayTomorrowShortMonthDay()
                day = if (day.isNotEmpty()) {
                    day.replaceFirstChar {
                        it.uppercaseChar()
                    }
                } else {
                    day
                }
                "$day, ${beginTime.formatTimeOptionalMinutesAMPMLowerCase()} - ${endTime.formatTimeOptionalMinutesAMPMLowerCase()}"
            } else {
                date.formatShortMonthDay()
            }
        }

    val windowDisplayHours: String
        get() {
            return if (beginTime != null && endTime != null){
                "${beginTime.formatTimeOptionalMinutesAMPMLowerCase()} - ${endTime.formatTimeOptionalMinutesAMPMLowerCase()}"
            } else {
                date.formatShortMonthDay()
            }
        }

    /**
     * Returns the whole hours from now until the window begins.
     */
    val orderLeadTime: Long?
        get() {
            return zuluBeginDateTime?.run {
                // Counts whole hours, truncated, in the begin time's own zone: 90 minutes ahead
                // gives 1, and a begin already past gives zero or less.
                ChronoUnit.HOURS.between(
                    ZonedDateTime.now(this.zone),
                    this
                )
            }
        }

    fun getOnMyWayAvailableTime(omwAvailableMinutes: Long): String {
        // LocalTime wraps at midnight, so 00:15 less 30 minutes gives 23:45; a null begin time
        // yields an empty string.
        return beginTime
            ?.run { minusMinutes(omwAvailableMinutes) }
            ?.formatHourMinutesAMPM()
            ?: ""
    }

    companion object {
        private const val EARLY_PICKUP_ALLOWANCE_MINUTES = 15L
    }
}
