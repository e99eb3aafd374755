/*
 * Retrofit declaration of the notifications endpoint. It returns the app's Call type, which
 * carries both a success body type and a typed error body.
 */
package com.taltelin.mobile.pharmacy.newnotifications.serivce

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.newnotifications.serivce.model.NotificationsResponse
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface NotificationsApi {

    /**
     * The fixed header is sent on every request. NotificationsService runs this call synchronously
     * with execute.
     */
    @Headers("X-ApplicationAuthorizationToken: MobilePharmacy")
    @GET("/mobilepharmacy/notifications")
    fun getPatientNotifications(): Call<NotificationsResponse, ErrorResponse>
}
