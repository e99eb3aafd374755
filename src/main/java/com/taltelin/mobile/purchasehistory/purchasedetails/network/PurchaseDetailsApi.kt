/*
 * Declares Retrofit suspend calls for order details, receipt details and receipt images, each
 * returning its parsed DTO. Every call sends the same application authorization header plus the
 * AkamaiBotmanHeaderRequired flag, and every path sits under the shared ENDPOINT prefix. Order
 * details are looked up by sub-order ID in the URL path, while both receipt calls identify a
 * transaction by division, store, terminal, date and transaction ID passed as query parameters.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.network

import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.KcpOrderDto
import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.ReceiptDTO
import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.ReceiptImageDto

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface PurchaseDetailsApi {
    /** Get order details. */
    @Headers(AUTH_HEADER, "AkamaiBotmanHeaderRequired: true")
    @GET("$ENDPOINT/v3/orders/{subOrderID}")
    suspend fun getOrderDetails(
        @Path("subOrderID") subOrderID: String
    ): KcpOrderDto

    /**
     * Retrofit omits a query parameter whose value is null, so the destination store, destination
     * division and separateOtherFees parameters are sent only when given.
     */
    @Headers(AUTH_HEADER, "AkamaiBotmanHeaderRequired: true")
    @GET("$ENDPOINT/v2/receipt/detail")
    suspend fun getReceiptDetails(
        @Query("divisionNumber") divisionNumber: String,
        @Query("storeNumber") storeNumber: String,
        @Query("terminalNumber") terminalNumber: String,
        @Query("transactionDate") transactionDate: String,
        @Query("transactionId") transactionId: String,
        @Query("destinationStoreNumber") destinationStoreNumber: String?,
        @Query("destinationDivisionNumber") destinationDivisionNumber: String?,
        @Query("separateOtherFees") separateOtherFees: Boolean?
    ): ReceiptDTO

    /** Get receipt image for a transaction. */
    @Headers(AUTH_HEADER, "AkamaiBotmanHeaderRequired: true")
    @GET("$ENDPOINT/v1/receipt-image")
    suspend fun getReceiptImage(
        @Query("divisionNumber") divisionNumber: String,
        @Query("storeNumber") storeNumber: String,
        @Query("terminalNumber") terminalNumber: String,
        @Query("transactionDate") transactionDate: String,
        @Query("transactionId") transactionId: String
    ): ReceiptImageDto

    /**
     * These are compile-time constants so they can be used inside the annotation arguments above.
     */
    companion object {
        private const val ENDPOINT = "/mobileorderhistory/api"
        private const val AUTH_HEADER = "X-ApplicationAuthorizationToken: MobileOrderHistory"
    }
}
