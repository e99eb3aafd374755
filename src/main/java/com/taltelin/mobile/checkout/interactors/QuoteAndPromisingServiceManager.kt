/*
 * Runs the promising service's quotes call on the IO dispatcher and reduces the outcome to a
 * QuotesServiceResult, so callers branch on one sealed type instead of handling a raw HTTP
 * response and I/O exceptions.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.checkoutprovider.domain.QuoteRequest
import com.taltelin.mobile.checkoutprovider.domain.QuotesResponse
import com.taltelin.mobile.checkoutprovider.service.api.QuotesAndPromisingService
import com.taltelin.mobile.modality.ModalityType
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the promising service for the quotes (fulfillment options) of the items of an order.
 */
class QuoteAndPromisingServiceManager @Inject constructor(
    private val quotesAndPromisingService: QuotesAndPromisingService
) {

    /**
     * Success carries the parsed body, Failure carries only the HTTP status with no error details,
     * and NetworkError carries nothing.
     */
    sealed class QuotesServiceResult {
        data class Success(val response: QuotesResponse) : QuotesServiceResult()
        data class Failure(val responseCode: Int) : QuotesServiceResult()
        object NetworkError : QuotesServiceResult()
    }

    suspend fun getQuotes(request: QuoteRequest, modalityType: ModalityType): QuotesServiceResult =
        withContext(Dispatchers.IO) {
            try {
                val response = quotesAndPromisingService.getQuotes(request, modalityType).execute()
                val body = response.body()
                // A successful status with a null body still counts as Failure with that status,
                // for example Failure(200).
                if (response.isSuccessful && body != null) {
                    QuotesServiceResult.Success(body)
                } else {
                    QuotesServiceResult.Failure(response.code())
                }
            } catch (e: IOException) {
                QuotesServiceResult.NetworkError
            }
        }
}
