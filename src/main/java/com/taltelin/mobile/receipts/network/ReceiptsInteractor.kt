/*
 * Fetches one receipt's details over the network, looks up product data for its regular items, and
 * maps the result into purchase details. getReceiptDetails runs on the IO dispatcher, records a
 * fetch event and executes the call synchronously. It then validates the response in
 * getValidBodyOrThrow and builds a Success in processValidResponse. Any throwable on that path is
 * recorded and returned as a Failure.
 */
package com.taltelin.mobile.receipts.network

import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.ReceiptID
import com.taltelin.mobile.receipts.network.dto.ReceiptDetailsResponse
import com.taltelin.mobile.receipts.network.mapper.ReceiptsMapper
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class ReceiptsInteractor @Inject constructor(
    private val api: ReceiptsApi,
    private val receiptsMapper: ReceiptsMapper,
    private val enrichedProductFetcher: EnrichedProductFetcher,
    private val banner: TaltelinBanner,
    private val telemeter: Telemeter,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Success keeps both the mapped purchase details and the raw receipt DTO they came from;
     * Failure carries the request URL and a status code string.
     */
    sealed class Result {
        data class Success(
            val body: PurchaseDetails,
            val receiptDetails: ReceiptDetailsResponse.ReceiptDetailsDTO
        ) : Result()

        data class Failure(
            val url: String,
            val errorCode: String
        ) : Result()
    }

    /** Fetches the receipt details for the given [receiptID]. */
    suspend fun getReceiptDetails(receiptID: ReceiptID): Result {
        return withContext(dispatcher) {
            val workingCall = api.getReceiptDetails(listOf(receiptID))
            val path = workingCall.request().url().toString()
            // Stays "UNKNOWN" when execute throws before any response exists, for example on a
            // connection error.
            var errorStatusCode = INVALID_RESPONSE_CODE

            telemeter.record(ReceiptFetchEvent(receiptID.receiptKey, path))

            try {
                val response = workingCall.execute()
                // Set before validation, so a 200 with a null body, or a body with no receipts,
                // still yields a Failure with errorCode "200".
                errorStatusCode = response.code().toString()

                processValidResponse(getValidBodyOrThrow(response))
            } catch (throwable: Throwable) {
                telemeter.record(ReceiptFetchFailedEvent(throwable, path, receiptID.receiptKey))

                Result.Failure(path, errorStatusCode)
            }
        }
    }

    private fun getValidBodyOrThrow(
        response: Response<ReceiptDetailsResponse.Body>
    ): ReceiptDetailsResponse.Body {
        val body: ReceiptDetailsResponse.Body

        if (response.isSuccessful) {
            body = response.body()
                ?: throw Throwable("Network call returned null response body")
        } else {
            throw Throwable("Network call returned error response code ${response.code()}")
        }

        return body
    }

    private fun processValidResponse(
        body: ReceiptDetailsResponse.Body
    ): Result.Success {
        // Only the first receipt in the response is used; an empty list makes first() throw, which
        // the caller turns into a Failure.
        val receipt = body.data.purchaseHistoryDetails.first()
        // Only items typed NORMAL get their UPCs looked up, though the mapper still receives the
        // whole receipt.
        val receiptUpcs = receipt
            .items
            .filter { it.purchasedData.itemType == "NORMAL" }
            .map { it.catalogData.upc }
        val enrichedProductsMap = enrichedProductFetcher.getProductsForUpcs(
            banner.bannerKey,
            receiptUpcs
        )
        val mappedReceipt = receiptsMapper.mapToPurchaseDetails(receipt, enrichedProductsMap)
        return Result.Success(mappedReceipt, receipt)
    }

    companion object {
        private const val INVALID_RESPONSE_CODE = "UNKNOWN"
    }
}
