package com.taltelin.mobile.pharmacy.newcheckout.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The pay-online call, for signed-in pharmacy users and for guests (opened from a tracker link).
 */
interface PharmacyCheckoutApi {

    @POST(PAYMENT_END_POINT)
    fun submitPayment(@Body request: PharmacyCheckoutRequest): Call<Unit, ErrorResponse>

    @POST(GUEST_PAYMENT_END_POINT)
    fun submitGuestPayment(@Body request: PharmacyCheckoutRequest): Call<Unit, ErrorResponse>

    companion object {
        const val PAYMENT_END_POINT = "/mobilepharmacy/refills/payment/"
        const val GUEST_PAYMENT_END_POINT = "/mobilepharmacy/refills/guestpayment/"
    }
}
