/*
 * Fetches the OptUP score off the main thread and folds each outcome into a sealed result. A
 * successful HTTP response becomes Success. A non-success response or any thrown Exception becomes
 * Failure, carrying the request URL and an error category taken from the status code.
 */
package com.taltelin.mobile.optup.service

import com.taltelin.mobile.optup.domain.models.OptUPScoreResponse
import com.taltelin.mobile.optup.service.OptUPService.OptUPServiceResult.Failure
import com.taltelin.mobile.optup.service.OptUPService.OptUPServiceResult.Success
import com.taltelin.mobile.optup.util.ErrorMessageType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OptUPService @Inject constructor(
    private val optUPApi: OptUPApi
) {

    /**
     * Runs on the IO dispatcher because Call.execute blocks the thread until the response arrives.
     */
    suspend fun getMonthlyOptUPScore(): OptUPServiceResult =
        withContext(Dispatchers.IO) {
            var optUPServiceResult: OptUPServiceResult? = null
            val optUPScoreCall = optUPApi.getOptUPScore()
            try {
                val optUPScoreResponse = optUPScoreCall.execute()
                if (optUPScoreResponse.isSuccessful) {
                    // The body can be null even on success, so Success holds a nullable response.
                    optUPServiceResult =
                        Success(optUPScoreResponse = optUPScoreResponse.body())
                } else {
                    // Reads the URL from the call's request, so the failure names the endpoint
                    // that answered.
                    val endpoint =
                        optUPScoreCall.request().url().toString()
                    val code = optUPScoreResponse.code()
                    val message = optUPScoreResponse.message()
                    val errorMessageType: ErrorMessageType = getErrorMessageType(code)

                    optUPServiceResult =
                        Failure(endpoint, errorMessageType, code, message)
                }
            } catch (e: Exception) {
                // An exception has no status code, so passing null always yields UNKNOWN, and
                // Failure keeps its default null code and message.
                val errorMessageType: ErrorMessageType = getErrorMessageType(null)
                val endpoint = optUPScoreCall.request().url().toString()
                optUPServiceResult = Failure(endpoint, errorMessageType)
            }

            // Both the try and the catch paths assign the result before this point, so it is set
            // whenever this line is reached.
            optUPServiceResult
        }

    /**
     * Maps a status code to a category: for example, 503 gives SERVER_ERROR and 401 gives
     * UN_AUTHENTICATED, while 404, 510 or null give UNKNOWN.
     */
    private fun getErrorMessageType(responseCode: Int?): ErrorMessageType {
        val responseCodeRange = 500..509
        return when {
            responseCode != null && responseCodeRange.contains(responseCode) ->
                ErrorMessageType.SERVER_ERROR
            responseCode != null && responseCode == 401 ->
                ErrorMessageType.UN_AUTHENTICATED
            else -> ErrorMessageType.UNKNOWN
        }
    }

    sealed class OptUPServiceResult {
        /**
         * [Success]
         * Success containing opt up score response.
         *
         * @property optUPScoreResponse
         */
        data class Success(
            val optUPScoreResponse: OptUPScoreResponse?
        ) : OptUPServiceResult()

        /**
         * [Failure]
         * Failure information.
         *
         * @property endpoint
         * @property errorMessageType - kind of error derived from the response code
         * @property responseCode
         * @property message
         */
        data class Failure(
            val endpoint: String,
            val errorMessageType: ErrorMessageType,
            val responseCode: Int? = null,
            val message: String? = null
        ) : OptUPServiceResult()
    }
}
