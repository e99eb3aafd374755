/*
 * Declares one Retrofit POST that sends a gift card balance request as the body and yields a Call
 * typed with both the success and error responses.
 */
package com.taltelin.mobile.giftcardservice.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.giftcardservice.domain.GiftCardBalanceRequest
import com.taltelin.mobile.giftcardservice.domain.GiftCardBalanceResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Interface specifying the REST API for the Gift Card Service.
 */
interface GiftCardApi {

  /**
   * Both fixed headers are sent on every balance request.
   */
  @POST("mobileatlas/v1/gift-card/v1/balance")
  @Headers("Accept: application/json", "X-ApplicationAuthorizationToken: mobileatlas")
  fun getGiftCardBalance(@Body request: GiftCardBalanceRequest): Call<GiftCardBalanceResponse, ALayerErrorResponse>
}
