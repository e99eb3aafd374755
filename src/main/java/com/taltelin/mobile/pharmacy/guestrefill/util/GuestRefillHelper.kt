/*
 * Wraps the blocking calls of GuestRefillManager as suspend functions that switch to the injected
 * IO dispatcher, so callers can invoke them from the main thread. Each call suspends until the
 * manager returns, and the result or exception comes back to the caller.
 */
package com.taltelin.mobile.pharmacy.guestrefill.util

import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.pharmacy.guestrefill.service.model.QueryItemResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs the [GuestRefillManager] calls on the given dispatcher.
 */
class GuestRefillHelper @Inject constructor(
    private val manager: GuestRefillManager,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend fun submitQuery(
        patientPhoneLastDigits: String,
        pharmacyPhoneNumber: String,
        rxNumbers: Collection<String>
    ): GuestRefillManager.QueryResult = withContext(dispatcher) {
        // The phone digits argument is passed on as the manager's patientPhoneNumber.
        manager.queryGuestRefill(patientPhoneLastDigits, pharmacyPhoneNumber, rxNumbers)
    }

    suspend fun submitGuestRefill(
        patientPhoneNumber: String,
        pharmacyPhoneNumber: String,
        facilityId: String,
        promiseTime: String,
        queryItems: List<QueryItemResult>
    ): GuestRefillManager.SubmitResult = withContext(dispatcher) {
        manager.submitGuestRefill(patientPhoneNumber, pharmacyPhoneNumber, facilityId, promiseTime, queryItems)
    }
}
