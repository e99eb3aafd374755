/*
 * Declares Retrofit calls for order summaries and paged receipt summaries, each sending one
 * authorization header plus a bot-management flag header.
 */
package com.taltelin.mobile.purchasehistory.mypurchases.network

import com.taltelin.mobile.purchasehistory.mypurchases.network.dto.PurchaseHistoryDTO
import com.taltelin.mobile.purchasehistory.mypurchases.network.dto.ReceiptHistoryDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MyPurchasesApi {
    @GET(ENDPOINT + "/v2/orders")
    @Headers(AUTH_HEADER, "AkamaiBotmanHeaderRequired: true")
    fun getKCPOrderSummaries(
        @Query("status") status: String? = null,
        @Query("fulfillmentTypes") fulfillmentTypes: List<String>? = null
    ): Call<PurchaseHistoryDTO>

    @GET(ENDPOINT + "/v2/receipts")
    @Headers(AUTH_HEADER, "AkamaiBotmanHeaderRequired: true")
    fun getReceiptSummaries(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ReceiptHistoryDTO>

    companion object {
        // Prefixed to each path, so calls resolve under /mobileorderhistory/api/v2.
        const val ENDPOINT = "/mobileorderhistory/api"
        const val AUTH_HEADER =
            "X-ApplicationAuthorizationToken: MobileOrderHistory"
    }
}
