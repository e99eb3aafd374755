/*
 * Turns a parsed RxRefillResponse into the refill record the app uses. The build factory copies
 * prescription fields into an RxWrapper, mapping the raw status string through
 * RefillStatus.getType, and keeps patient and pharmacy details only when the caller's flags ask
 * for them.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails

data class RxRefill(
    val rx: RxWrapper,

    val patient: PatientInfoWrapper?,
    val pharmacy: PharmacyStoreDetails?
) {
    companion object {
        fun build(
            refill: RxRefillResponse,
            includePatient: Boolean,
            includePharmacy: Boolean
        ): RxRefill {
            // Arguments are positional, so their order must match the RxWrapper constructor; the
            // patient pay amount stays nullable here.
            val rxInformation = RxWrapper(
                refill.patientId,
                refill.facilityId,
                refill.rxNumber,
                refill.recordNumber,
                refill.fillSequence,
                refill.rxName,
                RefillStatus.getType(refill.status),

                refill.patientPayNullable,
                refill.isAllowPayment,

                refill.isRefillable,
                refill.isHidden,
                refill.paymentCardType,
                refill.paymentCardLastFour,
                refill.promiseDateTime
            )

            // Patient and pharmacy details are always built, then dropped unless requested
            val patientInfo = PatientInfoWrapper.buildPatientInfoWrapper(
                refill
            )
            val wrappedPatientInfo = if (includePatient) patientInfo else null

            val pharmacyInfo = PharmacyStoreDetails.toPharmacyStoreDetails(
                refill.fillLocation
            )
            val wrappedPharmacyInfo = if (includePharmacy) pharmacyInfo else null

            // A false flag yields null for that part, so consumers must handle a missing patient
            // or pharmacy.
            return RxRefill(rxInformation, wrappedPatientInfo, wrappedPharmacyInfo)
        }
    }
}
