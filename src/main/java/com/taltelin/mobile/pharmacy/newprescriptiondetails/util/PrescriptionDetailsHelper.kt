package com.taltelin.mobile.pharmacy.newprescriptiondetails.util

import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.PrescriptionDetailResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * To use service call from this help class instead of service class
 */
class PrescriptionDetailsHelper @Inject constructor(
    private val manager: PrescriptionDetailsManager,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * to get prescription detail information
     * @param patientNumber - patient number of patient
     * @param prescriptionNumber- to get prescription details
     */
    suspend fun getPrescriptionDetail(
        patientNumber: String,
        prescriptionNumber: String
    ): PrescriptionDetailResult {
        // The manager call is blocking and marked for a worker thread, so it runs on the injected
        // IO dispatcher; callers on the main thread can suspend here safely without blocking the
        // UI.
        return withContext(dispatcher) {
            manager.getPrescriptionDetail(
                patientNumber = patientNumber,
                prescriptionNumber = prescriptionNumber
            )
        }
    }
}
