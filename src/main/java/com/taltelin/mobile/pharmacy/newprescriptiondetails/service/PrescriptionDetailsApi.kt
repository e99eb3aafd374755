/*
 * Declares the Retrofit endpoint that fetches one prescription's details for a patient. The
 * service reuses the endpoint constant as the default endPoint of its Failure result.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.PrescriptionDetailResponse
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

public interface PrescriptionDetailsApi {

    @GET(PRESCRIPTION_DETAILS_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    public fun getPrescriptionDetail(
        @Path("patientNumber") patientNumber: String,
        @Path("prescriptionNumber") prescriptionNumber: String,
    ): Call<PrescriptionDetailResponse, ErrorResponse>

    public companion object {
        const val PRESCRIPTION_DETAILS_END_POINT =
            "/mobilepharmacy/prescription/detail/{patientNumber}/{prescriptionNumber}"
    }
}
