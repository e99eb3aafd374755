package com.taltelin.mobile.storeordering.model

/**
 * One pickup day of the checkout with the time slots offered on it.
 */
data class CheckoutTimeSlots(
    val timeSlotDay: TimeSlotDay,
    val availableTimeSlots: List<TimeSlotTime>
)
