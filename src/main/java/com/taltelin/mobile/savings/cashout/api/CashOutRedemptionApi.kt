/*
 * Declares the Retrofit endpoint that submits a cash-back redemption as a PUT, with amount,
 * account type and PayPal id sent as query parameters rather than a request body.
 */
package com.taltelin.mobile.savings.cashout.api

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.savings.cashout.api.model.CashOutRedemptionContract
import com.taltelin.mobile.util.app.ErrorResponse

import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Api that implements building the cash out requests.
 */
internal interface CashOutRedemptionApi {

    /**
     * Adds the same fixed application authorization header to every call of this method.
     */
    @Headers(
        "X-ApplicationAuthorizationToken: MobileCoupons"
    )
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, and a null
     * paypalId leaves that query parameter out.
     */
    @PUT("/mobilecoupons/api/v1/savings/cashback-redemptions")
    fun redeemCashBack(
        @Query("amount") amount: String,
        @Query("accountType") accountType: String,
        @Query("paypalId") paypalId: String?,
    ): Call<CashOutRedemptionContract, ErrorResponse>

    companion object {

        // Values for the accountType query parameter.
        const val ACCOUNT_TYPE_SHOPPER_CARD = "SHOPPER_CARD"
        const val ACCOUNT_TYPE_PAYPAL = "PAYPAL"
    }
}
