package com.taltelin.mobile.pharmacy.newprescriptiondetails.service

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.PrescriptionDetailsApi.Companion.PRESCRIPTION_DETAILS_END_POINT
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.PrescriptionDetailResponse
import javax.inject.Inject

/**
 * Service that handles network calls for PrescriptionDetails related endpoints.
 */
class PrescriptionDetailsService @Inject constructor(
    private val api: PrescriptionDetailsApi
) {

    /**
     * @return[PrescriptionDetailServiceResult] The Result of prescription detail api with data
     * of [PrescriptionDetailResponse] or [PrescriptionDetailServiceResult.Failure]
     */
    @WorkerThread
    fun getPrescriptionDetail(
        patientNumber: String,
        prescriptionNumber: String,
    ): PrescriptionDetailServiceResult = try {
        // Runs synchronously, so it blocks the calling thread; callers must stay off the main
        // thread.
        val response = api.getPrescriptionDetail(patientNumber, prescriptionNumber).execute()

        if (response.isSuccessful) {
            val prescriptionDetailResponse = response.body()

            // A null success flag counts as success; only an explicit false becomes a failure.
            if (prescriptionDetailResponse.success != false) {
                PrescriptionDetailServiceResult.Success(
                    prescriptionDetailResponse
                )
            } else {
                // The HTTP call itself succeeded here, so the reported code is the successful
                // status, such as 200, even though the body rejected the request.
                PrescriptionDetailServiceResult.Failure(response.code())
            }
        } else {
            // Prefers the status in the parsed error body and falls back to the raw HTTP code when
            // the body has none.
            val httpStatusCode =
                response.error()
                    ?.httpStatus
                    ?: response.code()

            PrescriptionDetailServiceResult.Failure(httpStatusCode)
        }
    } catch (e: Exception) {
        // Minus one marks a failure with no HTTP status, such as a thrown network or parsing
        // exception.
        PrescriptionDetailServiceResult.Failure(-1)
    }

    /**
     * The response of prescription detail api can either be success
     * or failure.
     * For Success case:
     * @see [PrescriptionDetailServiceResult.Success]
     * For Failure case:
     * @see [PrescriptionDetailServiceResult.Failure]
     */
    sealed class PrescriptionDetailServiceResult {
        /**
         * Prescription Detail API Call is Successfully Completed.
         * This is just the DTO.
         */
        data class Success(
            val prescriptionDetailResponse: PrescriptionDetailResponse
        ) : PrescriptionDetailServiceResult()

        /**
         * Prescription Detail API Call is unsuccessful, with a failure response.
         * @property responseCode http status associated with the response.
         * @property endPoint endpoint that was called.
         */
        data class Failure(
            val responseCode: Int,
            val endPoint: String = PRESCRIPTION_DETAILS_END_POINT,
        ) : PrescriptionDetailServiceResult()
    }
}
