package com.taltelin.mobile.googleonmyway.network

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit based API for network calls
 */
interface GoogleOnMyWayApi {

  /**
   * Attempts to get a link that allows for OnMyWay functionality.
   */
  @POST("mobileatlas/v1/purchase-history/details")
  @Headers("X-ApplicationAuthorizationToken: mobileatlas")
  suspend fun getToken(
    @Body orderIDs: List<String>,
    @Query("googlePilot") isGooglePilot: Boolean
  ): GoogleOnMyWayResponse.Body
}
