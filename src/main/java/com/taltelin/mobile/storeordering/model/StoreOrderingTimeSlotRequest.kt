package com.taltelin.mobile.storeordering.model

/**
 * Request to get store ordering time slots
 */
data class StoreOrderingTimeSlotRequest(
    val division: String,
    val store: String,
    val data: TimeSlotRequestData
)
