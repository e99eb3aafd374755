package com.taltelin.mobile.datetime

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Converts the given [LocalTime] into an 12-hour time String without AM or PM (i.e - 5)
 *
 * @return the hour as a String (i.e - 5, 6, 8)
 */
fun LocalTime.formatHour(): String {
    // With 12-hour hour of day and no padding, noon and midnight both give "12".
    val formatter = DateTimeFormatter.ofPattern("h")
    return formatter.format(this)
}

/**
 * Converts the given [LocalTime] into an 12-hour time String with AM or PM (i.e - 5PM)
 *
 * @return the time as a String (i.e - 5PM, 6PM, 8PM)
 */
fun LocalTime.formatHourAMPM(): String {
    val formatter = DateTimeFormatter.ofPattern("ha")
    return formatter.format(this)
}

/**
 * Converts the given [LocalTime] into an 12-hour time String with AM or PM in lowercase format (i.e - 5pm)
 *
 * @return the time formatted as ha in lowercase. (i.e - 5pm, 6pm, 8pm)
 */
fun LocalTime.formatHourAMPMLowerCase(): String {
    val formatter = DateTimeFormatter.ofPattern("ha")
    // The AM/PM text comes from the default locale before lowercasing, so "5PM" becomes "5pm".
    return formatter.format(this).lowercase(Locale.getDefault())
}

/**
 * Formats the given [LocalTime] into an 12-hour time String with AM or PM in lowercase format and omits
 * minutes if they are zero
 *
 * @return the time formatted as ha or h:mma in lowercase (i.e - 5pm, 6pm, 8pm, 7:31pm)
 */
fun LocalTime.formatTimeOptionalMinutesAMPMLowerCase(): String {
    // When minutes are zero the minute part is dropped, e.g. 19:00 gives "7pm" but 19:31 gives
    // "7:31pm".
    if (this.minute == 0) {
        val formatter = DateTimeFormatter.ofPattern("ha")
        return formatter.format(this).lowercase(Locale.getDefault())
    }

    return this.formatHourMinutesAMPM()
}

/**
 * Formats the given [LocalTime] into a String with Hours and Minutes AM or PM in lowercase format (i.e - 5:01pm)
 *
 * @return the time formatted as h:mma in lowercase.
 */
fun LocalTime.formatHourMinutesAMPM(): String {
    val formatter = DateTimeFormatter.ofPattern("h:mma")
    return formatter.format(this).lowercase(Locale.getDefault())
}

/**
 * Parses a [LocalTime] from a string
 *
 * @return the parsed time, or null if the text is null
 */
fun CharSequence?.parseLocalTimeOrNull(): LocalTime? {
    // Non-null text that fails to parse throws rather than returning null.
    return this?.let { LocalTime.parse(it) }
}
