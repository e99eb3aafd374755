/*
 * Wraps each AutoRefillManager call in a suspend function that runs it on the injected IO
 * dispatcher, so callers on any coroutine context can fetch enrollment info, enroll a patient, and
 * read or update auto refills without blocking their own thread.
 */
package com.taltelin.mobile.pharmacy.autorefill.util

import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillUpdates
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Auto Refill helper class.
 */
class AutoRefillHelper @Inject constructor(
    private val manager: AutoRefillManager,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * withContext suspends the caller until the manager call finishes, then returns the manager's
     * result unchanged.
     */
    suspend fun getEnrollInfo(patientId: String): AutoRefillManager.GetEnrollInfoResult {
        return withContext(dispatcher) { manager.getEnrollInfo(patientId) }
    }

    /**
     * The three arguments pass to the manager in the same order.
     */
    suspend fun enrollInAutoRefill(
        patientId: String,
        facilityId: String,
        relationship: String
    ): AutoRefillManager.EnrollPatientResult {
        return withContext(dispatcher) {
            manager.enrollPatientInAutoRefill(patientId, facilityId, relationship)
        }
    }

    suspend fun getAutoRefills(patientId: String): AutoRefillManager.GetAutoRefillsResult {
        return withContext(dispatcher) { manager.getAutoRefills(patientId) }
    }

    /**
     * Returns the same result type as getAutoRefills.
     */
    suspend fun updateAutoRefills(
        patientId: String,
        autoRefillUpdates: List<AutoRefillUpdates>
    ): AutoRefillManager.GetAutoRefillsResult {
        return withContext(dispatcher) { manager.updateAutoRefills(patientId, autoRefillUpdates) }
    }
}
