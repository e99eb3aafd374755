/*
 * Declares Retrofit endpoints for the legacy mobile checkout card service, each scoped by a
 * profile ID and sending a fixed application authorization token header. Results come back as Call
 * objects typed with the success body and with BaseDetailErrorResponse for errors, and the delete
 * request carries a method-override header.
 */
package com.taltelin.mobile.walletservice.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import com.taltelin.mobile.walletservice.domain.GetCardResponse
import com.taltelin.mobile.walletservice.domain.LegacyGetCardsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * legacy wallet service
 */
interface LegacyWalletApi {
    /**
     * deletes a payment card given its ID
     */
    @Headers(
        "X-ApplicationAuthorizationToken: MobileCheckout",
        "$METHOD_OVERRIDE: $DELETE"
    )
    /**
     * Sent as POST, with the override header naming DELETE as the intended method; the success
     * type is Void, so no body is read.
     */
    @POST("mobilecheckout/api/v1/card/{profileId}/{cardId}")
    fun deletePaymentCard(
        @Path("profileId") profileId: String,
        @Path("cardId") cardId: String
    ): Call<Void, BaseDetailErrorResponse>

    /**
     * retrieves the specified card, if possible, given its ID
     */
    @Headers(
        "X-ApplicationAuthorizationToken: MobileCheckout"
    )
    @GET("mobilecheckout/api/v1/card/{profileId}/{cardId}")
    fun getPaymentCard(
        @Path("profileId") profileId: String,
        @Path("cardId") cardId: String
    ): Call<GetCardResponse, BaseDetailErrorResponse>

    /**
     * retrieves the full list of payment cards, if possible
     */
    @Headers(
        "X-ApplicationAuthorizationToken: MobileCheckout"
    )
    @GET("mobilecheckout/api/v1/cards/{profileId}")
    fun getPaymentCards(
        @Path("profileId") profileId: String
    ): Call<LegacyGetCardsResponse, BaseDetailErrorResponse>
    companion object {
        private const val METHOD_OVERRIDE = "X-Http-Method-Override"
        private const val DELETE = "DELETE"
    }
}
