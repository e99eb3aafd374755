package com.taltelin.mobile.storeordering.model

import java.time.LocalDate

/**
 * A month together with its minimum and maximum dates.
 */
internal data class OrderAheadCalendar(
    val month: String,
    val minDate: LocalDate,
    val maxDate: LocalDate
)
