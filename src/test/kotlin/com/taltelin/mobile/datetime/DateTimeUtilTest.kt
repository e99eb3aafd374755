/*
 * Checks DateTimeUtil's display formats, day comparisons and zone conversions. The JVM default
 * zone is set to New York for each test and restored after it.
 */
package com.taltelin.mobile.datetime

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DateTimeUtilTest {
    /**
     * Captured when the test instance is built, before setUp changes the JVM-wide default.
     */
    private val defaultZone = TimeZone.getDefault()

    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))

    @After
    fun tearDown() = TimeZone.setDefault(defaultZone)

    /**
     * Parses in the default zone, so every test date is New York local time.
     */
    private fun date(text: String) = DateTimeUtil.convertStringToDate(text, "yyyy-MM-dd HH:mm")

    @Test
    fun formatsDatesForDisplay() {
        // A range within one year drops the year, while the next range crosses New Year and shows
        // both years.
        assertEquals("Mar 5 - Mar 11", DateTimeUtil.formatDateRange(date("2024-03-05 10:00"), date("2024-03-11 10:00")))
        assertEquals(
            "Dec 27, 2023 - Jan 2, 2024",
            DateTimeUtil.formatDateRange(date("2023-12-27 10:00"), date("2024-01-02 10:00"))
        )
        assertEquals("March 2024", DateTimeUtil.getDateInMonthYearFormat(date("2024-03-05 10:00")))
        assertEquals("2:30 PM", DateTimeUtil.getTimeIn12HourFormatWithMinutes("14:30:00"))
        // A null date formats as an empty string.
        assertEquals("", DateTimeUtil.formatForDisplay(null))
    }

    @Test
    fun comparesCalendarDaysIgnoringTheTime() {
        // Only the calendar day counts: 23:00 is later than 01:00, yet the same day passes.
        assertTrue(DateTimeUtil.isDaySameDayOrBeforeOtherDay(date("2024-03-05 23:00"), date("2024-03-05 01:00")))
        assertTrue(DateTimeUtil.isDaySameDayOrBeforeOtherDay(date("2023-12-31 10:00"), date("2024-01-01 10:00")))
        // One minute later but on the next day fails.
        assertFalse(DateTimeUtil.isDaySameDayOrBeforeOtherDay(date("2024-03-06 00:00"), date("2024-03-05 23:59")))
    }

    @Test
    fun namesTodayAndTomorrow() {
        // Uses the real clock, and tomorrow is built with a Calendar in the same default zone.
        val now = DateTimeUtil.getCurrentDate()
        assertEquals("Today", DateTimeUtil.getTodayTomorrowDayOfWeek(now))
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
        assertEquals("Tomorrow", DateTimeUtil.getTodayTomorrowDayOfWeek(tomorrow))
        assertEquals("", DateTimeUtil.getTodayTomorrowDayOfWeek(null))
    }

    @Test
    fun convertsUtcTimesToTheUsersZone() {
        // 14:30 UTC is 09:30 in New York on March 1 (UTC-5) and 06:30 in Los Angeles (UTC-8).
        // Without a zone argument, the default zone is used.
        assertEquals("2024-03-01 09:30:00", DateTimeUtil.getStandardFormatFromUTCFormat("2024-03-01T14:30:00Z"))
        assertEquals(
            "2024-03-01 06:30:00",
            DateTimeUtil.getStandardFormatFromUTCFormat("2024-03-01T14:30:00Z", "America/Los_Angeles")
        )
    }

    @Test
    fun endOfDayAndNextMonth() {
        // The month after January 2024 ends on February 29, a leap day.
        assertEquals("February 29", DateTimeUtil.getDateWithoutYear(DateTimeUtil.getLastDayOfNextMonth(date("2024-01-31 12:00"))))
        val end: Date = DateTimeUtil.adjustToEndOfDay(date("2024-03-05 10:00"))
        // The end of the day is one millisecond before the next midnight.
        assertEquals(date("2024-03-06 00:00").time - 1, end.time)
    }
}
