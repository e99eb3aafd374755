/*
 * Turns an upcoming order's slot date, plus either an immediate-hour window or a begin and end
 * time, into one display line. formatTimeForOrderSummary chooses the branch: an immediate hour
 * wins over begin and end times, and with neither the result is null. Both private helpers parse
 * the date as yyyy-MM-dd, prefix a day label from DateTimeUtil and render the month and day in US
 * English. A ParseException from either helper is caught and turned into null.
 */
package com.taltelin.mobile.cart.utils

import androidx.annotation.NonNull
import com.taltelin.mobile.datetime.DateTimeUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Helpers to format upcoming order times for the home page.
 *
 */
object HomePageUtil {
    private const val FORMAT_TIME_MONTH = "MMM d"
    private const val DATE_FORMAT = "yyyy-MM-dd"
    private const val ORDER_SUMMARY_FORMAT_TIME = "%s, %s %s - %s"
    private const val WITHIN = "Within"

    /**
     * On Home, for upcoming orders for both PU and Delivery,format the time and show it on screen
     * @param timeSlotDate String
     * @param immediateHour Int?
     * @param timeSlotBeginTime String
     * @param timeSlotEndTime String
     * @return String
     */
    fun formatTimeForOrderSummary(
        timeSlotDate: String,
        immediateHour: Int?,
        timeSlotBeginTime: String?,
        timeSlotEndTime: String?
    ): String? =
        try {
            when {
                immediateHour != null -> {
                    // Values of 1 or less take the singular, so 1 gives "Within 1 hour" and 3
                    // gives "Within 3 hours".
                    val hourText = if (immediateHour > 1) "hours" else "hour"
                    formatTimeForOrderSummaryDelivery(timeSlotDate, "$WITHIN $immediateHour $hourText")
                }
                timeSlotBeginTime != null && timeSlotEndTime != null ->
                    formatTime(timeSlotDate, timeSlotBeginTime, timeSlotEndTime)
                else -> null
            }
        } catch (exc: ParseException) {
            null
        }

    @JvmStatic
    @NonNull
    private fun formatTime(date: String, beginTime: String, endTime: String): String? {
        val monthTimeFormat = SimpleDateFormat(FORMAT_TIME_MONTH, Locale.US)
        val dateTimeFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
        val dateObject = dateTimeFormat.parse(date)
        val todayOrTomorrow = DateTimeUtil.getTodayTomorrowDayOfWeek(dateObject)
        return if (dateObject == null) {
            null
        } else {
            // The "MMM d" pattern in US English gives text such as "Mar 5", which splits into
            // month and day and is rejoined with a trailing comma.
            val result = monthTimeFormat.format(dateObject).split(" ")
            val dateResult = "${result[0]} ${result[1]},"
            String.format(ORDER_SUMMARY_FORMAT_TIME, todayOrTomorrow,
                dateResult, DateTimeUtil.getTimeIn12HoursFormat(beginTime),
                DateTimeUtil.getTimeIn12HoursFormat(endTime)
            )
        }
    }

    private fun formatTimeForOrderSummaryDelivery(timeSlotDate: String, timeSlotBeginTime: String): String? {
        val monthTimeFormat = SimpleDateFormat(FORMAT_TIME_MONTH, Locale.US)
        val dateTimeFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
        val dateObject = dateTimeFormat.parse(timeSlotDate)
        return if (dateObject == null) {
            null
        } else {
            val todayOrTomorrow = DateTimeUtil.getTodayTomorrowDayOfWeek(dateObject)
            val result = monthTimeFormat.format(dateObject).split(" ")
            val dateResult = "${result[0]} ${result[1]}, "
            // Unlike formatTime, the window text follows the date directly, so a label L and a
            // 2-hour window give "L, Mar 5, Within 2 hours".
            return "$todayOrTomorrow, $dateResult$timeSlotBeginTime"
        }
    }
}
