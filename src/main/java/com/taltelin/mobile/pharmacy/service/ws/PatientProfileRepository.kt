/*
 * Asks the pharmacy API whether the patient profile is active, runs the blocking request on the IO
 * dispatcher and turns any failure into false.
 */
package com.taltelin.mobile.pharmacy.service.ws

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.util.log.Log
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class fetches patient profile active indicator
 */
class PatientProfileRepository @Inject constructor(
    val api: PharmacyApi
) {
    companion object {
        const val TAG = "PatientProfileRepository"
    }
    /**
     * Runs synchronously, so it must stay off the main thread; exceptions are logged and not
     * rethrown.
     */
    private fun callPatientProfileActive(): Boolean {
        return try {
            val response = api.getPatientProfileActive().execute()
            // takeIf drops the body unless the status was successful, and any null along the chain
            // becomes false.
            response.body()?.takeIf { response.isSuccessful }?.activeIndicator ?: false
        } catch (exception: Exception) {
            Log.d(TAG, exception.message)
            false
        }
    }

    /**
     * Moves the blocking execute onto a background thread, so callers only suspend.
     */
    suspend fun isPatientProfileActive() = withContext(Dispatchers.IO) {
        callPatientProfileActive()
    }
}
