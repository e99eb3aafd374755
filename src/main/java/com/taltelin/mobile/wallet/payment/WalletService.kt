/*
 * Declares the Retrofit calls for listing, fetching and deleting a profile's saved cards. Each
 * call sends the MobileCheckout authorization header and returns a Call typed with both the
 * success body and BaseDetailErrorResponse for error bodies.
 */
package com.taltelin.mobile.wallet.payment

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Declarations for the payment card wallet services.
 */
interface WalletService {

    /**
     * This is the plural cards path, but the cardId segment is still part of it, so callers pass
     * an empty string when they have no card id.
     */
    @GET("mobilecheckout/api/v1/cards/{profileId}/{cardId}")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun getPaymentCards(
        @Path("profileId") profileId: String,
        @Path("cardId") cardId: String
    ): Call<CardsResponse, BaseDetailErrorResponse>

    @GET("mobilecheckout/api/v1/card/{profileId}/{cardId}")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun getPaymentCard(
        @Path("profileId") profileId: String,
        @Path("cardId") cardId: String
    ): Call<CardResponse, BaseDetailErrorResponse>

    /**
     * The request goes out as a POST whose X-Http-Method-Override header names DELETE, and it uses
     * the same path as getPaymentCard.
     */
    @POST("mobilecheckout/api/v1/card/{profileId}/{cardId}")
    @Headers(
        "X-ApplicationAuthorizationToken: MobileCheckout",
        "X-Http-Method-Override: DELETE"
    )
    fun deletePaymentCard(
        @Path("profileId") profileId: String,
        @Path("cardId") cardId: String
    ): Call<Unit, BaseDetailErrorResponse>
}
