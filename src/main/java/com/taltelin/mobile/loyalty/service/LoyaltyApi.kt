/*
 * Declares the loyalty-card endpoints as a Retrofit interface, so every method only describes an
 * HTTP request and Retrofit builds the implementation. Each endpoint sits under
 * /mobilerewards/api/v1, takes the banner as a path segment and sends the fixed header
 * X-ApplicationAuthorizationToken: Rewards. The three POST methods send a request object as the
 * body to change a virtual card, shopper card or alternate IDs. The three GET methods check
 * availability, and two of them share one path that differs only in whether cardNumber or
 * alternateId is sent. Every method returns a Call typed with both a success type and an error
 * type.
 */
package com.taltelin.mobile.loyalty.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.loyalty.domain.request.UpdateAlternateIdsBody
import com.taltelin.mobile.loyalty.domain.request.UpdatePhysicalShopperCardRequest
import com.taltelin.mobile.loyalty.domain.request.UpdateVirtualCardRequest
import com.taltelin.mobile.loyalty.domain.response.RegistrationLoyaltyResponse
import com.taltelin.mobile.loyalty.domain.response.UpdateAlternateIdsResponse
import com.taltelin.mobile.loyalty.domain.response.UpdateShopperCardResponse
import com.taltelin.mobile.loyalty.domain.response.UpdateVirtualCardResponse
import com.taltelin.mobile.util.app.CustomerProfileErrorResponse
import com.taltelin.mobile.util.app.DetailErrorResponse
import com.taltelin.mobile.util.app.ErrorResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Definition for Loyalty API
 */
interface LoyaltyApi {

    /**
     * Because the path starts with a slash, Retrofit resolves it from the host root of the base
     * URL and drops any path that the base URL carries. The banner value is URL-encoded before it
     * fills {banner}, so a banner of "a b" becomes a%20b. This is the only POST here that uses
     * DetailErrorResponse as its error type.
     */
    @POST("/mobilerewards/api/v1/virtual-card/{banner}")
    @Headers("X-ApplicationAuthorizationToken: Rewards")
    fun createVirtualCard(
        @Path("banner") banner: String,
        @Body body: UpdateVirtualCardRequest
    ): Call<UpdateVirtualCardResponse, DetailErrorResponse>

    /**
     * Posts the physical shopper-card update body. Its error type, CustomerProfileErrorResponse,
     * differs from the virtual-card call, so callers must parse failures from the two card
     * endpoints differently.
     */
    @POST("/mobilerewards/api/v1/shopper-card/{banner}")
    @Headers("X-ApplicationAuthorizationToken: Rewards")
    fun updateShoppersCard(
        @Path("banner") banner: String,
        @Body body: UpdatePhysicalShopperCardRequest
    ): Call<UpdateShopperCardResponse, CustomerProfileErrorResponse>

    /**
     * Uses the same error type as updateShoppersCard, so one error-handling path can serve both
     * calls. The body type UpdateAlternateIdsBody is separate from the other POST request types.
     */
    @POST("/mobilerewards/api/v1/alternate-id/{banner}")
    @Headers("X-ApplicationAuthorizationToken: Rewards")
    fun updateAltId(
        @Path("banner") banner: String,
        @Body body: UpdateAlternateIdsBody
    ): Call<UpdateAlternateIdsResponse, CustomerProfileErrorResponse>

    /**
     * EndPoints:
     * /mobilerewards/api/v1/physical-card-available/{banner}?lastName={lastName}&divisionNumber={divisionNumber}&cardNumber={cardNumber}
     * @param banner
     * @param lastName
     * @param division
     * @param card
     * @return [Call<RegistrationLoyaltyResponse, ErrorResponse>]
     */
    @GET("/mobilerewards/api/v1/physical-card-available/{banner}")
    @Headers("X-ApplicationAuthorizationToken: Rewards")
    fun getExistingLoyaltyCardValidation(
        @Path("banner") banner: String,
        @Query("lastName") lastName: String,
        @Query("divisionNumber") division: String,
        @Query("cardNumber") card: String
    ): Call<RegistrationLoyaltyResponse, ErrorResponse>

    /**
     * EndPoints:
     * /mobilerewards/api/v1/physical-card-available/{banner}?lastName={lastName}&divisionNumber={divisionNumber}&alternateId={alternateId}
     * @param banner
     * @param lastName
     * @param division
     * @param alternateId
     * @return [Call<RegistrationLoyaltyResponse, ErrorResponse>]
     */
    @GET("/mobilerewards/api/v1/physical-card-available/{banner}")
    @Headers("X-ApplicationAuthorizationToken: Rewards")
    fun getExistingAltIdValidation(
        @Path("banner") banner: String,
        @Query("lastName") lastName: String,
        @Query("divisionNumber") division: String,
        @Query("alternateId") alternateId: String
    ): Call<RegistrationLoyaltyResponse, ErrorResponse>

    /**
     * EndPoints:
     * /mobilerewards/api/v1/virtual-card-available/{banner}?lastName={lastName}&divisionNumber={divisionNumber}&alternateId={alternateId}
     * @param banner
     * @param lastName
     * @param division
     * @param alternateId
     * @return [Call<RegistrationLoyaltyResponse, ErrorResponse>]
     */
    @GET("/mobilerewards/api/v1/virtual-card-available/{banner}")
    @Headers("X-ApplicationAuthorizationToken: Rewards")
    fun createAltIdValidation(
        @Path("banner") banner: String,
        @Query("lastName") lastName: String,
        @Query("divisionNumber") division: String,
        @Query("alternateId") alternateId: String
    ): Call<RegistrationLoyaltyResponse, ErrorResponse>
}
