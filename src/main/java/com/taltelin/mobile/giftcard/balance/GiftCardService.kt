/*
 * Retrofit endpoint that POSTs a BalanceRequest body to the balance path with a fixed
 * authorization header, returning a call typed for both success and error bodies.
 */
package com.taltelin.mobile.giftcard.balance

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.GiftCardErrorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GiftCardService {

    @POST("/giftcards/balance")
    @Headers("X-ApplicationAuthorizationToken: GiftCard")
    fun getGiftCardBalance(@Body request: BalanceRequest): Call<BalanceResponse, GiftCardErrorResponse>

}
