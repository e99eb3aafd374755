/*
 * One prescription in the payment request body. The Expose marks decide which fields Gson writes
 * when the serializer is built to honour them.
 */
package com.taltelin.mobile.pharmacy.newcheckout.model

import com.google.gson.annotations.Expose

/**
 * One prescription of the payment request.
 */
data class PharmacyCheckoutItem(
    @Expose val patientId: String,
    @Expose val facilityId: String,
    @Expose val rxRecordNumber: String,
    @Expose val rxFillSequence: String
) {
    companion object {
        /**
         * Keeps only the four identifiers the payment call needs, and drops the name, cost and
         * selection. patientId comes from assignedPatientId.
         */
        fun build(prescription: CheckoutPrescription) = PharmacyCheckoutItem(
            patientId = prescription.assignedPatientId,
            facilityId = prescription.facilityId,
            rxRecordNumber = prescription.rxRecordNumber,
            rxFillSequence = prescription.rxFillSequence
        )
    }
}
