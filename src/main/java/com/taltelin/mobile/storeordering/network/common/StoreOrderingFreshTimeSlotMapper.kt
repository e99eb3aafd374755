/*
 * Turns fresh time-slot responses into checkout day and time entries. Dates are parsed as
 * yyyy-MM-dd and times as "h:mm a" in the US locale. Each time is shown as a 15-minute window with
 * lowercase am/pm. Same-day mapping wraps one day in a list and puts any ASAP slot first, while
 * advance mapping uses only the first date. An unparseable date discards the whole result; an
 * unparseable time drops only that slot.
 */
package com.taltelin.mobile.storeordering.network.common

import com.taltelin.mobile.storeordering.model.CheckoutTimeSlots
import com.taltelin.mobile.storeordering.model.TimeSlotDay
import com.taltelin.mobile.storeordering.model.TimeSlotTime
import com.taltelin.mobile.storeordering.network.domain.fresh.TimeSlotAdvanceOrderResponse
import com.taltelin.mobile.storeordering.network.domain.fresh.TimeSlotSameDaySuccessResponse
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class StoreOrderingFreshTimeSlotMapper @Inject constructor() {
    /**
     * DateTimeFormatter instances are immutable and thread-safe, so one pair serves every call.
     * The US locale makes "AM" and "PM" parse as expected.
     */
    private val timeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)

    fun mapDayTimeSlots(
        sameDayTimeSlots: TimeSlotSameDaySuccessResponse,
        day: ZonedDateTime,
        shouldSelectDay: Boolean
    ): List<CheckoutTimeSlots> {
        val daySlot = buildDaySlotDisplay(day.format(dateFormat), shouldSelectDay)
        val timeSlots = sameDayTimeSlots.timeSlots

        // Times that fail to parse come back as null and are removed here.
        val mappedSlots = timeSlots.mapNotNull { time ->
            buildTimeSlotDisplay(time)
        }.toMutableList()

        // The ASAP slot is placed first; its raw string is the ASAP start time itself.
        sameDayTimeSlots.asapTimeSlot?.let { asapTimeSlot ->
            mappedSlots.add(
                index = 0,
                element = TimeSlotTime(
                    displayTime = ASAP + ASAP_DELIMITER + lowerTimeCase(asapTimeSlot),
                    selected = false,
                    timeSlot = asapTimeSlot,
                    isAsap = true
                )
            )
        }

        // If the day fails to parse, every slot is discarded, including ASAP, and an empty list is
        // returned instead of null.
        return daySlot?.let {
            listOf(
                CheckoutTimeSlots(
                    timeSlotDay = daySlot,
                    availableTimeSlots = mappedSlots.toList()
                )
            )
        } ?: emptyList()
    }

    fun mapAdvancedTimeSlots(
        advanceOrderTimeSlots: TimeSlotAdvanceOrderResponse,
        shouldSelectDay: Boolean
    ): CheckoutTimeSlots? {
        // Only the first date is used. An empty list passes null, which makes parsing throw, so
        // the result is null.
        val daySlot = buildDaySlotDisplay(advanceOrderTimeSlots.dates.firstOrNull(), shouldSelectDay)
        val mappedSlots = advanceOrderTimeSlots.timeSlots.mapNotNull { time ->
            buildTimeSlotDisplay(time)
        }
        return daySlot?.let {
            CheckoutTimeSlots(
                timeSlotDay = daySlot,
                availableTimeSlots = mappedSlots
            )
        }
    }

    private fun buildDaySlotDisplay(dateString: String?, shouldSelectDay: Boolean): TimeSlotDay? {
        return kotlin.runCatching {
            // Any parse failure, including a null input, is caught by runCatching and yields null.
            val dateSplit = LocalDate.parse(dateString, dateFormat)
            TimeSlotDay(
                name = dateSplit.dayOfWeek.getDayShortName(),
                dayNumber = dateSplit.dayOfMonth.toString(),
                selected = shouldSelectDay,
                date = dateSplit
            )
        }.getOrNull()
    }

    private fun buildTimeSlotDisplay(startTime: String): TimeSlotTime? {
        return kotlin.runCatching {
            val startTimeDisplay: String = lowerTimeCase(startTime)
            // For example, "9:45 AM" ends at "10:00 AM" and displays as "9:45 am - 10:00 am".
            // LocalTime wraps past midnight, so "11:50 PM" ends at "12:05 AM".
            val endTime = LocalTime.parse(startTime, timeFormat).plusMinutes(15L).format(timeFormat)
            TimeSlotTime(
                displayTime = startTimeDisplay + ASAP_DELIMITER + lowerTimeCase(endTime),
                selected = false,
                timeSlot = startTime
            )
        }.getOrNull()
    }

    private fun DayOfWeek.getDayShortName(): String {
        return when (this) {
            DayOfWeek.SUNDAY -> "Sun"
            DayOfWeek.MONDAY -> "Mon"
            DayOfWeek.TUESDAY -> "Tue"
            DayOfWeek.WEDNESDAY -> "Wed"
            DayOfWeek.THURSDAY -> "Thu"
            DayOfWeek.FRIDAY -> "Fri"
            DayOfWeek.SATURDAY -> "Sat"
        }
    }

    /**
     * Public so callers can format other time strings the same way. It replaces every "AM" and
     * "PM" anywhere in the string.
     */
    fun lowerTimeCase(time: String): String = time.replace(UPPER_AM, LOWER_AM).replace(UPPER_PM, LOWER_PM)

    companion object {
        private const val UPPER_AM = "AM"
        private const val LOWER_AM = "am"
        private const val UPPER_PM = "PM"
        private const val LOWER_PM = "pm"
        private const val ASAP = "ASAP"
        // Public because it separates both ASAP labels and the two ends of a time window.
        const val ASAP_DELIMITER = " - "
    }
}
