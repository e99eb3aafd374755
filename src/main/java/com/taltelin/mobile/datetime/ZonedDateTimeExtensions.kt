package com.taltelin.mobile.datetime

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.text.replace

/**
 * Determines if the current [ZonedDateTime] is the same day as [dateTime]
 *
 * @param dateTime to compare against the current [ZonedDateTime]
 * @return Boolean if the current [ZonedDateTime] is the same day as [dateTime]
 */
fun ZonedDateTime.isSameDay(dateTime: ZonedDateTime): Boolean {
    // Compares calendar fields as they stand in each value's own zone without converting, so the
    // same instant in two zones can be reported as different days.
    return this.dayOfYear == dateTime.dayOfYear && this.year == dateTime.year
}

/**
 * Determines if the current [ZonedDateTime] is today
 *
 * @return Boolean if the current [ZonedDateTime] is today
 */
fun ZonedDateTime.isToday(): Boolean {
    // Convert now's time to the time zone of it's local time zone as well!
    val timezone = this.zone
    // Now is converted into this value's zone so both calendar dates are read in the same zone.
    val dateToCompare = ZonedDateTime.now().withZoneSameInstant(timezone)

    return this.isSameDay(dateToCompare)
}

/**
 * Determines if the current [ZonedDateTime] is within number of [days] in the future
 *
 * For example,
 *      day = 15 (i.e - The date being checked is on the 15th)
 *      current date = 10 (i.e - Now is the 10th of current month)
 *      days = 5 (i.e - How many days we are checking against)
 *
 *  The example above would return true
 *
 * @param [days] number of days to compare
 */
fun ZonedDateTime.isWithinDaysFuture(days: Long): Boolean {
    // Convert now's time to the time zone of it's local time zone as well!
    val timezone = this.zone

    // Get a value for the day within days exclusive (i.e - 10/15/2018 00:00:00.000 for days of 4 if current day is 10/10/2018 12:00:00)
    val dateWithinDaysExclusive = ZonedDateTime.of(
        LocalDate.now().plusDays(days + 1),
        LocalTime.of(0, 0, 0),
        timezone,
    )
    // Return [true] if this time is more than a second after the current time and its day
    // starts before the exclusive cutoff day
    return this.isAfter(ZonedDateTime.now().withZoneSameInstant(timezone).plusSeconds(1)) &&
        ZonedDateTime.of(this.toLocalDate(), LocalTime.of(0, 0, 0), timezone).isBefore(
            dateWithinDaysExclusive,
        )
}

/**
 * Determines if the current [ZonedDateTime] is within tomorrow
 *
 * @return Boolean if the current [ZonedDateTime] is within tomorrow
 */
fun ZonedDateTime.isTomorrow(): Boolean {
    // Covers every future moment through the end of tomorrow, including the rest of today beyond
    // one second from now.
    return this.isWithinDaysFuture(1)
}

/**
 * Parses a [ZonedDateTime] from string
 * @return ZonedDateTime, or null if the text is null
 */
fun CharSequence?.parseZonedDateTimeOrNull(): ZonedDateTime? {
    // Non-null text that fails to parse throws rather than returning null.
    return this?.let { ZonedDateTime.parse(this) }
}

/**
 * Formats a [ZonedDateTime] as a year-month-day string (i.e - 2018-10-04)
 * @return date formatted as yyyy-MM-dd
 */
fun ZonedDateTime.formatYearMonthDay(): String {
    val myFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    return myFormatter.format(this)
}

/**
 * Converts [ZonedDateTime] to a lower case short format  (i.e. 10am)
 *
 * @return the time as a String (i.e - 5pm, 6pm, 8pm)
 */
fun ZonedDateTime.formatHourAMPMLowerCase(): String {
    val formatter = DateTimeFormatter.ofPattern("ha")
    // Replaces only uppercase AM and PM, so other locale markers pass through unchanged.
    return formatter.format(this).replace("AM", "am").replace("PM", "pm")
}
