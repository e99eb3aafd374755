/*
 * Runs the add prescription calls synchronously on the calling worker thread and reduces each
 * response to a small sealed result, so callers handle no Retrofit types or exceptions. Every
 * method has the same shape: execute the call, check the status, wrap the body or the code, and
 * turn any thrown Exception into a failure.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newaddprescription.service.model.AddNewPrescriptionRequest
import com.taltelin.mobile.pharmacy.newaddprescription.service.model.PromiseTime
import com.taltelin.mobile.pharmacy.newaddprescription.service.model.RecentPharmacies
import javax.inject.Inject

/**
 * Service class to call [AddPrescriptionApi]. A failure carries the HTTP status code,
 * or -1 when there was no response at all.
 */
class AddPrescriptionService @Inject constructor(
    private val api: AddPrescriptionApi
) {
    @WorkerThread
    fun addOrTransferPrescriptions(order: AddPrescriptionOrder): AddNewRxServiceResult {
        return try {
            // The request is built inside the try, so an exception thrown by
            // AddNewPrescriptionRequest.build also ends as Failure(-1).
            val response = api.addOrTransferPrescriptions(AddNewPrescriptionRequest.build(order)).execute()
            // The submit call's body is not read; only the status decides success.
            if (response.isSuccessful) {
                AddNewRxServiceResult.Success
            } else {
                AddNewRxServiceResult.Failure(response.code())
            }
        } catch (e: Exception) {
            AddNewRxServiceResult.Failure(-1)
        }
    }

    @WorkerThread
    fun getPromiseTimes(facilityId: String): PromiseTimesServiceResult {
        return try {
            val response = api.getPromiseTimes(facilityId).execute()
            val body = response.body()
            // A 2xx response with an empty body still counts as a failure and carries its 2xx
            // code; for example, a 204 gives Failure(204).
            if (response.isSuccessful && body != null) {
                PromiseTimesServiceResult.Success(body)
            } else {
                PromiseTimesServiceResult.Failure(response.code())
            }
        } catch (e: Exception) {
            PromiseTimesServiceResult.Failure(-1)
        }
    }

    @WorkerThread
    fun getRecentPharmacies(patientId: String): RecentPharmaciesServiceResult {
        return try {
            val response = api.getRecentPharmacies(patientId).execute()
            val body = response.body()
            // The same rule applies as for promise times: success needs both a 2xx status and a
            // non-null body.
            if (response.isSuccessful && body != null) {
                RecentPharmaciesServiceResult.Success(body)
            } else {
                RecentPharmaciesServiceResult.Failure(response.code())
            }
        } catch (e: Exception) {
            RecentPharmaciesServiceResult.Failure(-1)
        }
    }

    /**
     * Success is an object here because the submit response body is never read.
     */
    sealed class AddNewRxServiceResult {
        object Success : AddNewRxServiceResult()
        data class Failure(val responseCode: Int) : AddNewRxServiceResult()
    }

    sealed class PromiseTimesServiceResult {
        data class Success(val response: PromiseTime) : PromiseTimesServiceResult()
        data class Failure(val responseCode: Int) : PromiseTimesServiceResult()
    }

    sealed class RecentPharmaciesServiceResult {
        data class Success(val response: RecentPharmacies) : RecentPharmaciesServiceResult()
        data class Failure(val responseCode: Int) : RecentPharmaciesServiceResult()
    }
}
