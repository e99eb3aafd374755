package com.taltelin.mobile.pharmacy.guestrefill.service.model

import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore

/**
 * Query Success Result Wrapper
 *
 * Holds the time slots, query items, pharmacy and phone numbers
 * of a successful query.
 */
data class QuerySuccessResultWrapper(
    val soonestTimeSlot: String,
    val soonestDisplay: String,
    val defaultTimeSlot: String,
    val defaultDisplay: String,
    val queryItems: List<QueryItemResult>,
    val pharmacy: RxTrackerStore,
    val patientPhoneNumber: String,
    val pharmacyPhoneNumber: String,
)
