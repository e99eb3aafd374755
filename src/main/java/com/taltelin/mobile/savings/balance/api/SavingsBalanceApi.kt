/*
 * Declares a Retrofit GET endpoint that fetches the savings balance filtered by a type query
 * parameter and returns a Call over SavingsBalanceResponseContract.
 */
package com.taltelin.mobile.savings.balance.api

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.savings.balance.api.model.SavingsBalanceResponseContract
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Savings Balance Retrofit API
 */
interface SavingsBalanceApi {
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileCoupons"
    )
    @GET("/mobilecoupons/api/v1/savings/balance")
    fun getSavingsBalance(
        @Query("filter.type") type: String
    ): Call<SavingsBalanceResponseContract, SavingsBalanceResponseContract>

    companion object {
        // Passed as type to getSavingsBalance, this sends the query filter.type=cash_back.
        const val BALANCE_TYPE_CASH_BACK = "cash_back"
    }
}
