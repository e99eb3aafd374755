/*
 * Immutable value holding one prescription's identifiers, name, refill status and payment details;
 * patientPay, the card fields and promiseTime may be null.
 */
package com.taltelin.mobile.pharmacy.refills.model

data class RxWrapper (
    val patientId: String,
    val facilityId: String,
    val rxNumber: String,
    val recordNumber: String,
    val fillSequence: String,
    val name: String,
    val status: RefillStatus,
    val patientPay: Double?,
    val isAllowPayment: Boolean,
    val isRefillable: Boolean,
    val isHidden: Boolean,
    val paymentCardType: String?,
    val paymentCardLastFour: String?,
    val promiseTime: String?,
)
