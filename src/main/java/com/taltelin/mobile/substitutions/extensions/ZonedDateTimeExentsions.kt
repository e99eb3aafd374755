/*
 * Formats ZonedDateTime values as clock times, long dates and labels prefixed with Today or
 * Tomorrow, and counts the seconds from now to a given instant.
 */
package com.taltelin.mobile.substitutions.extensions

import com.taltelin.mobile.datetime.isToday
import com.taltelin.mobile.datetime.isTomorrow
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal fun ZonedDateTime.formatHoursMinutes12hrWithSpecialCase(): String {
    return when {
        this.hour == 12 && this.minute == 0 -> {
            "Noon"
        }
        this.hour == 0 && this.minute == 0 -> {
            "Midnight"
        }
        else -> {
            // Exact hours drop their minutes, so 3:00PM becomes 3PM while 3:05PM stays as it is.
            // Every branch ignores seconds.
            this.formatHoursMinutes12hr().replace(":00", "")
        }
    }
}

internal fun ZonedDateTime.getSecondsFromNow(): Long {
    // Counts whole seconds between the two instants: positive while this time is ahead, zero or
    // negative once it has passed.
    val now = ZonedDateTime.now().withZoneSameInstant(this.zone)
    return toEpochSecond() - now.toEpochSecond()
}

internal fun ZonedDateTime.formatHoursMinutes12hr(): String {
    return this.toLocalTime().format(DateTimeFormatter.ofPattern("h:mma"))
}

internal fun ZonedDateTime.formatLongDate(): String {
    return this.format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))
}

internal fun ZonedDateTime.formatLongDateWithSpecialCase(): String {
    // The prefix is empty for any day other than today or tomorrow, which leaves only the long
    // date.
    val relative = when {
        isToday() -> {
            "Today, "
        }
        isTomorrow() -> {
            "Tomorrow, "
        }
        else -> {
            ""
        }
    }
    return "$relative${formatLongDate()}"
}

internal fun ZonedDateTime.formatRelativeDayWithTime(): String {
    val relative = when {
        isToday() -> {
            "Today, "
        }
        isTomorrow() -> {
            "Tomorrow, "
        }
        else -> {
            ""
        }
    }
    return "$relative${formatHoursMinutes12hr()}"
}

internal fun ZonedDateTime.withLocalTimeZone(): ZonedDateTime {
    return this.withZoneSameInstant(ZonedDateTime.now().zone)
}
