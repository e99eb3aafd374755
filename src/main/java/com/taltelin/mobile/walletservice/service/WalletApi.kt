package com.taltelin.mobile.walletservice.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.walletservice.domain.GetCardsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface WalletApi {
    /**
     * @param profileId filter the cards belonging to the given profile ID.
     * @param getCardsVault value sent in the card vault header, omitted when null
     */
    @Headers(
        "X-KT-Akamai-BotManager-ID: PaymentSecret",
        "$TALTELIN_APP_ID_HEADER: $APP_VALUE_CLICKLIST"
    )
    /**
     * Unlike the legacy API, this sends the bot-manager and application-id headers, and errors
     * come back as ALayerErrorResponse.
     */
    @GET("payment/v1/wallets/{profileId}")
    fun getPaymentCards(
        @Path("profileId") profileId: String,
        @Header(TALTELIN_GET_CARD_VAULT) getCardsVault: Boolean? = null
    ): Call<GetCardsResponse, ALayerErrorResponse>

    /**
     * APP_VALUE_CLICKLIST is public so other code can use the same application-id value; the
     * header names stay private.
     */
    companion object {
        private const val TALTELIN_APP_ID_HEADER = "X-Taltelin-Application-Id"
        const val APP_VALUE_CLICKLIST = "CLICKLIST"
        // A null getCardsVault leaves this header out of the request entirely.
        private const val TALTELIN_GET_CARD_VAULT = "X-Taltelin-GetCard-Vault"
    }
}
