package com.taltelin.mobile.pharmacy.newcheckout.model

/**
 * One prescription of the payment request.
 */
data class PharmacyCheckoutItem(
    val patientId: String,
    val facilityId: String,
    val rxRecordNumber: String,
    val rxFillSequence: String
) {
    companion object {
        fun build(prescription: CheckoutPrescription) = PharmacyCheckoutItem(
            patientId = prescription.assignedPatientId,
            facilityId = prescription.facilityId,
            rxRecordNumber = prescription.rxRecordNumber,
            rxFillSequence = prescription.rxFillSequence
        )
    }
}
