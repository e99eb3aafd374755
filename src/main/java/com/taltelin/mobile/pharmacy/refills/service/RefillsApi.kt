/*
 * Retrofit declarations for the refill calls, each sending the same fixed app-authorization
 * header. Each returns a Call typed with both its success body and ErrorResponse. Reads keyed by
 * patient put the patient number in the path. Hiding, the order summary and both submissions send
 * a request object as the body.
 */
package com.taltelin.mobile.pharmacy.refills.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.refills.model.RefillOrderSummaryRequest
import com.taltelin.mobile.pharmacy.refills.model.RefillVisibilityUpdateRequest
import com.taltelin.mobile.pharmacy.refills.model.RefillVisibilityUpdateResponse
import com.taltelin.mobile.pharmacy.refills.model.RefillsOrderSummaryResponse
import com.taltelin.mobile.pharmacy.refills.model.RefillsServiceResponse
import com.taltelin.mobile.pharmacy.refills.model.ShippingMethodResponse
import com.taltelin.mobile.pharmacy.refills.model.SubmitMailOrderRequest
import com.taltelin.mobile.pharmacy.refills.model.SubmitRefillResponse
import com.taltelin.mobile.pharmacy.refills.model.SubmitRetailRefillRequest
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The refill calls: a patient's refillable prescriptions for pickup or mail, hiding one from the
 * list, shipping methods, the pickup order summary, and submitting a pickup or mail order.
 */
interface RefillsApi {

    /**
     * The patient's refillable prescriptions for pickup; same response shape as the mail-order
     * list.
     */
    @GET("/mobilepharmacy/refills/retail/{patientNumber}")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun getRetailRefills(
        @Path("patientNumber") patientNumber: String
    ): Call<List<RefillsServiceResponse>, ErrorResponse>

    /**
     * The mail-order counterpart of getRetailRefills, with the same response type.
     */
    @GET("/mobilepharmacy/refills/mail-order/{patientNumber}")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun getMailRefills(
        @Path("patientNumber") patientNumber: String
    ): Call<List<RefillsServiceResponse>, ErrorResponse>

    /**
     * Changes whether a refill appears in the list; the result comes back as a
     * RefillVisibilityUpdateResponse.
     */
    @POST("/mobilepharmacy/refills/visibility")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun updateVisibility(
        @Body request: RefillVisibilityUpdateRequest
    ): Call<RefillVisibilityUpdateResponse, ErrorResponse>

    /**
     * Takes no arguments, so the shipping methods do not depend on the patient.
     */
    @GET("/mobilepharmacy/shipping-methods")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun getShippingMethod(): Call<List<ShippingMethodResponse>, ErrorResponse>

    /**
     * Although it reads a summary, it is a POST because its input travels in the request body.
     */
    @POST("/mobilepharmacy/refills/retail/order-summary")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun getOrderSummary(
        @Body request: RefillOrderSummaryRequest
    ): Call<RefillsOrderSummaryResponse, ErrorResponse>

    /**
     * Pickup orders are submitted under /orders, while mail orders go under /refills/mail-order;
     * both return SubmitRefillResponse.
     */
    @POST("/mobilepharmacy/orders/submit-retail-order")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun submitRetailRefillOrder(
        @Body request: SubmitRetailRefillRequest
    ): Call<SubmitRefillResponse, ErrorResponse>

    @POST("/mobilepharmacy/refills/mail-order/orders")
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    fun submitMailOrderRefill(
        @Body request: SubmitMailOrderRequest
    ): Call<SubmitRefillResponse, ErrorResponse>
}
