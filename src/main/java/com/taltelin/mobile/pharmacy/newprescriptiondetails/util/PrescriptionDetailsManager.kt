/*
 * Runs a blocking prescription-detail lookup through PrescriptionDetailsService and turns the
 * service's result into a PrescriptionDetailResult. The method is marked for worker threads, so
 * callers must run it off the main thread; PrescriptionDetailsHelper does this by wrapping the
 * call in withContext on its injected IO dispatcher.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.util

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.PrescriptionDetailsService
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.PrescriptionDetailResult
import javax.inject.Inject

/**
 * To make service call from This manager class
 */
class PrescriptionDetailsManager @Inject constructor(
    private val service: PrescriptionDetailsService
) {

    /**
     * to get prescription detail information
     * @param patientNumber - patient number of patient
     * @param prescriptionNumber- to get prescription details
     */
    @WorkerThread
    fun getPrescriptionDetail(patientNumber: String, prescriptionNumber: String): PrescriptionDetailResult {
        // The when covers both service result kinds: Success passes the response through
        // unchanged, and Failure keeps only the response code and endpoint for the caller.
        val result = when (
            val prescriptionDetail = service.getPrescriptionDetail(
            patientNumber,
            prescriptionNumber)
        ) {
            is PrescriptionDetailsService.PrescriptionDetailServiceResult.Success ->
                PrescriptionDetailResult.Success(
                    prescriptionDetail.prescriptionDetailResponse
                )
            is PrescriptionDetailsService.PrescriptionDetailServiceResult.Failure ->
                PrescriptionDetailResult.Failure(
                    prescriptionDetail.responseCode,
                    prescriptionDetail.endPoint
                )
        }
        return result
    }
}
