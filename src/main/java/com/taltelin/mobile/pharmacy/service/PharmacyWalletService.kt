/*
 * Retrofit interface for the pharmacy wallet that lists saved payment cards and deletes one,
 * returning a Call that the caller must execute or enqueue.
 */
package com.taltelin.mobile.pharmacy.service

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PharmacyWalletService {
    /**
     * The relative path resolves under the base URL's path.
     */
    @GET("mobilepharmacy/orders/cards/{cardId}")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun getPaymentCards(@Path("cardId") cardId: String?): Call<CardsResponse>

    /**
     * The leading slash resolves from the host root instead, and both calls send the same static
     * header.
     */
    @POST("/mobilepharmacy/orders/card/delete/{cardId}")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
        fun deletePaymentCard(@Path("cardId") cardId: String): Call<DeleteCardResponse>
}
