package com.taltelin.mobile.storeordering.model

import java.time.ZonedDateTime

// Request data for StoreOrderingTimeSlotRequest
data class TimeSlotRequestData(
    val requestedDate: ZonedDateTime,
    val cartItems: List<StoreOrderingProduct>,
    val leadTimeType: LeadTimeAvailability
)
