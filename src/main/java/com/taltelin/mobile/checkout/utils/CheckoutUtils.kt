/*
 * Turns checkout pickup and delivery slot strings into display text: hours until pickup,
 * hour-range labels, day and month headers, and one-line order summaries. Dates arrive as
 * "yyyy-MM-dd" and times as "HH:mm". Each method parses them with its own SimpleDateFormat, or
 * with a per-thread one, and then hands the dates to DateTimeUtil for day names and differences.
 * The public fulfillment formatters return an empty string when a time is bad. The order-summary
 * path returns null on a missing date, missing slot times or any ParseException. No method keeps
 * state between calls beyond the per-thread parser, so calls can come in any order.
 */
package com.taltelin.mobile.checkout.utils

import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.util.StringUtil
import com.taltelin.mobile.util.log.Log
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object CheckoutUtils {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, and the US locale
     * keeps digit parsing independent of the device locale.
     */
    private val PICKUP_DATE_TIME_FORMAT: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat {
            return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        }
    }

    private const val TOMORROW = "Tomorrow,"

    private const val TODAY = "Today"

    private const val DATE_FORMAT = "yyyy-MM-dd"

    /**
     * Filled in order with the day word, the "month day," text, the begin time and the end time.
     */
    private const val ORDER_SUMMARY_FORMAT_TIME = "%s, %s %s - %s"

    private const val WITHIN = "Within"

    /**
     * The formatted result must contain a space, because both summary builders split it and read
     * the first two pieces.
     */
    private const val FORMAT_TIME_MONTH = "MMM d"

    @JvmStatic
    fun calculateOrderLeadTime(pickupDate: String, pickupBeginTime: String): String {
        val currentDate = Calendar.getInstance()
        val pickUpTime = Calendar.getInstance()
        // Joins the parts into the "yyyy-MM-dd HH:mm" shape the thread-local parser expects, such
        // as a date, a space and "14:30".
        val dateAndTime = pickupDate + " " + pickupBeginTime
        try {
            val inputFormat: DateFormat = PICKUP_DATE_TIME_FORMAT.get()!!
            pickUpTime.time = inputFormat.parse(dateAndTime)
        } catch (e: ParseException) {
            // Ignored; pickUpTime stays at the current time, so the difference comes out as 0
        }
        val hoursDiff = DateTimeUtil.getDifferenceInHours(currentDate, pickUpTime)
        return hoursDiff.toString()
    }

    @JvmStatic
    fun formatFulfillmentTimeForAda(startTime: String, endTime: String): String {
        val fromTime = formatTimeForCheckout(startTime)
        val toTime = formatTimeForCheckout(endTime)
        // Both ends must parse, and if either is empty the whole label is "", so a half range is
        // never shown; "14:00" and "17:00" give "2 PM to 5 PM" in an English locale.
        return if (StringUtil.isNotEmpty(fromTime) && StringUtil.isNotEmpty(toTime)) {
            java.lang.String.format(Locale.getDefault(), "%1s to %2s", fromTime, toTime)
        } else {
            ""
        }
    }

    @JvmStatic
    fun formatFulfillmentTime(startTime: String, endTime: String): String {
        val fromTime = formatTimeForCheckout(startTime)
        val toTime = formatTimeForCheckout(endTime)
        return if (StringUtil.isNotEmpty(fromTime) && StringUtil.isNotEmpty(toTime)) {
            // Same rule as the ADA variant but joined with a dash, for example "2 PM - 5 PM".
            java.lang.String.format(Locale.getDefault(), "%1s - %2s", fromTime, toTime)
        } else {
            ""
        }
    }

    @JvmStatic
    private fun formatTimeForCheckout(time: String): String {
        var dateVal = ""
        try {
            // Parses with the device locale, and the "h a" output then keeps only the hour, so
            // "14:30" becomes "2 PM" in an English locale and the minutes are dropped.
            val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val eventDate = inputFormat.parse(time)

            val dateFormatter = SimpleDateFormat("h a", Locale.getDefault())
            // Uses the same default zone the parser used, so the hour is not shifted between
            // parsing and formatting.
            dateFormatter.timeZone = Calendar.getInstance().timeZone

            dateVal = dateFormatter.format(eventDate)
        } catch (e: ParseException) {
            // On failure dateVal stays "", which both fulfillment formatters treat as an unusable
            // time.
            Log.v("CartUtils", "Error parsing date", e)
        }
        return dateVal
    }

    @JvmStatic
    fun formatFulfillmentDate(startDate: String): Array<String> {
        val convertedDate = DateTimeUtil.convertStringToDate(startDate, DATE_FORMAT)
        val dayTitle = getDayTitle(convertedDate)
        val adaDayTitle = getAdaDayString(convertedDate)

        val header = java.lang.String.format(
                Locale.getDefault(),
                "%1s %2s",
                DateTimeUtil.getMonthWithAbbreviationFromDate(convertedDate),
                DateTimeUtil.getDayNumberFromDate(convertedDate)
        )
        val adaHeader = java.lang.String.format(
                Locale.getDefault(),
                "%1s %2s",
                DateTimeUtil.getMonthFromDate(convertedDate),
                DateTimeUtil.getDayNumberFromDate(convertedDate)
        )
        // Callers read this by position: 0 is the day title, 1 the ADA day title, 2 the header
        // built with getMonthWithAbbreviationFromDate, and 3 the same header built with
        // getMonthFromDate.
        return arrayOf(dayTitle, adaDayTitle, header, adaHeader)
    }

    @JvmStatic
    private fun getDayTitle(convertedDate: Date): String =
            if (DateTimeUtil.isDaySameDayOrBeforeOtherDay(convertedDate, DateTimeUtil.getCurrentDate())) {
                TODAY
            } else {
                DateTimeUtil.getDayDisplayNameFromDate(convertedDate)
            }

    @JvmStatic
    private fun getAdaDayString(convertedDate: Date): String =
            if (DateTimeUtil.isDaySameDayOrBeforeOtherDay(convertedDate, DateTimeUtil.getCurrentDate())) {
                TODAY
            } else {
                DateTimeUtil.getDayAdaStringFromDate(convertedDate)
            }

    @JvmStatic
    private fun formatTime(
            date: String,
            beginTime: String,
            endTime: String,
            monthFormat: String,
            format: String
    ): String? {
        val locale = Locale.US
        val sdfMonth = SimpleDateFormat(monthFormat, locale)
        val dateFormat = SimpleDateFormat(DATE_FORMAT, locale)
        // A ParseException here is not caught locally; formatTimeForOrderSummary catches it and
        // returns null.
        val toDate = dateFormat.parse(date)
        val day = DateTimeUtil.getTodayTomorrowDayOfWeek(toDate) // today or tomorrow day

        if (toDate == null) {
            return null
        } else {
            // With "MMM d" this yields the month abbreviation and the day number, and re-joining
            // pieces 0 and 1 adds a trailing comma, so the result reads "<day>, <Mon> <d>, 09:00 -
            // 11:00" with the begin and end times passed through unchanged.
            val formatStringArray = sdfMonth.format(toDate).split(" ") // custom month date format
            val adjustedSearchDate = formatStringArray[0] + " " + formatStringArray[1] + ","
            return java.lang.String.format(format, day, adjustedSearchDate, beginTime, endTime)
        }
    }

    fun formatTimeForOrderSummary(
            timeSlotDate: String,
            immediateHour: Int?,
            timeSlotBeginTime: String?,
            timeSlotEndTime: String?
    ): String? {
        try {
            // immediateHour wins whenever it is set, even if slot times are also present.
            return when {
                immediateHour != null -> {
                    // Only values above 1 are plural: 1 gives "Within 1 hour", 3 gives "Within 3
                    // hours", and 0 also gives "hour".
                    val format = if (immediateHour > 1) "hours" else "hour"
                    val time = "$WITHIN $immediateHour $format"
                    formatTimeForOrderSummaryDelivery(timeSlotDate, time)
                }
                // Both slot times are needed, so with only one of them the summary is null.
                timeSlotBeginTime != null && timeSlotEndTime != null ->
                    formatTime(timeSlotDate, timeSlotBeginTime, timeSlotEndTime, FORMAT_TIME_MONTH, ORDER_SUMMARY_FORMAT_TIME)
                else -> null
            }
        } catch (exception: ParseException) {
            return null
        }
    }

    @Suppress("MagicNumber")
    private fun formatTimeForOrderSummaryDelivery(timeSlotDate: String, timeSlotBeginTime: String): String? {
        val locale = Locale.US
        val sdfMonth = SimpleDateFormat(FORMAT_TIME_MONTH, locale)
        val dateFormat = SimpleDateFormat(DATE_FORMAT, locale)
        val givenDate = dateFormat.parse(timeSlotDate)
        return if (givenDate == null) {
            null
        } else {
            val todayTomorrowDay = DateTimeUtil.getTodayTomorrowDayOfWeek(givenDate) // today or tomorrow day
            val formatStringArray = sdfMonth.format(givenDate).split(" ")
            val adjustedStringDate = formatStringArray[0] +
                    " " +
                    formatStringArray[1] +
                    "," +
                    " "
            // Builds "<day>, <Mon> <d>, Within 2 hours", where the within-text takes the place of
            // the begin and end range that formatTime would print.
            todayTomorrowDay + "," + " " + adjustedStringDate + timeSlotBeginTime
        }
    }
}
