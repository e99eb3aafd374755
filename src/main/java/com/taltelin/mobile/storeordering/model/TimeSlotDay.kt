/*
 * One selectable calendar day, with its display labels, its date and a mutable selection flag.
 */
package com.taltelin.mobile.storeordering.model

import java.time.LocalDate

data class TimeSlotDay(
    val name: String,
    val dayNumber: String,
    var selected: Boolean = false,
    val date: LocalDate
)
