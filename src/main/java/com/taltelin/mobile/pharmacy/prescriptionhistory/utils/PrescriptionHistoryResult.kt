/*
 * Sealed outcome of a history lookup: Success carries both order lists, and Failure carries the
 * response code and the endpoint that failed.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.utils

sealed class PrescriptionHistoryResult {
    data class Success(
        val wrapper: PrescriptionHistoryManager.PrescriptionHistoryDataWrapper
    ) : PrescriptionHistoryResult()

    data class Failure(
        val responseCode: Int,
        val endPoint: String
    ) : PrescriptionHistoryResult()
}
