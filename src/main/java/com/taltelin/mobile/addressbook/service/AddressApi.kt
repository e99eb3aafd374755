package com.taltelin.mobile.addressbook.service

import com.taltelin.mobile.addressbook.domain.AddressRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface for interacting with address endpoints
 */
interface AddressApi {

    /**
     * Performs the API call for add address
     */
    @POST("/mobileprofile/api/v1/address/add/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun addAddress(
        @Path("banner") banner: String,
        @Body address: AddressRequest
    ): Call<Void>

    /**
     * Performs the API call for delete address
     */
    @POST("/mobileprofile/api/v1/address/delete/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun deleteAddress(
        @Path("banner") banner: String,
        @Body address: AddressRequest
    ): Call<Void>

    /**
     * Performs the API call for update address
     */
    @POST("/mobileprofile/api/v1/address/update/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun updateAddress(
        @Path("banner") banner: String,
        @Body address: AddressRequest
    ): Call<Void>
}
