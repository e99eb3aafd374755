package com.taltelin.mobile.pharmacy.autorefill.service.model

/**
 * Auto refill prescription updates data model which contain rx record number and
 * enable/disable flag.
 */
data class AutoRefillUpdates(
    val rxRecordNumber: String,
    val enroll: Boolean
)
