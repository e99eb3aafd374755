/*
 * Calls GuestRefillService and maps its answers into QueryResult and SubmitResult for the screens.
 * Both calls are marked @WorkerThread, and GuestRefillHelper runs them on the IO dispatcher. A
 * service failure keeps its response code. A success whose body has nothing usable becomes
 * InvalidPrescriptions, and any other success is condensed into a Success.
 */
package com.taltelin.mobile.pharmacy.guestrefill.util

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.guestrefill.service.GuestRefillService
import com.taltelin.mobile.pharmacy.guestrefill.service.model.QueryItemResult
import com.taltelin.mobile.pharmacy.guestrefill.service.model.QuerySuccessResultWrapper
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore
import javax.inject.Inject

/**
 * Turns the guest refill service answers into results the screens can show.
 */
class GuestRefillManager @Inject constructor(
    private val service: GuestRefillService
) {

    sealed class QueryResult {
        /** The query succeeded but none of the prescription numbers was found. */
        object InvalidPrescriptions : QueryResult()
        data class Success(val querySuccessResultWrapper: QuerySuccessResultWrapper) : QueryResult()
        data class Failure(val responseCode: Int) : QueryResult()
    }

    sealed class SubmitResult {
        data class Success(val prescriptionCount: Int, val promiseDate: String) : SubmitResult()
        data class Failure(val responseCode: Int) : SubmitResult()
        object InvalidPrescriptions : SubmitResult()
    }

    @WorkerThread
    fun queryGuestRefill(
        patientPhoneNumber: String,
        pharmacyPhoneNumber: String,
        rxNumbers: Collection<String>
    ): QueryResult =
        when (val result = service.queryGuestRefill(patientPhoneNumber, pharmacyPhoneNumber, rxNumbers.toList())) {
            is GuestRefillService.QueryServiceResult.Failure -> QueryResult.Failure(result.responseCode)
            is GuestRefillService.QueryServiceResult.Success -> {
                val details = result.response.details
                val promiseTimes = details?.storePromiseTimes
                // Missing details, an empty prescription list or missing promise times all count
                // as invalid prescriptions rather than as a failure with a code.
                if (details == null || details.prescriptions.isEmpty() || promiseTimes == null) {
                    QueryResult.InvalidPrescriptions
                } else {
                    // Null time strings become empty strings. defaultDisplay prefers displayTime,
                    // then defaultTime, then an empty string: with displayTime null and
                    // defaultTime set, defaultTime is shown. The phone numbers used for the query
                    // are kept in the wrapper.
                    QueryResult.Success(
                        QuerySuccessResultWrapper(
                            soonestTimeSlot = promiseTimes.soonestTimeUTC.orEmpty(),
                            soonestDisplay = promiseTimes.soonestTime.orEmpty(),
                            defaultTimeSlot = promiseTimes.defaultTimeUTC.orEmpty(),
                            defaultDisplay = promiseTimes.displayTime ?: promiseTimes.defaultTime.orEmpty(),
                            queryItems = details.prescriptions.map { QueryItemResult.build(it) },
                            pharmacy = RxTrackerStore.build(details.pharmacy),
                            patientPhoneNumber = patientPhoneNumber,
                            pharmacyPhoneNumber = pharmacyPhoneNumber
                        )
                    )
                }
            }
        }

    @WorkerThread
    fun submitGuestRefill(
        patientPhoneNumber: String,
        pharmacyPhoneNumber: String,
        facilityId: String,
        promiseTime: String,
        queryItems: List<QueryItemResult>
    ): SubmitResult =
        when (
            val result = service.submitGuestRefill(
                patientPhoneNumber, pharmacyPhoneNumber, facilityId, promiseTime, queryItems
            )
        ) {
            is GuestRefillService.SubmitServiceResult.Failure -> SubmitResult.Failure(result.responseCode)
            is GuestRefillService.SubmitServiceResult.Success -> {
                val prescriptions = result.response.details?.prescriptions.orEmpty()
                // Only prescriptions marked eligible for refill count as submitted.
                val submitted = prescriptions.filter { it.eligibleForRefill }
                // An unsuccessful flag, or no eligible prescription, gives InvalidPrescriptions
                // even though the call itself succeeded.
                if (!result.response.successful || submitted.isEmpty()) {
                    SubmitResult.InvalidPrescriptions
                } else {
                    // The promise date is the first non-null promiseDateTime among the eligible
                    // prescriptions, or else the requested promiseTime. For example, three
                    // returned, two eligible, the first eligible without a date and the second
                    // with date D gives Success(2, D).
                    SubmitResult.Success(
                        submitted.size,
                        submitted.firstNotNullOfOrNull { it.promiseDateTime } ?: promiseTime
                    )
                }
            }
        }
}
