/*
 * Declares the Retrofit endpoints for reading and updating pharmacy patient profiles, each
 * returning a Call typed with both the success body and ErrorResponse for failures. All four
 * requests send the same fixed header and build their paths from the companion constants, so
 * changing PATIENT_PROFILES_END_POINT moves every route, including the address and notifications
 * paths.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.newpatientprofile.model.Address
import com.taltelin.mobile.pharmacy.newpatientprofile.model.NotificationSettings
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfileResponse
import com.taltelin.mobile.pharmacy.newpatientprofile.model.UpdatePatientRewardsRequest
import com.taltelin.mobile.pharmacy.newpatientprofile.model.UpdateProfileResponse
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Call Interface for pharmacy patient profile services
 */
interface UpdatePatientProfileApi {
    /**
     * The {patientNumber} placeholder is filled from patientNumber, so "123" gives
     * /mobilepharmacy/patient-profiles/123/address.
     */
    @POST("${UPDATE_ADDRESS_END_POINT}")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun updateAddress(
        @Path(PATIENT_NUMBER) patientNumber: String,
        @Body address: Address
    ): Call<UpdateProfileResponse, ErrorResponse>

    /**
     * Posts to the bare profiles path; fetchPatientProfiles uses that same path, so only the HTTP
     * method separates the two.
     */
    @POST("${PATIENT_PROFILES_END_POINT}")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun updatePatientLoyaltyCardNumber(
        @Body request: UpdatePatientRewardsRequest
    ): Call<UpdateProfileResponse, ErrorResponse>

    @POST(UPDATE_PATIENT_CONTACT_NOTIFICATIONS_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun updatePatientContactAndNotifications(
        @Body settings: NotificationSettings
    ): Call<UpdateProfileResponse, ErrorResponse>

    @GET(PATIENT_PROFILES_END_POINT)
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun fetchPatientProfiles(): Call<List<PatientProfileResponse>, ErrorResponse>

    companion object {
        const val PATIENT_PROFILES_END_POINT = "/mobilepharmacy/patient-profiles"
        const val PATIENT_NUMBER = "patientNumber"
        // "{$PATIENT_NUMBER}" yields the literal text {patientNumber}, which must match the @Path
        // name used by updateAddress.
        const val UPDATE_ADDRESS_END_POINT = "${PATIENT_PROFILES_END_POINT}/{$PATIENT_NUMBER}/address"
        const val UPDATE_PATIENT_CONTACT_NOTIFICATIONS_END_POINT = "${PATIENT_PROFILES_END_POINT}/notifications"
    }
}
