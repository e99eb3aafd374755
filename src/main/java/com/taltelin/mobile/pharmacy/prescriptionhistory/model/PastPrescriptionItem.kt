/*
 * Flattens a PrescriptionHistory record from the API into the display fields for one past
 * prescription row. build takes the last fill date and patient number alongside the record and
 * substitutes defaults for a missing prescriber name and retail flag.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

/**
 * Wrapper class for PrescriptionHistory model
 *
 */
data class PastPrescriptionItem(
    val rxName: String,
    val rxNumber: String,
    val rxRecordNumber: String,
    val patientPay: String?,
    val lastFilledDate: String?,
    val prescriperName: String?,
    val patientNumber: String,
    val isRetail: Boolean,
    val trackingUrl: String?
) {
    companion object {
        /**
         * dispensedProduct, prescriberDetails and shippingInfo are dereferenced directly, so they
         * are non-null types; a null prescriber name becomes "" and a null isRetail becomes false.
         */
        fun build(
            prescriptionHistory: PrescriptionHistory,
            lastFillDate: String?,
            patientNumber: String
        ): PastPrescriptionItem =
            PastPrescriptionItem(
                rxName = prescriptionHistory.dispensedProduct.productName,
                rxNumber = prescriptionHistory.rxNumber,
                rxRecordNumber = prescriptionHistory.rxRecordNum,
                patientPay = prescriptionHistory.formattedPatientPay,
                lastFilledDate = lastFillDate,
                prescriperName = prescriptionHistory.prescriberDetails.fullName ?: "",
                patientNumber = patientNumber,
                isRetail = prescriptionHistory.isRetail ?: false,
                trackingUrl = prescriptionHistory.shippingInfo.trackingUrl
            )
    }
}
