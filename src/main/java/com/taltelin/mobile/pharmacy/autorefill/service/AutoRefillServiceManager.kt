/*
 * Wraps each auto refill API call in a blocking run on the caller's thread and reduces the reply
 * to a ServiceResult that the layer above can match on without handling exceptions or HTTP
 * details. Every public method builds its request model and passes a lambda to execute, which
 * sends it and sorts the outcome. The update method may send two requests in turn and stops at the
 * first one that fails.
 */
package com.taltelin.mobile.pharmacy.autorefill.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillEnrollRequest
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillEnrollResponse
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillUpdates
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillsPrescriptionResponse
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillsRequest
import com.taltelin.mobile.pharmacy.autorefill.service.model.EnrollInfoRequest
import com.taltelin.mobile.pharmacy.autorefill.service.model.EnrollInfoResponse
import com.taltelin.mobile.pharmacy.autorefill.service.model.UpdateAutoRefillsRequest
import com.taltelin.mobile.pharmacy.autorefill.service.model.UpdateAutoRefillsResponse
import com.taltelin.mobile.util.app.ErrorResponse
import javax.inject.Inject

/**
 * Runs the auto refill calls (on the caller's thread) and turns each reply into a [ServiceResult].
 */
class AutoRefillServiceManager @Inject constructor(
    private val api: AutoRefillApi
) {

    /**
     * Failure carries only a number: the error body's httpStatus, otherwise the HTTP status code,
     * or -1 when the call threw.
     */
    sealed class ServiceResult<out T> {
        data class Success<T>(val response: T) : ServiceResult<T>()
        data class Failure(val responseCode: Int) : ServiceResult<Nothing>()
    }

    fun getEnrollInfo(patientId: String): ServiceResult<EnrollInfoResponse> =
        execute { api.getAutoRefillInfo(EnrollInfoRequest(patientId)) }

    fun enrollInAutoRefill(patientId: String, facilityId: String, relationship: String): ServiceResult<AutoRefillEnrollResponse> =
        execute { api.enrollInAutoRefill(AutoRefillEnrollRequest(patientId, facilityId, relationship)) }

    fun getAutoRefillPrescriptions(patientId: String): ServiceResult<List<AutoRefillsPrescriptionResponse>> =
        execute { api.getAutoRefillPrescriptions(AutoRefillsRequest(patientId)) }

    /**
     * One request per direction: the prescriptions to enroll and those to leave auto refill.
     */
    fun updateAutoRefills(patientId: String, updates: List<AutoRefillUpdates>): ServiceResult<UpdateAutoRefillsResponse> {
        // Stays null only when updates is empty, because then the loop never runs.
        var last: ServiceResult<UpdateAutoRefillsResponse>? = null
        // groupBy keeps the order in which each key first appears, so [A on, B off, C on] sends
        // one request for A and C, then one for B.
        for ((enroll, group) in updates.groupBy { it.enroll }) {
            last = execute { api.updateAutoRefills(UpdateAutoRefillsRequest(enroll, patientId, group.map { it.rxRecordNumber })) }
            // A transport failure or a reply whose isSuccessful is false is returned at once, and
            // the second group is not sent.
            if (last !is ServiceResult.Success || !last.response.isSuccessful) return last
        }
        // An empty update list sends nothing and reports success with no error message.
        return last ?: ServiceResult.Success(UpdateAutoRefillsResponse(null, true))
    }

    /**
     * The call is built inside the try, so an exception thrown while building the request also
     * becomes Failure(-1).
     */
    private fun <T> execute(call: () -> Call<T, ErrorResponse>): ServiceResult<T> =
        try {
            val response = call().execute()
            val body = response.body()
            // A successful status with no body still counts as a failure; for example, a 200 with
            // an empty body gives Failure(200).
            if (response.isSuccessful && body != null) {
                ServiceResult.Success(body)
            } else {
                ServiceResult.Failure(response.error()?.httpStatus ?: response.code())
            }
        } catch (e: Exception) {
            ServiceResult.Failure(-1)
        }
}
