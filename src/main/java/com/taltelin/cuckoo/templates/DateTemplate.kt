/*
 * Renders a "date" template as text. It checks the component name, then collects offset, format
 * and timezone parameters. It shifts the fixed or current time by each offset in turn, moves it to
 * the requested zone, and formats it with the given pattern or the default formatter.
 */
package com.taltelin.cuckoo.templates

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

class DateTemplate(private val date: ZonedDateTime?, private val defaultFormatter: DateTimeFormatter) : Template {
    /**
     * Without a fixed date, each format call uses the time at that moment.
     */
    constructor(
        defaultFormatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    ) : this(null, defaultFormatter)

    override val name: String get() = "date"

    override fun format(components: TemplateComponents): String {
        if (components.name != name) {
            throw Exception("Mismatched template. Attempted to use $name to parse ${components.name}.")
        }

        val offsets = mutableListOf<Offset>()
        var formatString: String? = null
        var timeZoneString: String? = null

        components.parameters.forEach {
            // A parameter written without a value fails here with IllegalArgumentException.
            val value = requireNotNull(it.value)
            when (it.name.lowercase(Locale.getDefault())) {
                "offset" -> offsets += Offset(value)
                "format" -> formatString = value
                "timezone" -> timeZoneString = value
                else -> throw Exception("Unrecognized date parameter: ${it.name} with value: ${it.value}.")
            }
        }

        val formatter = formatString?.let { DateTimeFormatter.ofPattern(it) } ?: defaultFormatter
        val zonedDateTime = date ?: ZonedDateTime.now()

        val dateWithOffset = offsets.fold(zonedDateTime) { dateWithOffset, offset ->
            dateWithOffset.plus(offset.temporalAmount)
        }

        val dateInRequestedZone = timeZoneString?.let {
            // TimeZone.getTimeZone returns GMT for an id it does not know, so a misspelt zone
            // yields GMT rather than an error.
            dateWithOffset.withZoneSameInstant(ZoneId.of(TimeZone.getTimeZone(it).id))
        } ?: dateWithOffset

        return dateInRequestedZone.format(formatter)
    }
}
