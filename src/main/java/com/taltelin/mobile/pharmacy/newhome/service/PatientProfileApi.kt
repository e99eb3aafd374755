/*
 * Declares the Retrofit call that asks the pharmacy service whether the signed-in user's patient
 * profile is active. PatientProfileApiModule builds it from the @Pharmacy Retrofit instance.
 */
package com.taltelin.mobile.pharmacy.newhome.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Asks whether the signed-in user's pharmacy patient profile is active.
 */
interface PatientProfileApi {

    /**
     * The path begins with a slash, so Retrofit resolves it from the host root of the base URL and
     * ignores any base path.
     */
    @GET(PATIENT_PROFILE_ACTIVE_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun isPatientProfileActive(): Call<ProfileActiveResponse, ErrorResponse>

    companion object {
        const val PATIENT_PROFILE_ACTIVE_END_POINT = "/mobilepharmacy/patient-profiles/active"
    }
}
