/*
 * Fetches a patient's prescription history from the service and turns the service outcome into a
 * PrescriptionHistoryResult. On success, the response's recent and past order lists go into a data
 * wrapper, with null lists replaced by empty ones. On failure, only the response code and endpoint
 * are passed on. The lookup is marked for worker threads; the helper runs it on the IO dispatcher.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.utils

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PrescriptionHistory
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PrescriptionHistoryResponse
import com.taltelin.mobile.pharmacy.prescriptionhistory.service.PrescriptionHistoryService
import javax.inject.Inject

class PrescriptionHistoryManager @Inject constructor(
    private val service: PrescriptionHistoryService
) {
    @WorkerThread
    fun getPrescriptionHistory(patientNumber: String): PrescriptionHistoryResult {
        val result = when (val serviceResult = service.getPrescriptionHistory(patientNumber)) {
            is PrescriptionHistoryService.PrescriptionHistoryServiceResult.Success -> {
                val prescriptionHistoryResponse = serviceResult.prescriptionHistoryResponse
                val prescriptionHistoryDataWrapper =
                    buildRxHistoryWrapper(prescriptionHistoryResponse)
                PrescriptionHistoryResult.Success(prescriptionHistoryDataWrapper)
            }
            is PrescriptionHistoryService.PrescriptionHistoryServiceResult.Failure -> {
                PrescriptionHistoryResult.Failure(
                    responseCode = serviceResult.responseCode,
                    endPoint = serviceResult.endPoint
                )
            }
        }
        return result
    }

    private fun buildRxHistoryWrapper(result: PrescriptionHistoryResponse): PrescriptionHistoryDataWrapper {
        // A null list in the response becomes an empty list, so the wrapper's lists are never
        // null. For example, null recent orders and three past orders give an empty list and those
        // three orders.
        val recentOrders = result.recentOrders ?: emptyList()
        val pastOrders = result.pastOrders ?: emptyList()
        return PrescriptionHistoryDataWrapper(
            recentOrders = recentOrders,
            pastOrders = pastOrders
        )
    }

    data class PrescriptionHistoryDataWrapper(
        val recentOrders: List<PrescriptionHistory>,
        val pastOrders: List<PrescriptionHistory>
    )
}
