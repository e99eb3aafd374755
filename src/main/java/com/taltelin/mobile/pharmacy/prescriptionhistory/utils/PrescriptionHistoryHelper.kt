/*
 * Moves the blocking prescription-history lookup onto the IO dispatcher, so suspending callers can
 * request it without blocking their own thread.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.utils

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrescriptionHistoryHelper @Inject constructor(
    private val manager: PrescriptionHistoryManager
) {
    suspend fun getPrescriptionHistory(patientNumber: String) = withContext(Dispatchers.IO) {
        manager.getPrescriptionHistory(patientNumber)
    }
}
