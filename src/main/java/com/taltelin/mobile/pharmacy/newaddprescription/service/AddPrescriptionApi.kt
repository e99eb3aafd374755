/*
 * Declares three pharmacy calls: submitting an add or transfer order, reading a facility's promise
 * times, and reading a patient's recent pharmacies. Each call returns a Call typed with its
 * success body and ErrorResponse, and each sends the same fixed application header.
 * AddPrescriptionService runs these calls synchronously and turns the responses into its own
 * result types.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.newaddprescription.service.model.AddNewPrescriptionRequest
import com.taltelin.mobile.pharmacy.newaddprescription.service.model.AddNewPrescriptionResponse
import com.taltelin.mobile.pharmacy.newaddprescription.service.model.PromiseTime
import com.taltelin.mobile.pharmacy.newaddprescription.service.model.RecentPharmacies
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Call interface for adding or transferring prescriptions.
 */
interface AddPrescriptionApi {

    @POST(ADD_PRESCRIPTION_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun addOrTransferPrescriptions(
        @Body request: AddNewPrescriptionRequest
    ): Call<AddNewPrescriptionResponse, ErrorResponse>

    @GET(PROMISE_TIMES_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun getPromiseTimes(
        @Path(FACILITY_ID) facilityId: String
    ): Call<PromiseTime, ErrorResponse>

    @GET(RECENT_PHARMACIES_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun getRecentPharmacies(
        @Path(PATIENT_NUMBER) patientNumber: String
    ): Call<RecentPharmacies, ErrorResponse>

    companion object {
        const val FACILITY_ID = "facilityId"
        const val PATIENT_NUMBER = "patientNumber"
        const val ADD_PRESCRIPTION_END_POINT = "/mobilepharmacy/prescription/add"
        const val PROMISE_TIMES_END_POINT = "/mobilepharmacy/pharmacies/{$FACILITY_ID}/promise-times"
        const val RECENT_PHARMACIES_END_POINT = "/mobilepharmacy/patient-profiles/{$PATIENT_NUMBER}/recent-pharmacies"
    }
}
