/*
 * Declares the pharmacy Retrofit endpoints as retrofit2 calls, each returning a Call that does
 * nothing until it is executed or enqueued. The leading slash makes every path resolve from the
 * host root of the Retrofit base URL, ignoring any path the base URL has. POST methods send their
 * request object as the body, serialized by the Retrofit converter.
 */
package com.taltelin.mobile.pharmacy.service.ws

import com.taltelin.mobile.pharmacy.domain.BasicSuccessResponse
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfileActiveResponse
import com.taltelin.mobile.pharmacy.domain.refills.RefillOrderSummaryRequest
import com.taltelin.mobile.pharmacy.domain.refills.RefillVisibilityRequest
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListMailOrderSubmitRequest
import com.taltelin.mobile.pharmacy.domain.refills.RefillsOrderSummaryResponse
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderPrescriptionRequest
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderStatusSummaryResponse
import com.taltelin.mobile.pharmacy.domain.refills.ShippingMethod
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The legacy pharmacy calls: a patient's refill list, hiding a refill, shipping methods, retail
 * refill order summary and submit, mail order submit, and the patient profile's active flag.
 */
interface PharmacyApi {

    @GET("/mobilepharmacy/shipping-methods")
    fun getShippingMethods(): Call<List<ShippingMethod>>

    @POST("/mobilepharmacy/refills/retail/order-summary")
    fun getRefillsOrderSummary(
        @Body request: RefillOrderSummaryRequest
    ): Call<RefillsOrderSummaryResponse>

    @POST("/mobilepharmacy/orders/submit-retail-order")
    fun submitRefillsOrderAsync(
        @Body request: RefillsSubmitOrderPrescriptionRequest
    ): Call<RefillsSubmitOrderStatusSummaryResponse>

    @GET("/mobilepharmacy/patient-profiles/active")
    fun getPatientProfileActive(): Call<PatientProfileActiveResponse>

    /**
     * patientType and patientNumber fill the two path segments and are URL-encoded by Retrofit;
     * the list adapter documents patientType as retail or mail-order.
     */
    @GET("/mobilepharmacy/refills/{patientType}/{patientNumber}")
    fun getRefillsFromList(
        @Path("patientType") patientType: String,
        @Path("patientNumber") patientNumber: String
    ): Call<List<RefillsFromListGroup>>

    /**
     * Changes only whether one refill shows in the list; the reply is a generic success flag.
     */
    @POST("/mobilepharmacy/refills/visibility")
    fun updateRefillVisibility(@Body request: RefillVisibilityRequest): Call<BasicSuccessResponse>

    /**
     * Used by the mail order submit adapter, which turns a non-2xx reply into an exception.
     */
    @POST("/mobilepharmacy/refills/mail-order/orders")
    fun submitMailOrderRefills(
        @Body request: RefillsFromListMailOrderSubmitRequest
    ): Call<RefillsSubmitOrderStatusSummaryResponse>
}
