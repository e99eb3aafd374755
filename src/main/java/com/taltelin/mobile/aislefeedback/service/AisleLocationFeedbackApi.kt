/*
 * Declares the Retrofit endpoint that POSTs aisle location feedback to a banner-specific path,
 * with error bodies typed as ErrorResponse.
 */
package com.taltelin.mobile.aislefeedback.service

import com.taltelin.mobile.aislefeedback.domain.AisleLocationFeedback
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AisleLocationFeedbackApi {
    /**
     * Every request sends this fixed authorization header alongside the caller's banner path
     * segment.
     */
    @Headers("X-ApplicationAuthorizationToken: APPLICATION_AUTHORIZATION_TOKEN_PLACEHOLDER")
    @POST("/mobilecommunications/api/v1/aisle-feedback/{banner}")
    fun aisleLocationFeedbackApi(@Path("banner") banner: String, @Body body: AisleLocationFeedback): Call<Void, ErrorResponse>
}
