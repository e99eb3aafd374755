package com.taltelin.mobile.giftcardservice.manager

import androidx.annotation.WorkerThread
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.giftcardservice.domain.GiftCardBalanceRequest
import com.taltelin.mobile.giftcardservice.service.GiftCardApi
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.util.log.Log
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class solely responsible to call service layer function and handle the logic around that
 * by utilizing thread CoroutineScope scope
 *
 */
class GiftCardServiceManager @Inject constructor(
    private val giftCardApi: GiftCardApi,
    private val taltelinBanner: TaltelinBanner
) {

    /**
     * Calls the gift card service to get balance.
     *
     * @param giftCardBalanceRequest GiftCardBalanceRequest gift card details required for balance retrieve
     *
     * @return GiftCardResult based on the result of network operation
     */
    suspend fun getGiftCardBalance(giftCardBalanceRequest: GiftCardBalanceRequest): GiftCardResult {
        return withContext(Dispatchers.IO) {
            giftCardBalanceFromService(giftCardBalanceRequest)
        }
    }

    @WorkerThread
    private fun giftCardBalanceFromService(
        giftCardBalanceRequest: GiftCardBalanceRequest
    ): GiftCardResult {
        return try {
            // execute() blocks the calling thread, so this must run off the main thread;
            // getGiftCardBalance switches to Dispatchers.IO for it.
            val response = giftCardApi.getGiftCardBalance(giftCardBalanceRequest).execute()

            if (response.isSuccessful()) {
                val responseBody = response.body()
                GiftCardResult.Success(responseBody.data.giftCards.remainingBalance)
            } else {
                val errorResponse = response.error()

                // The status stays a String so a response with no error body can still report
                // "000" instead of a real HTTP code.
                val statusCode = errorResponse?.errors?.statusCode?.toString()
                    ?: "000" // If no errorResponse found, deliver a non-standard statusCode

                // Only HTTP 400 and 402 count as Invalid; any other code, including the "000"
                // fallback, maps to Unknown.
                val kind = when (statusCode) {
                    "400", "402" -> ErrorKind.Invalid
                    else -> ErrorKind.Unknown
                }

                // The path is sanitized before it goes into the result, so the raw request path is
                // never returned.
                val sanitizedPath = response.getSanitizedResponsePath(taltelinBanner)

                GiftCardResult.Error(kind, statusCode, sanitizedPath)
            }
        } catch (exception: Exception) {
            // Any exception, such as a network failure or a null body on a successful response,
            // becomes GenericError instead of propagating to the caller.
            Log.e(LOG_TAG, "Exception occurred: ", exception)

            GiftCardResult.GenericError(exception.toString())
        }
    }

    companion object {
        private val LOG_TAG: String? = GiftCardServiceManager::class.simpleName
    }
}
