package com.taltelin.mobile.pharmacy.rxtracker.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The prescription tracker calls: the signed-in patient's tracker, and the tracker opened from a
 * link (with the patient's date of birth when the link asks for it).
 */
interface RxTrackerApi {

    @GET(RX_TRACKER_END_POINT)
    fun getRxTrackerStatus(): Call<List<RefillsFromListGroup>, ErrorResponse>

    @POST(RX_TRACKER_LINK_END_POINT)
    fun getRxTrackerStatusForLink(
        @Body request: RxTrackerStatusForLinkRequest
    ): Call<RxTrackerStatusForLinkResult, ErrorResponse>

    companion object {
        const val RX_TRACKER_END_POINT = "/mobilepharmacy/refills/rxtracker/"
        const val RX_TRACKER_LINK_END_POINT = "/mobilepharmacy/refills/rxtrackerlink/"
    }
}
