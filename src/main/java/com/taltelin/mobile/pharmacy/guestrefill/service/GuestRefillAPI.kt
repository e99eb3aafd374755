package com.taltelin.mobile.pharmacy.guestrefill.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.guestrefill.service.model.GFQueryRequest
import com.taltelin.mobile.pharmacy.guestrefill.service.model.GFQueryResponse
import com.taltelin.mobile.pharmacy.guestrefill.service.model.GFSubmitRequest
import com.taltelin.mobile.pharmacy.guestrefill.service.model.GFSubmitResponse
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Guest Refill API
 */
interface GuestRefillAPI {

    /**
     * Submit a guest refill query
     * @param request the guest refill query request
     * @return the guest refill query response
     */
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobilePharmacy"
    )
    /**
     * Query and submit post to the same endpoint and are told apart only by the request body, for
     * example the rxDetails flag each one sends.
     */
    @POST(GUEST_REFILL_END_POINT)
    fun queryGuestRefill(
        @Body request: GFQueryRequest
    ): Call<GFQueryResponse, ErrorResponse>

    /**
     * Submit a guest refill submit request
     * @param request the guest refill submit request
     * @return the guest refill submit response
     */
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobilePharmacy"
    )
    /**
     * Uses the same fixed headers as the query call, so neither request carries a user token.
     */
    @POST(GUEST_REFILL_END_POINT)
    fun submitGuestRefill(
        @Body request: GFSubmitRequest
    ): Call<GFSubmitResponse, ErrorResponse>

    /**
     * Changing this path moves both calls at once, since both annotations reference it.
     */
    companion object {

        /** Endpoint for Guest Refill */
        const val GUEST_REFILL_END_POINT = "/mobilepharmacy/orders/submit-easyfill"
    }
}
