/*
 * Holds a delivery time window as one interval string plus a time zone id, and turns it into
 * display, analytics and accessibility text. Every public method goes through the private
 * startAndEndDate getter. That getter splits the string on "/", reads the start as a UTC instant
 * and converts both ends into the given zone. The pair is rebuilt on each call rather than stored,
 * so the object keeps only its two strings.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuoteOptionWindow(
    @Expose val value: String,
    @Expose val timezone: String
) : Parcelable {
    /**
     * The start must match the pattern exactly, with a literal trailing Z, so a start written with
     * an offset such as +01:00 does not parse. A value that fails to parse or an unknown timezone
     * throws here, from whichever public method asked. With no "/", first() and last() are the
     * same string, so the end equals the start.
     */
    private val startAndEndDate: Pair<ZonedDateTime, ZonedDateTime>
        get() {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            value.split("/").apply {
                val currentStart =
                    LocalDateTime.from(formatter.parse(first())).atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                        .withZoneSameInstant(ZoneId.of(timezone))

                // For a duration end, the whole duration is added to the start: "PT2H"
                // gives start plus 2 hours. Without a "P" end, the second instant is parsed
                // instead.
                val currentEnd = last().takeIf { hasImmediateHour(it) }?.let { currentStart.plus(Duration.parse(it)) }
                    ?: LocalDateTime.from(formatter.parse(last())).atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                        .withZoneSameInstant(ZoneId.of(timezone))
                return currentStart to currentEnd
            }
        }

    /**
     * Only the leading P is checked; the rest of the string is left to Duration.parse.
     */
    private fun hasImmediateHour(input: String): Boolean = input.startsWith("P")

    /**
     * Epoch seconds do not depend on the zone conversion, so this value is the same for any
     * timezone.
     */
    fun getUnixBeginTime(): Long = startAndEndDate.first.toEpochSecond()

    /**
     * Gives the hour in the window's timezone, not the device's.
     */
    fun getBeginHour(): Int = startAndEndDate.first.hour

    fun getTimeSlotDateFormat(): String =
        startAndEndDate.first.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US))

    /**
     * Parses the whole duration and returns its length in whole hours, so "PT12H" yields 12.
     */
    fun getHoursRemainingForDelivery(): Int? = value.split("/").last().takeIf { hasImmediateHour(it) }
        ?.let { Duration.parse(it).toHours().toInt() }

    fun getTimeSlotBeginTimeFormat(): String =
        startAndEndDate.first.format(DateTimeFormatter.ofPattern("HH:mm", Locale.US))

    fun getTimeSlotExtendedDateFormat(): String =
        startAndEndDate.first.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US))

    fun getTimeSlotEndTimeFormat(): String = startAndEndDate.second.format(DateTimeFormatter.ofPattern("HH:mm", Locale.US))

    /**
     * When both ends share AM or PM, the marker appears once at the end: 9:00 to 11:00 gives "9:00
     * - 11:00 am", while 11:00 to 13:00 gives "11:00 am - 1:00 pm".
     */
    fun getTimeDisplayText(): String {

        val simpleDisplayTimeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
        val amPm = DateTimeFormatter.ofPattern("a", Locale.US)

        startAndEndDate.apply {
            return if (first.format(amPm) == second.format(amPm)) {
                "${first.format(DateTimeFormatter.ofPattern("h:mm", Locale.US)).lowercase(Locale.US)} - ${
                second.format(
                    simpleDisplayTimeFormat
                ).lowercase(Locale.US)
                }"
            } else {
                "${first.format(simpleDisplayTimeFormat).lowercase(Locale.US)} - ${second.format(simpleDisplayTimeFormat)
                    .lowercase(Locale.US)}"
            }
        }
    }

    fun getBeginTime(): String {
        val simpleDisplayTimeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
        return startAndEndDate.first.format(simpleDisplayTimeFormat).lowercase(Locale.US)
    }

    fun getDayOfMonth(): String = startAndEndDate.first.dayOfMonth.toString()

    fun getDayOfWeek(textStyle: TextStyle): String =
        startAndEndDate.first.dayOfWeek.getDisplayName(textStyle, Locale.US)

    /**
     * Joins the day, start and end in the fixed shape yyyy-MM-dd, HH:mm, HH:mm, with 24-hour
     * times.
     */
    fun analyticsText(): String = "${getTimeSlotDateFormat()}, ${getTimeSlotBeginTimeFormat()}, ${getTimeSlotEndTimeFormat()}"

    fun getAccessibilityDayText(): String {
        val dateTime = startAndEndDate.first
        return dateTime.month.getDisplayName(TextStyle.FULL, Locale.US) + " " + dateTime.dayOfMonth
    }

    /**
     * Converts the start to the device zone rather than the window's timezone, then compares only
     * day of month and month with the current date.
     */
    fun isSameDay(): Boolean {
        val firstDayOfMonth = startAndEndDate.first.withZoneSameInstant(ZoneId.systemDefault()).dayOfMonth
        val month = startAndEndDate.first.withZoneSameInstant(ZoneId.systemDefault()).month
        val today = ZonedDateTime.now(ZoneId.systemDefault())
        return today.dayOfMonth == firstDayOfMonth && today.month == month
    }

    /**
     * Uses the same comparison against one day after now, so a start on the 1st matches on the
     * last day of the previous month.
     */
    fun isNextDay(): Boolean {
        val firstDayOfMonth = startAndEndDate.first.withZoneSameInstant(ZoneId.systemDefault()).dayOfMonth
        val month = startAndEndDate.first.withZoneSameInstant(ZoneId.systemDefault()).month
        val tomorrow = ZonedDateTime.now(ZoneId.systemDefault()).plusDays(1)
        return tomorrow.dayOfMonth == firstDayOfMonth && tomorrow.month == month
    }
}
