/*
 * Declares the one Retrofit GET that fetches a patient's prescription history, with a fixed
 * app-authorization header. The path is kept in the companion so PrescriptionHistoryService can
 * attach it to failure results.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PrescriptionHistoryResponse
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Retrofit API for a patient's recent and past prescription orders.
 */
public interface PrescriptionHistoryApi {

    @GET(PRESCRIPTION_HISTORY_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    public fun getPrescriptionHistory(
        @Path("patientNumber") patientNumber: String
    ): Call<PrescriptionHistoryResponse, ErrorResponse>

    public companion object {
        // {patientNumber} is filled from the @Path argument of getPrescriptionHistory.
        const val PRESCRIPTION_HISTORY_END_POINT = "/mobilepharmacy/prescription/history/{patientNumber}"
    }
}
