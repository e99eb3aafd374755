/*
 * Declares the Retrofit endpoints for getting quotes and creating promises. Both POST a request
 * body, send the same fixed application-token header, and pass the shopping modality as the
 * filter.shoppingModality query parameter. Each returns a Call typed with its success response and
 * an ALayerErrorResponse error type. FulfillmentModule turns this interface into the working
 * client.
 */
package com.taltelin.mobile.checkoutprovider.service.api

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.checkoutprovider.domain.PromiseRequest
import com.taltelin.mobile.checkoutprovider.domain.PromisesResponse
import com.taltelin.mobile.checkoutprovider.domain.QuoteRequest
import com.taltelin.mobile.checkoutprovider.domain.QuotesResponse
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.modality.ModalityType
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface QuotesAndPromisingService {

    /**
     * Sends a QuoteRequest and yields a QuotesResponse for the given modality.
     */
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @POST("mobileatlas/v1/promising/v2/quotes")
    fun getQuotes(
        @Body body: QuoteRequest,
        @Query("filter.shoppingModality") shoppingModality: ModalityType
    ): Call<QuotesResponse, ALayerErrorResponse>

    /**
     * Issues a promise.
     *
     * @param[body] The Request object to send.
     * @param[v1InstacartOrder] Instacart orders only. Sent as the no-reservation header;
     * omitted when null.
     * @param[shoppingModality] Shopping modality for the promise.
     */
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @POST("mobileatlas/v1/promising/v2/promises/")
    fun createPromise(
        @Body body: PromiseRequest,
        @Query("filter.shoppingModality") shoppingModality: ModalityType,
        @Header("x-instacart-no-reservation") v1InstacartOrder: Boolean? = null
    ): Call<PromisesResponse, ALayerErrorResponse>
}
