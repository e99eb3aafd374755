/*
 * Declares the Retrofit endpoints for creating, listing, updating and deleting carts under one
 * base path. Each call is typed with both its success body and ALayerErrorResponse, so callers
 * such as GetCartIntentService can read error details from a failed response. Every method sends
 * the same fixed application header.
 */
package com.taltelin.mobile.cart.service.endpoint

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.cart.domain.alayer.CartAtlasResponse
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.domain.alayer.CreateCartRequest
import com.taltelin.mobile.cart.domain.alayer.MultiCartResponse
import com.taltelin.mobile.cart.domain.alayer.SyncCartV2Request
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AtlasCartsApi {
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @POST(path)
    fun createCart(@Body createCartV2Request: CreateCartRequest): Call<CartAtlasResponse, ALayerErrorResponse>

    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @DELETE("$path/{cartId}")
    fun deleteCart(@Path("cartId") cartId: String): Call<Void?, ALayerErrorResponse>

    /**
     * The CartType argument becomes the filter.type query parameter, for example ACTIVE when
     * GetCartIntentService asks for the current cart.
     */
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @GET(path)
    fun fetchCarts(@Query(value = "filter.type", encoded = false) type: CartType): Call<MultiCartResponse, ALayerErrorResponse>

    /**
     * The cart to update is named by cartId in the path, and its new content travels in the
     * request body.
     */
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @PUT("$path/{cartId}")
    fun syncCart(
        @Path("cartId") cartId: String,
        @Body syncCartV2Request: SyncCartV2Request
    ): Call<CartAtlasResponse, ALayerErrorResponse>

    companion object {
        // This is a const because annotation arguments must be compile-time constants, and the
        // endpoints with an ID extend it with a /{cartId} segment.
        const val path = "/mobileatlas/v1/carts"
    }
}
