/*
 * Runs the history call synchronously and folds the outcome into a sealed result. Success carries
 * the body; Failure carries a status code and the endpoint path. Any Exception thrown by the call
 * becomes Failure(-1) instead of reaching the caller.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.service

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PrescriptionHistoryResponse
import com.taltelin.mobile.pharmacy.prescriptionhistory.service.PrescriptionHistoryApi.Companion.PRESCRIPTION_HISTORY_END_POINT
import javax.inject.Inject

/**
 * Calls [PrescriptionHistoryApi] and turns the response into a [PrescriptionHistoryServiceResult].
 */
class PrescriptionHistoryService @Inject constructor(
    private val api: PrescriptionHistoryApi
) {

    /**
     * execute() blocks until the response arrives, so this must not run on the main thread.
     */
    @WorkerThread
    fun getPrescriptionHistory(patientNumber: String): PrescriptionHistoryServiceResult = try {
        val response = api.getPrescriptionHistory(patientNumber).execute()
        if (response.isSuccessful) {
            PrescriptionHistoryServiceResult.Success(response.body())
        } else {
            // Prefers the httpStatus from the parsed error body and falls back to the HTTP code. A
            // 500 with no parsable error body gives Failure(500).
            PrescriptionHistoryServiceResult.Failure(response.error()?.httpStatus ?: response.code())
        }
    } catch (e: Exception) {
        // -1 marks a failure with no HTTP status, such as a network or parsing error.
        PrescriptionHistoryServiceResult.Failure(-1)
    }

    sealed class PrescriptionHistoryServiceResult {
        data class Success(
            val prescriptionHistoryResponse: PrescriptionHistoryResponse
        ) : PrescriptionHistoryServiceResult()

        /**
         * endPoint defaults to the history path, so a failure can be reported together with the
         * call it came from.
         */
        data class Failure(
            val responseCode: Int,
            val endPoint: String = PRESCRIPTION_HISTORY_END_POINT
        ) : PrescriptionHistoryServiceResult()
    }
}
