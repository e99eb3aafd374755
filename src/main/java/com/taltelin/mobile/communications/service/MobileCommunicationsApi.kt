package com.taltelin.mobile.communications.service

import com.taltelin.mobile.communications.domain.TaltelinPayEmailRequest
import com.taltelin.mobile.communications.domain.OptInRequest
import com.taltelin.mobile.communications.domain.OptInStatusRequest
import com.taltelin.mobile.communications.domain.OptInStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Mobile Communications API.
 */
interface MobileCommunicationsApi {
    /**
     * Opt-In service. Opted-in status will be checked and returned for the given customer.
     *
     * @param banner the Taltelin banner key
     * @param request the requestBody for the opt-in status request
     */
    @Headers("X-ApplicationAuthorizationToken: MobileCommunications")
    @POST("/mobilecommunications/api/v1/optinstatus/{banner}")
    fun getOptInStatus(
        @Path("banner") banner: String,
        @Body request: OptInStatusRequest
    ): Call<OptInStatusResponse>

    /**
     * Opt-In service. Opts the user into the given trigger type.
     *
     * @param banner the Taltelin banner key
     * @param request the request body for the opt-in request
     */
    @Headers("X-ApplicationAuthorizationToken: MobileCommunications")
    @POST("/mobilecommunications/api/v1/optin/{banner}")
    fun optIn(
        @Path("banner") banner: String,
        @Body request: OptInRequest
    ): Call<Void>

    /**
     * Sends Taltelin Pay email alert
     * @param banner - The taltelin banner being used
     * @param request - The request carrying the type of email being sent
     */
    @Headers("X-ApplicationAuthorizationToken: MobileCommunications")
    @POST("/mobilecommunications/api/v1/alert/{banner}")
    fun sendTaltelinPayEmail(
        @Path("banner") banner: String,
        @Body request: TaltelinPayEmailRequest
    ): Call<Void>
}
