/*
 * Runs a blocking profile-status request on the IO dispatcher and reduces its outcome to one
 * Boolean for coroutine callers.
 */
package com.taltelin.mobile.pharmacy.newhome.util

import com.taltelin.mobile.http.Response
import com.taltelin.mobile.pharmacy.newhome.service.PatientProfileApi
import com.taltelin.mobile.pharmacy.newhome.service.ProfileActiveResponse
import com.taltelin.mobile.util.app.ErrorResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pharmacy Menu Helper, holds helper methods to fetch PatientProfile active status.
 */
class PharmacyMenuHelper @Inject constructor(
    private val patientProfileApi: PatientProfileApi
) {

    /**
     * Must be called from a coroutine; withContext moves the blocking execute() off the caller's
     * thread.
     */
    suspend fun isPatientProfileActive(): Boolean = withContext(Dispatchers.IO) {
        var isPatientProfileActive = false
        try {
            val response: Response<ProfileActiveResponse, ErrorResponse> =
                patientProfileApi.isPatientProfileActive().execute()
            // True only when the request succeeds and isActive is exactly true; a null body or a
            // null isActive gives false.
            isPatientProfileActive = response.isSuccessful && response.body()?.isActive == true
        } catch (exception: Exception) {
            // Any failure is treated as an inactive profile
        }

        return@withContext isPatientProfileActive
    }
}
