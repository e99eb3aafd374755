/*
 * Adapts AutoRefillServiceManager's generic ServiceResult into one result type per screen action.
 * It also reads the reply's own success flag and error message, which the service layer passes
 * through untouched. Each call blocks on the network, so every call must be made from a worker
 * thread. An update is followed by a second call that reloads the list, and the caller gets the
 * reloaded list.
 */
package com.taltelin.mobile.pharmacy.autorefill.util

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.autorefill.service.AutoRefillServiceManager
import com.taltelin.mobile.pharmacy.autorefill.service.AutoRefillServiceManager.ServiceResult
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillPharmacyResponse
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillPrescription
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillPrescriptionWrapper
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillUpdates
import javax.inject.Inject

/**
 * Turns the auto refill service replies into the results the screens show.
 */
class AutoRefillManager @Inject constructor(
    private val serviceManager: AutoRefillServiceManager
) {

    /**
     * Only GetEnrollInfoResult keeps the response code; enroll and list failures keep only an
     * optional server message.
     */
    sealed class GetEnrollInfoResult {
        data class Success(val enrolled: Boolean, val pharmacy: AutoRefillPharmacyResponse?) : GetEnrollInfoResult()
        data class Failure(val responseCode: Int) : GetEnrollInfoResult()
    }

    sealed class EnrollPatientResult {
        object Success : EnrollPatientResult()
        data class Failure(val errorMessage: String?) : EnrollPatientResult()
    }

    sealed class GetAutoRefillsResult {
        data class Success(val prescriptions: List<AutoRefillPrescriptionWrapper>) : GetAutoRefillsResult()
        data class Failure(val errorMessage: String?) : GetAutoRefillsResult()
    }

    /**
     * isEnrolled == true turns a missing value into false.
     */
    @WorkerThread
    fun getEnrollInfo(patientId: String): GetEnrollInfoResult =
        when (val result = serviceManager.getEnrollInfo(patientId)) {
            is ServiceResult.Success ->
                GetEnrollInfoResult.Success(result.response.isEnrolled == true, result.response.autoRefillPharmacy)
            is ServiceResult.Failure -> GetEnrollInfoResult.Failure(result.responseCode)
        }

    /**
     * A reply whose isSuccessful is false gives the server's message; a transport or HTTP failure
     * gives a null message, and the caller then shows a generic text.
     */
    @WorkerThread
    fun enrollPatientInAutoRefill(patientId: String, facilityId: String, relationship: String): EnrollPatientResult =
        when (val result = serviceManager.enrollInAutoRefill(patientId, facilityId, relationship)) {
            is ServiceResult.Success ->
                if (result.response.isSuccessful) {
                    EnrollPatientResult.Success
                } else {
                    EnrollPatientResult.Failure(result.response.errorMessage)
                }
            is ServiceResult.Failure -> EnrollPatientResult.Failure(null)
        }

    /**
     * Each raw prescription is built into the domain model and then wrapped for the toggle list; a
     * failure drops the response code.
     */
    @WorkerThread
    fun getAutoRefills(patientId: String): GetAutoRefillsResult =
        when (val result = serviceManager.getAutoRefillPrescriptions(patientId)) {
            is ServiceResult.Success -> GetAutoRefillsResult.Success(
                result.response.map { AutoRefillPrescriptionWrapper.build(AutoRefillPrescription.build(it)) }
            )
            is ServiceResult.Failure -> GetAutoRefillsResult.Failure(null)
        }

    /**
     * After a successful update the list is loaded again, so the screen shows the server's state.
     */
    @WorkerThread
    fun updateAutoRefills(patientId: String, autoRefillUpdates: List<AutoRefillUpdates>): GetAutoRefillsResult =
        when (val result = serviceManager.updateAutoRefills(patientId, autoRefillUpdates)) {
            is ServiceResult.Success ->
                if (result.response.isSuccessful) {
                    // The reload is a second request, and its failure becomes the result even
                    // though the update itself succeeded.
                    getAutoRefills(patientId)
                } else {
                    // The server refused the update, and its message, which may be null, is passed
                    // to the screen.
                    GetAutoRefillsResult.Failure(result.response.errorMessage)
                }
            is ServiceResult.Failure -> GetAutoRefillsResult.Failure(null)
        }
}
