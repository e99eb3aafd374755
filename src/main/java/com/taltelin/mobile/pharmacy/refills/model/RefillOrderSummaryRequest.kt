/*
 * Builds a Gson request body for a refill order summary: one facility id and, for each refill
 * item, a pair of its patient number and rx record number.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose

/* JSON */
public data class RefillOrderSummaryRequest(
    @Expose val facilityId: String,
    @Expose val patientRxRecordNumbers: List<PatientRxRecordNumber>
) {
    public companion object {
        public fun build(
            facilityId: String,
            refillsList: List<RefillItem>
        ): RefillOrderSummaryRequest {
            // Sized to the input, and the pairs keep the input order; an empty list yields a
            // request with no record numbers.
            val recordNumbers = ArrayList<PatientRxRecordNumber>(refillsList.size)
            for (refillItem in refillsList) {
                recordNumbers.add(
                    PatientRxRecordNumber(refillItem.patientNumber, refillItem.rxRecordNumber)
                )
            }
            return RefillOrderSummaryRequest(facilityId, recordNumbers)
        }
    }
}
