/*
 * Declares the Retrofit endpoints for pharmacy autorefill: enrolling, fetching enrollment info,
 * listing autorefill prescriptions and updating them. Every call is a POST with a request body and
 * the same fixed header. Each returns the project's Call type, which carries both a success body
 * type and ErrorResponse.
 */
package com.taltelin.mobile.pharmacy.autorefill.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillEnrollRequest
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillEnrollResponse
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillsPrescriptionResponse
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillsRequest
import com.taltelin.mobile.pharmacy.autorefill.service.model.EnrollInfoRequest
import com.taltelin.mobile.pharmacy.autorefill.service.model.EnrollInfoResponse
import com.taltelin.mobile.pharmacy.autorefill.service.model.UpdateAutoRefillsRequest
import com.taltelin.mobile.pharmacy.autorefill.service.model.UpdateAutoRefillsResponse
import com.taltelin.mobile.util.app.ErrorResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AutoRefillApi {

    /**
     * The header value is fixed by the annotation, so changing it means editing every method.
     * Paths start with a slash, so Retrofit resolves them against the host root of the base URL
     * and drops any path the base URL carries.
     */
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    @POST("/mobilepharmacy/autorefills/enroll")
    fun enrollInAutoRefill(@Body request: AutoRefillEnrollRequest): Call<AutoRefillEnrollResponse, ErrorResponse>


    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    @POST("/mobilepharmacy/autorefills/info")
    fun getAutoRefillInfo(@Body request: EnrollInfoRequest): Call<EnrollInfoResponse, ErrorResponse>

    /**
     * The success body is a list, so one request returns all the autorefill prescription entries
     * in the response.
     */
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    @POST("/mobilepharmacy/autorefills/")
    fun getAutoRefillPrescriptions(@Body request: AutoRefillsRequest): Call<List<AutoRefillsPrescriptionResponse>, ErrorResponse>


    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    @POST("/mobilepharmacy/autorefills/prescription/")
    fun updateAutoRefills(@Body request: UpdateAutoRefillsRequest): Call<UpdateAutoRefillsResponse, ErrorResponse>


}
