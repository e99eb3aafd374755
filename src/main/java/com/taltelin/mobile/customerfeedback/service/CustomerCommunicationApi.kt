package com.taltelin.mobile.customerfeedback.service

import com.taltelin.mobile.customerfeedback.domain.CustomerServiceRequest
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface file for customer communication accessing system APIs
 */
interface CustomerCommunicationApi {

    /**
     * Function to post customer service request to backend
     * Returns success or failure response from backend
     */
    @Headers("X-ApplicationAuthorizationToken: CustomerService")
    @POST("/customer-communication/1/customer-comment/{banner}")
    fun sendCustomerService(
        @Path("banner") banner: String,
        @Body request: CustomerServiceRequest,
    ): Call<Void, ErrorResponse>
}
