/*
 * Pairs a chosen pickup day with the time slot picked on it.
 */
package com.taltelin.mobile.storeordering.model

public data class SelectedCheckoutTime(
    val timeSlotDay: TimeSlotDay,
    val timeSlot: TimeSlotTime
)
