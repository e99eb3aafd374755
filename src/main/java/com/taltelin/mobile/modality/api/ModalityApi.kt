/*
 * Declares Retrofit endpoints for modality data: LAF lookups by order or by store and modality
 * type, reading and setting modality preferences, and fetching options and fees. Each method
 * returns a Call parameterised with its response contract and ALayerErrorResponse. Every request
 * sends the same Accept and application-token headers.
 */
package com.taltelin.mobile.modality.api

import com.google.gson.JsonObject
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.modality.domain.ModalityPreferenceRequest
import com.taltelin.mobile.modality.domain.SetActiveModalityRequest
import com.taltelin.mobile.modality.domain.contract.ModalityFeesResponse
import com.taltelin.mobile.modality.domain.contract.OptionsDataContract
import com.taltelin.mobile.modality.domain.contract.laf.LAFResponseContract

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ModalityApi {

    /**
     * Retrofit substitutes orderId into the path segment and URL-encodes it by default.
     */
    @GET("mobileatlas/v1/checkout/v1/checkoutLaf/{orderId}")
    @Headers("Accept: application/json", "X-ApplicationAuthorizationToken: mobileatlas")
    fun getModifyOrderLAFArray(
        @Path("orderId") orderId: String
    ): Call<LAFResponseContract, ALayerErrorResponse>

    /**
     * Both arguments become query parameters, filter.storeId and filter.modalityType. modalityType
     * is a raw string, so the caller decides which ModalityType string to send.
     */
    @GET("mobileatlas/v1/laf/v1/get")
    @Headers("Accept: application/json", "X-ApplicationAuthorizationToken: mobileatlas")
    fun getLAFArrayByDivStore(
        @Query(value = "filter.storeId") divStore: String,
        @Query(value = "filter.modalityType") modalityType: String
    ): Call<LAFResponseContract, ALayerErrorResponse>

    /**
     * This is a POST with no body. getModalityPreferencesWithLocation posts to the same path with
     * a request body.
     */
    @POST("mobileatlas/v1/modality/preferences")
    @Headers("Accept: application/json", "X-ApplicationAuthorizationToken: mobileatlas")
    fun getModalityPreferences(): Call<JsonObject, ALayerErrorResponse>

    @POST("mobileatlas/v1/modality/preferences/setActiveModality")
    @Headers("Accept: application/json", "X-ApplicationAuthorizationToken: mobileatlas")
    fun updateModalityPreferencesV2(@Body request: SetActiveModalityRequest): Call<JsonObject, ALayerErrorResponse>

    @POST("mobileatlas/v1/modality/preferences")
    @Headers("Accept: application/json", "X-ApplicationAuthorizationToken: mobileatlas")
    fun getModalityPreferencesWithLocation(@Body request: ModalityPreferenceRequest): Call<JsonObject, ALayerErrorResponse>

    /**
     * Options and fees take an untyped JsonObject body, so the shape of the request is not checked
     * at compile time.
     */
    @POST("mobileatlas/v1/modality/options")
    @Headers("Accept: application/json", "X-ApplicationAuthorizationToken: mobileatlas")
    fun getModalityOptions(@Body request: JsonObject): Call<OptionsDataContract, ALayerErrorResponse>

    @POST("mobileatlas/v1/modality/v1/fees")
    @Headers("Accept: application/json", "X-ApplicationAuthorizationToken: mobileatlas")
    fun getModalityFees(@Body request: JsonObject): Call<ModalityFeesResponse, ALayerErrorResponse>
}
