package com.taltelin.mobile.datetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date and time helpers for the app's display texts (US English, the device's time zone unless a
 * zone is given).
 */
object DateTimeUtil {
    private const val UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    private const val UTC_LENGTH = 19 // "2024-03-01T14:30:00"
    private const val STANDARD_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val TODAY = "Today"
    private const val TOMORROW = "Tomorrow"

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.US).format(date)

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    @JvmStatic
    fun getCurrentTimeInMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentDate(): Date = Date(getCurrentTimeInMillis())

    @JvmStatic
    fun currentDate(): Date = getCurrentDate()

    @JvmStatic
    fun getCurrentHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    /**
     * The same moment one month back.
     */
    @JvmStatic
    fun getPreviousMonth(): Date = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time

    /**
     * The last day of the month after [date]'s month, e.g. 2024-01-15 gives 2024-02-29.
     */
    @JvmStatic
    fun getLastDayOfNextMonth(date: Date): Date = calendarOf(date).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, 1)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }.time

    /**
     * A date one day from now, for things not due yet.
     */
    @JvmStatic
    fun buildFutureDate(): Date = Date(getCurrentTimeInMillis() + TimeUnit.DAYS.toMillis(1))

    /**
     * The last millisecond of [date]'s day.
     */
    @JvmStatic
    fun adjustToEndOfDay(date: Date): Date = calendarOf(date).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time

    /**
     * Parses [dateString] written in the SimpleDateFormat [format]; throws a ParseException when it
     * doesn't match.
     */
    @JvmStatic
    fun convertStringToDate(dateString: String, format: String): Date =
        SimpleDateFormat(format, Locale.US).parse(dateString)!!

    /**
     * Parses a timestamp such as "2024-03-01T14:30:00Z" (fraction of seconds and the zone letter
     * ignored) read in the time zone [timezone].
     */
    @JvmStatic
    fun convertZuluStringToDate(value: String, timezone: String): Date =
        SimpleDateFormat(UTC_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone(timezone) }
            .parse(value.take(UTC_LENGTH))!!

    /**
     * "2024-03-01T14:30:00Z" (UTC) as "yyyy-MM-dd HH:mm:ss" in [timezone], by default the device's.
     */
    @JvmStatic
    @JvmOverloads
    fun getStandardFormatFromUTCFormat(utcDateTime: String, timezone: String? = null): String {
        val date = convertZuluStringToDate(utcDateTime, "UTC")
        return SimpleDateFormat(STANDARD_FORMAT, Locale.US).apply {
            timeZone = timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        }.format(date)
    }

    /**
     * "14:30" (or "14:30:00") as "2 PM"; minutes are dropped.
     */
    @JvmStatic
    fun getTimeIn12HoursFormat(time: String): String =
        format("h a", SimpleDateFormat("HH:mm", Locale.US).parse(time.take(5))!!)

    /**
     * "14:30" (or "14:30:00") as "2:30 PM".
     */
    @JvmStatic
    fun getTimeIn12HourFormatWithMinutes(time: String): String =
        format("h:mm a", SimpleDateFormat("HH:mm", Locale.US).parse(time.take(5))!!)

    /** "March 2024" */
    @JvmStatic
    fun getDateInMonthYearFormat(date: Date): String = format("MMMM yyyy", date)

    /** "March 5" */
    @JvmStatic
    fun getDateWithoutYear(date: Date): String = format("MMMM d", date)

    /** "March" */
    @JvmStatic
    fun getMonthFromDate(date: Date): String = format("MMMM", date)

    /** "Mar" */
    @JvmStatic
    fun getMonthWithAbbreviationFromDate(date: Date): String = format("MMM", date)

    /** 5 for March 5 */
    @JvmStatic
    fun getDayNumberFromDate(date: Date): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)

    /** "Tue" */
    @JvmStatic
    fun getDayDisplayNameFromDate(date: Date): String = format("EEE", date)

    /** "Tuesday", for screen readers */
    @JvmStatic
    fun getDayAdaStringFromDate(date: Date): String = format("EEEE", date)

    /** "03/05/2024"; an absent date gives "" */
    @JvmStatic
    fun formatForDisplay(date: Date?): String = date?.let { format("MM/dd/yyyy", it) } ?: ""

    /** "Mar 5, 2024" */
    @JvmStatic
    fun formatWithNormalDisplay(date: Date): String = format("MMM d, yyyy", date)

    /** "March 5, 2024" */
    @JvmStatic
    fun formatWithFullMonthDisplay(date: Date): String = format("MMMM d, yyyy", date)

    /**
     * "Mar 5 - Mar 11"; with different years "Dec 27, 2023 - Jan 2, 2024".
     */
    @JvmStatic
    fun formatDateRange(startDate: Date, endDate: Date): String {
        val sameYear = calendarOf(startDate).get(Calendar.YEAR) == calendarOf(endDate).get(Calendar.YEAR)
        val pattern = if (sameYear) "MMM d" else "MMM d, yyyy"
        return "${format(pattern, startDate)} - ${format(pattern, endDate)}"
    }

    /**
     * True when [day] falls on [otherDay]'s calendar day or an earlier one (time of day ignored).
     */
    @JvmStatic
    fun isDaySameDayOrBeforeOtherDay(day: Date, otherDay: Date): Boolean {
        val first = calendarOf(day)
        val second = calendarOf(otherDay)
        val firstYear = first.get(Calendar.YEAR)
        val secondYear = second.get(Calendar.YEAR)
        return firstYear < secondYear ||
            (firstYear == secondYear && first.get(Calendar.DAY_OF_YEAR) <= second.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * "Today", "Tomorrow", or the day of the week ("Friday") for any other date; "" for no date.
     */
    @JvmStatic
    fun getTodayTomorrowDayOfWeek(date: Date?): String {
        date ?: return ""
        val today = getCurrentDate()
        val tomorrow = Date(today.time + TimeUnit.DAYS.toMillis(1))
        return when {
            isSameDay(date, today) -> TODAY
            isSameDay(date, tomorrow) -> TOMORROW
            else -> format("EEEE", date)
        }
    }

    private fun isSameDay(first: Date, second: Date): Boolean =
        isDaySameDayOrBeforeOtherDay(first, second) && isDaySameDayOrBeforeOtherDay(second, first)

    /**
     * Whole hours from [from] to [to], negative when [to] is earlier.
     */
    @JvmStatic
    fun getDifferenceInHours(from: Calendar, to: Calendar): Long =
        TimeUnit.MILLISECONDS.toHours(to.timeInMillis - from.timeInMillis)
}
