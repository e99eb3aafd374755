/*
 * Declares two POST endpoints for checking an address, one for general validity and one for
 * eligibility under a shopping modality. Each returns a Call typed with a success body and an
 * ALayerErrorResponse error body.
 */
package com.taltelin.mobile.addressbook.service

import com.taltelin.mobile.addressbook.domain.AddressEligibilityRequest
import com.taltelin.mobile.addressbook.domain.AddressEligibilityResponse
import com.taltelin.mobile.addressbook.domain.AddressNested
import com.taltelin.mobile.addressbook.domain.AddressValidationResponse
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AddressValidationApi {
    /**
     * The fixed header is set by the annotation, so every request made through this method and the
     * one below carries it.
     */
    @POST("mobileatlas/v1/locator/address-validation")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun isAddressValid(
        @Body body: AddressNested
    ): Call<AddressValidationResponse, ALayerErrorResponse>

    @POST("mobileatlas/v1/modality/addressvalidformodality")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun isAddressValidForModality(
        @Body body: AddressEligibilityRequest
    ): Call<AddressEligibilityResponse, ALayerErrorResponse>
}
