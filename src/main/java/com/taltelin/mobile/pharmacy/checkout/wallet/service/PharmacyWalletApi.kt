/*
 * Retrofit declaration of the two wallet endpoints, each returning the app's Call type, which
 * yields either a typed body or an ErrorResponse.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.service.CardsResponse
import com.taltelin.mobile.pharmacy.service.DeleteCardResponse
import com.taltelin.mobile.util.app.ErrorResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PharmacyWalletApi {

    companion object {
        /**
         * These constants are public so the service manager can report them as the failing URL;
         * there the {cardId} placeholder stays unexpanded rather than holding the real id.
         */
        const val GET_CARDS_PATH = "/mobilepharmacy/orders/cards/{cardId}"
        const val DELETE_CARD_PATH = "/mobilepharmacy/orders/card/delete/{cardId}"
    }

    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    @GET(GET_CARDS_PATH)
    fun getPaymentCards(
        @Path("cardId") cardId: String = ""
    ): Call<CardsResponse, ErrorResponse>

    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    @POST(DELETE_CARD_PATH)
    fun deletePaymentCard(
        @Path("cardId") cardId: String
    ): Call<DeleteCardResponse, ErrorResponse>
}
