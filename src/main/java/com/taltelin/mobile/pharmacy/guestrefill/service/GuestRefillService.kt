package com.taltelin.mobile.pharmacy.guestrefill.service

import com.taltelin.mobile.pharmacy.guestrefill.service.model.GFQueryRequest
import com.taltelin.mobile.pharmacy.guestrefill.service.model.GFQueryResponse
import com.taltelin.mobile.pharmacy.guestrefill.service.model.GFSubmitItem
import com.taltelin.mobile.pharmacy.guestrefill.service.model.GFSubmitRequest
import com.taltelin.mobile.pharmacy.guestrefill.service.model.GFSubmitResponse
import com.taltelin.mobile.pharmacy.guestrefill.service.model.QueryItemResult
import com.taltelin.mobile.pharmacy.guestrefill.service.model.RxNumbersItem
import javax.inject.Inject

/**
 * Service for interacting with [GuestRefillAPI] for querying and submission of guest refills.
 */
class GuestRefillService @Inject constructor(
    private val api: GuestRefillAPI
) {
    /**
     * Queries the validity of the rx numbers entered.
     *
     * @return result of the query execution
     */
    fun queryGuestRefill(
        patientPhoneNumber: String,
        pharmacyPhoneNumber: String,
        rxNumbers: List<String>
    ): QueryServiceResult =
        try {
            // Each entered number is wrapped as is, with no trimming or removal of duplicates; an
            // empty list still sends a request.
            val rxNumberList = rxNumbers.map {
                RxNumbersItem(rxNumber = it)
            }
            val request = GFQueryRequest(
                patientPhoneNumber = patientPhoneNumber,
                pharmacyPhoneNumber = pharmacyPhoneNumber,
                rxNumbers = rxNumberList,
                query = true
            )
            // execute() runs the call on the current thread, so this method must be called off the
            // main thread.
            val response = api.queryGuestRefill(request).execute()
            // A successful response is assumed to have a body; a null body throws here and is
            // turned into a Failure of -1 by the catch below.
            when {
                response.isSuccessful ->
                    QueryServiceResult.Success(response.body()!!)
                else -> {
                    // A status from the parsed error body wins over the raw HTTP code, so Failure
                    // may carry a server-supplied value rather than the transport status.
                    val httpError = response.error()?.httpStatus ?: response.code()
                    QueryServiceResult.Failure(httpError)
                }
            }
        } catch (e: Exception) {
            // Any exception, including network failures and a missing success body, maps to -1, so
            // callers cannot tell these causes apart.
            QueryServiceResult.Failure(-1)
        }

    /**
     * Submits the validated rx numbers for processing.
     *
     * @return result of the submission
     */
    fun submitGuestRefill(
        patientPhoneNumber: String,
        pharmacyPhoneNumber: String,
        facilityId: String,
        promiseTime: String,
        rxNumbers: List<QueryItemResult>
    ): SubmitServiceResult =
        try {
            // Items come from an earlier query result and are converted one for one, so the order
            // and count match what the query returned.
            val rxNumberList = rxNumbers.map {
                GFSubmitItem.build(it)
            }

            val request = GFSubmitRequest(
                facilityId = facilityId,
                patientPhoneNumber = patientPhoneNumber,
                pharmacyPhoneNumber = pharmacyPhoneNumber,
                rxNumbers = rxNumberList,
                query = false,
                promiseTime = promiseTime
            )

            // Runs on the calling thread like the query, so it must not be called from the main
            // thread.
            val response = api.submitGuestRefill(request).execute()
            when {
                response.isSuccessful ->
                    SubmitServiceResult.Success(response.body()!!)
                else -> {
                    // Error handling mirrors the query: the error body status comes first, then
                    // the HTTP code.
                    val httpError = response.error()?.httpStatus ?: response.code()
                    SubmitServiceResult.Failure(httpError)
                }
            }
        } catch (e: Exception) {
            // Any thrown exception yields -1, the same value the query uses when no response was
            // received.
            SubmitServiceResult.Failure(-1)
        }

    /**
     * The query result to return
     */
    sealed class QueryServiceResult {
        /**
         * Represents a successful query with a response
         *
         * @property response the guest refill query response
         */
        data class Success(val response: GFQueryResponse) : QueryServiceResult()

        /**
         * Represents an unsuccessful query
         *
         * @property responseCode the HTTP status code, or -1 if the request could not be made
         */
        data class Failure(val responseCode: Int) : QueryServiceResult()
    }

    /**
     * The submit result to return
     */
    sealed class SubmitServiceResult {
        /**
         * Represents a successful submission with a response
         *
         * @property response the guest refill submit response
         */
        data class Success(val response: GFSubmitResponse) : SubmitServiceResult()

        /**
         * Represents an unsuccessful submission
         *
         * @property responseCode the HTTP status code, or -1 if the request could not be made
         */
        data class Failure(val responseCode: Int) : SubmitServiceResult()
    }
}
