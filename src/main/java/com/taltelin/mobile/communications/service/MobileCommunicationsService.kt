package com.taltelin.mobile.communications.service

import android.content.Context
import com.taltelin.mobile.communications.R
import com.taltelin.mobile.communications.domain.TaltelinPayEmailRequest
import com.taltelin.mobile.communications.domain.TaltelinPayEmailType
import com.taltelin.mobile.communications.domain.OptInRequest
import com.taltelin.mobile.communications.domain.OptInStatusRequest
import com.taltelin.mobile.communications.domain.OptInStatusResponse
import com.taltelin.mobile.context.TaltelinBanner
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Service wrapping the Mobile Communications API.
 */
class MobileCommunicationsService @Inject constructor(
    private val context: Context,
    private val banner: TaltelinBanner,
    private val communicationsApi: MobileCommunicationsApi
) {
    /**
     * Verify the triggerType.
     *
     * @param optInStatusRequest the requestBody for the opt-in status request
     * @return OptInStatusResult
     */
    suspend fun getOptInStatus(optInStatusRequest: OptInStatusRequest): OptInStatusResult {
        // execute() blocks the calling thread, so the call is moved to the IO dispatcher; callers
        // may suspend from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = communicationsApi.getOptInStatus(
                    banner.bannerKey,
                    optInStatusRequest
                ).execute()
                // A 2xx reply with no body counts as a failure here, so Success always carries a
                // non-null OptInStatusResponse; the elvis branch below repeats that guard because
                // body() is read a second time.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        OptInStatusResult.Success(
                            optInStatusRequest.triggerType,
                            it
                        )
                    } ?: OptInStatusResult.Failure(
                        optInStatusRequest.triggerType,
                        getGenericServiceError()
                    )
                } else {
                    // Non-2xx responses give no status detail; the caller only sees the generic
                    // message plus the trigger type it asked about.
                    OptInStatusResult.Failure(
                        optInStatusRequest.triggerType,
                        getGenericServiceError()
                    )
                }
            } catch (e: IOException) {
                OptInStatusResult.Failure(
                    optInStatusRequest.triggerType,
                    getGenericServiceError()
                )
            }
        }
    }

    /**
     * Opt in to the given trigger type.
     *
     * @param optInRequest the request body for the opt-in request
     * @return OptInResult
     */
    suspend fun optIn(optInRequest: OptInRequest): OptInResult {
        return withContext(Dispatchers.IO) {
            try {
                // The trigger type is echoed into both results so a caller handling several
                // opt-ins can match each outcome to its request.
                val response = communicationsApi.optIn(
                    banner.bannerKey,
                    optInRequest
                ).execute()
                // Call<Void> has no body to check, so any 2xx status is treated as a successful
                // opt-in.
                if (response.isSuccessful) {
                    OptInResult.Success(optInRequest.triggerType)
                } else {
                    OptInResult.Failure(optInRequest.triggerType, getGenericServiceError())
                }
            } catch (e: IOException) {
                OptInResult.Failure(optInRequest.triggerType, getGenericServiceError())
            }
        }
    }

    /**
     * Send Taltelin Pay email
     * @param taltelinPayEmailType - The type of email to be sent
     * @return TaltelinPayEmailResult
     */
    suspend fun sendTaltelinPayEmail(taltelinPayEmailType: TaltelinPayEmailType): TaltelinPayEmailResult {
        return withContext(Dispatchers.IO) {
            try {
                // The request body is built from the type alone; the banner key in the path comes
                // from the injected TaltelinBanner, not from the caller.
                val response = communicationsApi.sendTaltelinPayEmail(
                    banner.bannerKey,
                    TaltelinPayEmailRequest(taltelinPayEmailType)
                ).execute()
                if (response.isSuccessful) {
                    TaltelinPayEmailResult.Success
                } else {
                    TaltelinPayEmailResult.Failure(getGenericServiceError())
                }
            } catch (e: IOException) {
                TaltelinPayEmailResult.Failure(getGenericServiceError())
            }
        }
    }

    /**
     * Every failure path shares this one localized message, so callers cannot tell an HTTP error
     * from a network error by its text.
     */
    private fun getGenericServiceError(): String {
        return context.getString(R.string.generic_communications_service_error)
    }

    /**
     * The result of an attempt to verify opt-in status for a customer.
     */
    sealed class OptInStatusResult {
        /**
         * Opt-in status was fetched
         */
        data class Success(
            val triggerType: String,
            val optInStatusResponse: OptInStatusResponse
        ) : OptInStatusResult()

        /**
         * Problem fetching the opt-in status
         */
        data class Failure(val triggerType: String, val errorMessage: String) : OptInStatusResult()
    }

    /**
     * The result of an attempt to opt-in.
     */
    sealed class OptInResult {
        /**
         * Opt-in succeeded
         */
        data class Success(val triggerType: String) : OptInResult()

        /**
         * Problem opting in
         */
        data class Failure(val triggerType: String, val errorMessage: String) : OptInResult()
    }

    /**
     * The result of sending a Taltelin Pay Email
     */
    sealed class TaltelinPayEmailResult {
        /**
         * Success
         */
        object Success : TaltelinPayEmailResult()

        /**
         * Failure
         */
        data class Failure(val message: String) : TaltelinPayEmailResult()
    }
}
