/*
 * Turns a time zone name and a slash-separated value, two UTC timestamps or a timestamp then an
 * ISO-8601 duration, into zoned begin and end times and display or analytics strings. Each date
 * and time property reads startAndEndDate, which reparses value each time and uses
 * hoursRemainingForDelivery to pick how the end is found.
 */
package com.taltelin.mobile.checkout_service.domain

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

import kotlinx.parcelize.Parcelize

/**
 * A trailing Z is stripped before parsing; fractions, offsets or any other shape throw.
 */
private const val v3DateFormatPattern = "yyyy-MM-dd'T'HH:mm:ss"
private const val timeSlotFormat = "yyyy-MM-dd"
private const val timeSlotTimeFormat = "HH:mm"
private const val timeSlotTimeDisplayFormat = "h a"
private const val timeSlotTimeStartDisplayFormat = "h:mm"
private const val timeSlotTimeEndDisplayFormat = "h:mm a"

/**
 * Only timezone and value have backing fields, so only they are parcelled, and Expose keeps them
 * for a Gson that requires the annotation.
 */
@Parcelize
data class CheckoutDateTime(
    @Expose val timezone: String,
    @Expose val value: String
) : Parcelable {

    // true when the begin time falls on today's day and month in the system time zone
    val isSameDay: Boolean
        get() {
            // The begin time is moved from timezone into the system zone, so the device's calendar
            // day decides.
            val arrivalDay = startAndEndDate.first.withZoneSameInstant(ZoneId.systemDefault()).dayOfMonth
            val arrivalMonth = startAndEndDate.first.withZoneSameInstant(ZoneId.systemDefault()).month
            val currentDate = ZonedDateTime.now(ZoneId.systemDefault())
            return currentDate.dayOfMonth == arrivalDay && currentDate.month == arrivalMonth
        }

    val unixBeginTime: Long
        get() {
            return startAndEndDate.first.toEpochSecond()
        }

    val timeSlotDateFormat: String
        get() {
            // The date is taken in timezone, not the device zone.
            return startAndEndDate.first.format(DateTimeFormatter.ofPattern(timeSlotFormat))
        }

    val hoursRemainingForDelivery: Long?
        get() {
            // Without a slash, last() is the whole timestamp, so the result is null; toHours drops
            // partial hours, so "PT90M" gives 1.
            val immediateDelivery = value.split("/").last()
            return if (hasImmediateHour(immediateDelivery)) {
                // Reads the whole ISO-8601 duration, so "PT3H" gives 3 and days or minutes are
                // converted to whole hours.
                Duration.parse(immediateDelivery).toHours()
            } else {
                null
            }
        }

    val timeSlotBeginTimeFormat: String
        get() {
            return startAndEndDate.first.format(DateTimeFormatter.ofPattern(timeSlotTimeFormat))
        }

    val timeSlotEndTimeFormat: String
        get() {
            return startAndEndDate.second.format(DateTimeFormatter.ofPattern(timeSlotTimeFormat))
        }

    // Hour and minutes without an "am" or "pm" suffix
    val timeSlotBeginTimeDisplayFormat: String
        get() {
            // With begin 9:30 this gives "9:30", and the end property gives "2:00 pm" for 14:00.
            return startAndEndDate.first.format(DateTimeFormatter.ofPattern(timeSlotTimeStartDisplayFormat))
                .lowercase(Locale.ROOT)
        }

    // Use this format to always add "am" or "pm" suffix to display text
    val timeSlotEndTimeDisplayFormat: String
        get() {
            return startAndEndDate.second.format(DateTimeFormatter.ofPattern(timeSlotTimeEndDisplayFormat))
                .lowercase(Locale.ROOT)
        }

    // Hour range with am/pm marker, begin and end separated by " - "
    val timeDisplayText: String
        get() {
            val timeSlotFormat = DateTimeFormatter.ofPattern(timeSlotTimeDisplayFormat)
            // Minutes are dropped: 9:30 to 14:00 reads "9 AM - 2 PM" in an English locale.
            return startAndEndDate.first.format(timeSlotFormat) + " - " +
                startAndEndDate.second.format(timeSlotFormat)
        }

    val monthAndDay: String
        get() {
            // Always adds a period after the short US month, e.g. "May. 3".
            return "${startAndEndDate.first.month.getDisplayName(TextStyle.SHORT, Locale.US)}. ${
                startAndEndDate.first.dayOfMonth}"
        }

    val dayOfWeek: String
        get() {
            return startAndEndDate.first.dayOfWeek.getDisplayName(
                TextStyle.SHORT,
                Locale.US
            )
        }

    fun analyticsText(): String {
        return "$timeSlotDateFormat, $timeSlotBeginTimeFormat, $timeSlotEndTimeFormat"
    }

    /**
     * Only the "P" prefix is checked; a duration Duration.parse rejects, such as "P1Y", makes
     * hoursRemainingForDelivery throw.
     */
    private fun hasImmediateHour(input: String) = input.startsWith("P")

    private val startAndEndDate: Pair<ZonedDateTime, ZonedDateTime>
        get() {
            // Nothing is cached, so a malformed value or unknown timezone throws on the first
            // property read, not at construction.
            val formatter = DateTimeFormatter.ofPattern(v3DateFormatPattern)
            val valueStr = value.split("/")
            // Read as UTC then moved to timezone: "14:00:00Z" with timezone "+02:00" becomes
            // 16:00.
            val beginTime =
                LocalDateTime.from(formatter.parse(valueStr.first().removeSuffix("Z")))
                    .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                    .withZoneSameInstant(ZoneId.of(timezone))
            // for immediate deliveries the end time is the begin time plus the hours given in the value
            val endTime = hoursRemainingForDelivery?.let {
                beginTime.plusHours(it)
            } ?: LocalDateTime.from(formatter.parse(valueStr.last().removeSuffix("Z")))
                .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                .withZoneSameInstant(ZoneId.of(timezone))

            return Pair(beginTime, endTime)
        }
}
