package com.taltelin.mobile.substitutions.extensions

import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object SubstitutionsUtil {

    private const val SECONDS_PER_HOUR = 3600L

    /**
     * This is a specific implementation of a time countdown used in
     * substitutions.
     *
     * Any changes to this implementation will affect the implementation everywhere
     * that this method is used (substitutions).
     *
     * @param dateTime the date time to countdown to
     * @return a countdown string such as 15:00, or 1:15:00 when an hour or more remains
     */
    fun formatTimeFromNow(dateTime: ZonedDateTime): String {
        // Past or present times return early, because LocalTime.ofSecondOfDay rejects negative
        // seconds.
        val seconds = dateTime.getSecondsFromNow()

        // pre-emptive exit
        // if the time is in the past
        // return 0:00
        if (seconds <= 0) {
            return "0:00"
        }

        // Only minutes and seconds come from the LocalTime; the hours are counted apart, so a
        // countdown of a day or more shows all its hours (90000 seconds gives "25:00:00").
        val time = LocalTime.ofSecondOfDay(seconds % SECONDS_PER_HOUR)
        val hours = seconds / SECONDS_PER_HOUR
        // Example: 4500 seconds gives "1:15:00", while 900 seconds gives "15:00" with no hour
        // field.
        return if (hours > 0) {
            "$hours:" + time.format(DateTimeFormatter.ofPattern("mm:ss"))
        } else {
            time.format(DateTimeFormatter.ofPattern("m:ss"))
        }
    }
}
