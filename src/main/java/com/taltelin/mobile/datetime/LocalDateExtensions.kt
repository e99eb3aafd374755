package com.taltelin.mobile.datetime

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.text.replace

fun LocalDate.isLessThan21YearsAgo(): Boolean {
    // Uses the device's current date and default zone; a date exactly 21 years ago counts as not
    // less than 21 years.
    val cutOffDate = LocalDate.now().minusYears(21)
    return this.isAfter(cutOffDate)
}

fun LocalDate.isWithinDaysAgo(days: Int): Boolean {
    val cutOffDate = LocalDate.now().minusDays(days.toLong())
    // Inclusive of the cutoff day: with days = 7, a date exactly seven days back returns true.
    return this.isEqual(cutOffDate) || this.isAfter(cutOffDate)
}

fun LocalDate.isLessThanDaysAgo(days: Int): Boolean {
    val cutOffDate = LocalDate.now().minusDays(days.toLong())
    // Exclusive of the cutoff day: with days = 7, a date exactly seven days back returns false.
    return this.isAfter(cutOffDate)
}

/**
 * Formats the [LocalDate] in a long-form date in MMMM d, yyy format (i.e - October 24, 1991)
 *
 * @return date formatted as String
 */
fun LocalDate.formatLong(): String {
    // Pattern letters follow the JVM default locale, so month names change with the device
    // language.
    val myFormatter = DateTimeFormatter.ofPattern("MMMM d, yyy")
    return myFormatter.format(this)
}

/**
 * Formats the [LocalDate] in a long-form date in eeee, MMMM d, yyy format (i.e - Thursday, October 24, 1991)
 *
 * @return date formatted as String
 */
fun LocalDate.formatLongWithDayOfWeek(): String {
    val myFormatter = DateTimeFormatter.ofPattern("eeee, MMMM d, yyy")
    return myFormatter.format(this)
}

/**
 * Parses a [LocalDate] from a string using [formatter]
 *
 * @return the parsed date or null
 */
fun CharSequence?.parseLocalDateOrNull(
    formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE,
): LocalDate? {
    return this?.let {
        try {
            // Any parse failure, including a malformed string or a pattern mismatch, yields null
            // instead of throwing.
            LocalDate.parse(it, formatter)
        } catch (e: Exception) {
            // Default to null
            null
        }
    }
}

/**
 * Converts [LocalDate] to a short format string -  (i.e - Oct. 24)
 * @return date formatted as MMM. d
 */
fun LocalDate.formatShortMonthDay(): String {
    // The literal period after the month abbreviation would give "May." for May, so it is dropped
    // there only; other months keep it, e.g. "Oct. 24".
    return DateTimeFormatter.ofPattern("MMM. d")
        .format(this)
        .replace("May.", "May")
}

/**
 * Converts given [LocalDate] to:
 *   - "today" if equals current date
 *   - "tomorrow" if equals current date + 1 day
 *   - otherwise an [formatShortMonthDay]
 */
fun LocalDate.formatTodayTomorrowShortMonthDay(): String {
    val now = LocalDate.now()
    return when {
        now == this -> "today"
        // Being one day after today means tomorrow.
        now == this.minusDays(1) -> "tomorrow"
        else -> formatShortMonthDay()
    }
}
