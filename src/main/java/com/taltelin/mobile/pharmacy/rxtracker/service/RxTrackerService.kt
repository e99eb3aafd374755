/*
 * Runs the two tracker calls synchronously on the calling thread and maps each outcome to a sealed
 * Success or Failure. A failure carries the status from the parsed error body when present, else
 * the HTTP code, plus the endpoint path. Any thrown exception becomes code -1.
 */
package com.taltelin.mobile.pharmacy.rxtracker.service

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup
import javax.inject.Inject

/**
 * Makes the tracker calls and turns each response into a result; a call that throws fails with
 * -1.
 */
class RxTrackerService @Inject constructor(
    private val rxTrackerApi: RxTrackerApi
) {

    @WorkerThread
    fun getRxTrackerStatus(): RxTrackerStatusServiceResult =
        try {
            val response = rxTrackerApi.getRxTrackerStatus().execute()
            if (response.isSuccessful) {
                // A successful answer with no body counts as an empty tracker list, not a failure.
                RxTrackerStatusServiceResult.Success(response.body().orEmpty())
            } else {
                RxTrackerStatusServiceResult.Failure(
                    response.error()?.httpStatus ?: response.code(),
                    RxTrackerApi.RX_TRACKER_END_POINT
                )
            }
        } catch (e: Exception) {
            RxTrackerStatusServiceResult.Failure(-1, RxTrackerApi.RX_TRACKER_END_POINT)
        }

    @WorkerThread
    fun getRxTrackerStatusForLink(link: String, dob: String): RxTrackerLinkServiceResult =
        try {
            val response = rxTrackerApi
                .getRxTrackerStatusForLink(RxTrackerStatusForLinkRequest(link = link, dob = dob))
                .execute()
            val body = response.body()
            // Here a missing body is a failure: a 204 without content gives a Failure with 204
            // when no error body supplies a status.
            if (response.isSuccessful && body != null) {
                RxTrackerLinkServiceResult.Success(body)
            } else {
                RxTrackerLinkServiceResult.Failure(
                    response.error()?.httpStatus ?: response.code(),
                    RxTrackerApi.RX_TRACKER_LINK_END_POINT
                )
            }
        } catch (e: Exception) {
            RxTrackerLinkServiceResult.Failure(-1, RxTrackerApi.RX_TRACKER_LINK_END_POINT)
        }

    sealed class RxTrackerStatusServiceResult {
        data class Success(val rxList: List<RefillsFromListGroup>) : RxTrackerStatusServiceResult()
        data class Failure(val responseCode: Int, val endpoint: String) :
            RxTrackerStatusServiceResult()
    }

    sealed class RxTrackerLinkServiceResult {
        data class Success(
            val rxTrackerStatusForLinkResult: RxTrackerStatusForLinkResult
        ) : RxTrackerLinkServiceResult()

        /**
         * url holds the endpoint path constant, not a full address.
         */
        data class Failure(val responseCode: Int, val url: String) : RxTrackerLinkServiceResult()
    }
}
