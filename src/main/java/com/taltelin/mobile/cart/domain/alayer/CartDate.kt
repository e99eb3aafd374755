package com.taltelin.mobile.cart.domain.alayer

import android.os.Parcelable
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import kotlinx.parcelize.Parcelize

/**
 * A date of a cart event.
 *
 * @param value The date stored as an instant string.
 * @param timezone The time zone name for when this date was created or last modified.
 */
@Parcelize
data class CartDate(
    var value: String,

    var timezone: String
) : Parcelable {
    /**
     * Creates a date from [value], formatted as an instant with millisecond precision
     * and the zone name of [value].
     *
     * @param value The value to set, the current time by default
     */
    constructor(value: ZonedDateTime = ZonedDateTime.now()) : this(
        dateFormatter.format(value),
        timezoneFormatter.format(value)
    )

    /**
     * Both formatters are immutable and thread-safe, so one shared instance serves every CartDate.
     */
    companion object {
        // Formats as a UTC instant with exactly three fraction digits, such as
        // 2020-01-02T03:04:05.600Z, whatever the zone of the input.
        private val dateFormatter: DateTimeFormatter =
            DateTimeFormatterBuilder().appendInstant(3).toFormatter()
        // Pattern "z" gives a short zone name such as PST or EDT, not a region ID, so it cannot be
        // parsed back to an exact zone.
        private val timezoneFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("z")

        /** The zone name of the current time. */
        val myTimezone
            get() = timezoneFormatter.format(ZonedDateTime.now())
    }
}
