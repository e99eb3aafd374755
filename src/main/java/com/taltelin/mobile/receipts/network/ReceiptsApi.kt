/*
 * Retrofit declaration of the receipt details endpoint: a POST whose request body is a list of
 * receipt IDs, returning a call that yields the response body.
 */
package com.taltelin.mobile.receipts.network

import com.taltelin.mobile.purchasehistory.model.ReceiptID
import com.taltelin.mobile.receipts.network.dto.ReceiptDetailsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReceiptsApi {
    @POST("mobileatlas/v1/purchase-history/details")
    @Headers("X-ApplicationAuthorizationToken: YOUR_APPLICATION_AUTHORIZATION_TOKEN")
    fun getReceiptDetails(
        @Body receiptIDs: List<ReceiptID>
    ): Call<ReceiptDetailsResponse.Body>
}
