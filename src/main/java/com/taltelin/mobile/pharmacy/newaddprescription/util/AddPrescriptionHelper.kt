package com.taltelin.mobile.pharmacy.newaddprescription.util

import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager.AddOrTransferRxResult
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager.GetPromiseTimeResult
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager.GetRecentPharmaciesResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Facilitates interacting with the Add Prescription system going off the main thread.
 */
class AddPrescriptionHelper @Inject constructor(
    private val manager: AddPrescriptionManager,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Gets a promise time for a pharmacy
     * @param facilityId the facility id
     */
    suspend fun getPromiseTime(
        facilityId: String
    ): GetPromiseTimeResult = withContext(dispatcher) {
        // The manager's call blocks, so it runs on the injected IO dispatcher and the caller can
        // suspend from the main thread.
        manager.getPromiseTimes(
            facilityId = facilityId
        )
    }

    /**
     * Get recent pharmacies
     * @param patientId the patient id
     */
    suspend fun getRecentPharmacies(
        patientId: String
    ): GetRecentPharmaciesResult = withContext(dispatcher) {
        // This may make two blocking calls in a row: recent pharmacies, then the first pharmacy's
        // promise time. Both run on this dispatcher.
        manager.getRecentPharmacies(
            patientId = patientId
        )
    }

    /**
     * Submit an add prescription order
     * @param order the order to submit
     */
    suspend fun submitOrder(
        order: AddPrescriptionOrder
    ): AddOrTransferRxResult = withContext(dispatcher) {
        // The manager turns a 401 into Unauthorized, so callers can tell a lost session apart from
        // other failures.
        manager.submitAddPrescription(order = order)
    }
}
