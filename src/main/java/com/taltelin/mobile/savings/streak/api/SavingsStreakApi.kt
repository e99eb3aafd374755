/*
 * Declares a Retrofit GET endpoint whose Call yields the nested streak response contract on
 * success or an ALayerErrorResponse on failure.
 */
package com.taltelin.mobile.savings.streak.api

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.savings.streak.api.model.SavingsStreakResponseContract
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Savings streak api.
 */
interface SavingsStreakApi {

    /**
     * Retrofit adds the fixed header below to each call of this method.
     */
    @GET("/mobileatlas/v1/savings-coupons/v1/streak")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun getSavingsStreak(): Call<SavingsStreakResponseContract, ALayerErrorResponse>
}
