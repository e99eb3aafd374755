/*
 * Parses offset text such as "+3 days" into a signed magnitude, a singular unit name and a
 * java.time amount that DateTemplate adds to a date.
 */
package com.taltelin.cuckoo.templates

import java.time.Duration
import java.time.Period
import java.time.temporal.TemporalAmount

internal class Offset(stringValue: String) {
    private val components: List<String>

    val magnitude: Long
    val unit: String
    val temporalAmount: TemporalAmount

    init {
        // Exactly one space must separate the two parts, so "+1  hour" splits into three pieces
        // and is rejected.
        val splitValue = stringValue.split(" ")
        if (splitValue.size != 2) {
            throw Exception("Badly formatted offset: $stringValue. Format should be <magnitude unit> e.g '+1 hour'.")
        }
        this.components = splitValue

        this.magnitude = components[0].toLong() // @TODO A string "oh hai" might crash at runtime
        // Dropping one trailing "s" lets "hours" and "hour" reach the same branch.
        this.unit = components[1].removeSuffix("s") // @TODO support more forgiving spelling
        this.temporalAmount =
            when (unit) {
                "second" -> Duration.ofSeconds(magnitude)
                "minute" -> Duration.ofMinutes(magnitude)
                "hour" -> Duration.ofHours(magnitude)
                "day" -> Duration.ofDays(magnitude)
                "week" -> Period.ofWeeks(magnitude.toInt())
                "month" -> Period.ofMonths(magnitude.toInt())
                "year" -> Period.ofYears(magnitude.toInt())
                else -> throw Exception("Unknown offset unit: $unit")
            }
    }
}
