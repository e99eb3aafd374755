/*
 * Turns a prescription response into a display model. build copies the name and numbers, formats
 * the last-fill date through buildDate, reads the refill flag as a case-insensitive "Y" (anything
 * else is false) and takes the status from AutoRefillPrescriptionStatus.getStatus.
 */
package com.taltelin.mobile.pharmacy.autorefill.service.model

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Model class of Auto refill prescription
 */
data class AutoRefillPrescription(
    val prescriptionName: String,
    val rxNumber: String,
    val rxRecordNumber: String,
    val lastFillDate: String?,
    val autoRefillToggle: Boolean,
    val status: AutoRefillPrescriptionStatus
) {
    companion object {
        /**
         * Every build shares this formatter, which writes the month and day as two digits and the
         * year as four, separated by slashes.
         */
        private val dateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)
        fun build(
            prescriptionResponse: AutoRefillsPrescriptionResponse
        ): AutoRefillPrescription {
            return AutoRefillPrescription(
                prescriptionName = prescriptionResponse.prescriptionName,
                rxNumber = prescriptionResponse.rxNumber,
                rxRecordNumber = prescriptionResponse.rxRecordNum,
                lastFillDate = buildDate(prescriptionResponse.lastFilledData),
                autoRefillToggle = prescriptionResponse.autoRefillToggle
                    .equals("Y", true),
                status = AutoRefillPrescriptionStatus.getStatus(prescriptionResponse)
            )
        }

        fun buildDate(dateList: List<Int>?): String? {
            // Expects a list of year, month and day. A null list, any other size, or values
            // LocalDate.of rejects (such as month 13) give null instead of throwing.
            return runCatching {
                if (dateList != null && dateList.size == 3) {
                    LocalDate.of(dateList[0], dateList[1], dateList[2])
                        .format(dateTimeFormatter)
                } else {
                    null
                }
            }.getOrNull()
        }
    }
}
