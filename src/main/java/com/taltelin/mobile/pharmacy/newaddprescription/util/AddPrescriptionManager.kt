/*
 * Wraps the blocking calls of AddPrescriptionService and turns each service result into one of the
 * manager's own sealed result types. A 401 response code becomes a distinct Unauthorized case. The
 * recent-pharmacies lookup goes on to fetch a promise time for the first pharmacy, so one call
 * makes two service requests. Promise times are reformatted through two SimpleDateFormat instances
 * in the companion object, which every manager instance shares.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.util

import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newaddprescription.service.AddPrescriptionService
import com.taltelin.mobile.pharmacy.newaddprescription.service.AddPrescriptionService.AddNewRxServiceResult
import com.taltelin.mobile.pharmacy.newaddprescription.service.AddPrescriptionService.PromiseTimesServiceResult
import com.taltelin.mobile.pharmacy.newaddprescription.service.AddPrescriptionService.RecentPharmaciesServiceResult
import com.taltelin.mobile.pharmacy.newaddprescription.service.model.RecentPharmacyItem
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * An Add Prescription Manager
 * To be used when handling any Add Prescription related logic
 */
class AddPrescriptionManager @Inject constructor(
    private val service: AddPrescriptionService
) {

    /**
     * Get the next promise time at a facility. Format it nicely.
     * @return the result
     */
    fun getPromiseTimes(
        facilityId: String
    ): GetPromiseTimeResult {
        return when (val result = service.getPromiseTimes(facilityId)) {
            is PromiseTimesServiceResult.Success -> {
                with(result) {
                    GetPromiseTimeResult.Success(
                        formattedPromiseTime = formatPromiseTime(
                            promiseTime = response.soonestTimeWithDoctorCall,
                        ),
                        rawPromiseTime = response.soonestTimeWithDoctorCall
                    )
                }
            }
            is PromiseTimesServiceResult.Failure -> GetPromiseTimeResult.Failure
        }
    }

    /**
     * Parses with the ISO-like pattern, then reformats for display. For example, "…T14:00:00" on a
     * Tuesday, March 5 becomes "Tue, Mar 5 at 2:00 PM", then "Tue, Mar 5 at 2pm". A time of 14:30
     * keeps its minutes as "2:30 pm". If parse yields null, the raw string is returned unchanged.
     */
    private fun formatPromiseTime(promiseTime: String): String {
        // SimpleDateFormat keeps mutable state and is not thread-safe. The companion instances are
        // shared, and AddPrescriptionHelper runs these calls on an IO dispatcher that may use
        // several threads, so every use is locked on the formatter itself.
        val parsed = synchronized(formatterUtc) { formatterUtc.parse(promiseTime) } // Convert string to date
        if (parsed != null) {
            return synchronized(formatter) { formatter.format(parsed) }
                .replace("AM", "am")
                .replace("PM", "pm")
                .replace(":00 ", "")
        }
        return promiseTime
    }

    /**
     * Submit an add prescription order. Return Unauthorized if the response code is 401.
     * @param order the order
     */
    fun submitAddPrescription(
        order: AddPrescriptionOrder
    ): AddOrTransferRxResult {
        return when (val result = service.addOrTransferPrescriptions(order)) {
            is AddNewRxServiceResult.Success -> AddOrTransferRxResult.Success
            is AddNewRxServiceResult.Failure -> {
                // Keeping 401 separate lets callers react to an expired session; any other code is
                // carried in Failure.
                if (result.responseCode == 401) {
                    AddOrTransferRxResult.Unauthorized
                } else {
                    AddOrTransferRxResult.Failure(responseCode = result.responseCode)
                }
            }
        }
    }

    /**
     * Get Recent Pharmacies for a patient. If there is at least one, then get the
     * promise time for the first pharmacy. Return Unauthorized if the response code is 401.
     * @param patientId the patient id
     */
    fun getRecentPharmacies(
        patientId: String
    ): GetRecentPharmaciesResult {
        return when (val result = service.getRecentPharmacies(patientId)) {
            is RecentPharmaciesServiceResult.Success -> {
                // A null list and an empty list both yield Empty, so Success always carries a
                // pharmacy.
                if (result.response.recentPharmacies.isNullOrEmpty()) {
                    GetRecentPharmaciesResult.Empty
                } else {
                    // Only the first pharmacy is used, in the order the service returned.
                    getPromiseTimeForRecentPharmacy(result.response.recentPharmacies.first())
                }
            }
            is RecentPharmaciesServiceResult.Failure -> {
                if (result.responseCode == 401) {
                    GetRecentPharmaciesResult.Unauthorized
                } else {
                    GetRecentPharmaciesResult.Failure
                }
            }
        }
    }

    private fun getPromiseTimeForRecentPharmacy(
        recentPharmacy: RecentPharmacyItem
    ): GetRecentPharmaciesResult {
        // If the promise-time lookup fails, the whole result is Failure, even though pharmacies
        // were found.
        return when (val promiseTime = getPromiseTimes(recentPharmacy.facilityId)) {
            is GetPromiseTimeResult.Success -> GetRecentPharmaciesResult.Success(
                recentPharmacy = recentPharmacy,
                promiseTimeResult = promiseTime
            )
            else -> GetRecentPharmaciesResult.Failure
        }
    }

    sealed class GetPromiseTimeResult {

        data class Success(
            val formattedPromiseTime: String,
            val rawPromiseTime: String
        ) : GetPromiseTimeResult()

        object Failure : GetPromiseTimeResult()
    }

    sealed class AddOrTransferRxResult {

        object Success : AddOrTransferRxResult()

        data class Failure(
            val responseCode: Int
        ) : AddOrTransferRxResult()

        object Unauthorized : AddOrTransferRxResult()
    }

    sealed class GetRecentPharmaciesResult {

        /**
         * The field is typed as GetPromiseTimeResult.Success, so consumers read the times without
         * checking the case again.
         */
        data class Success(
            val recentPharmacy: RecentPharmacyItem,
            val promiseTimeResult: GetPromiseTimeResult.Success
        ) : GetRecentPharmaciesResult()

        object Failure : GetRecentPharmaciesResult()

        object Empty : GetRecentPharmaciesResult()

        object Unauthorized : GetRecentPharmaciesResult()
    }

    companion object {
        /**
         * Locale.US fixes the English day and month names and the "AM"/"PM" markers that
         * formatPromiseTime's replace calls depend on.
         */
        private val formatter = SimpleDateFormat("EEE, MMM d 'at' h:mm a", Locale.US)
        private val formatterUtc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    }
}
