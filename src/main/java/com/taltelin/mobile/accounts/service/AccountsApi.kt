package com.taltelin.mobile.accounts.service

import com.taltelin.mobile.accounts.domain.error.AccountsErrorResponse
import com.taltelin.mobile.accounts.domain.error.AccountsV3ErrorResponse
import com.taltelin.mobile.accounts.domain.request.AddTermsOfServiceRequest
import com.taltelin.mobile.accounts.domain.response.TosResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 *  Accounts api endpoints and their implementation.
 */
interface AccountsApi {

    /**
     * This api is used to add user's Terms of Service.
     *
     * @param banner the banner code
     *
     * @return [AccountsV3ErrorResponse] if error
     */
    @POST("/mobileprofile/api/v1/accounts/tosAcceptances/add/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun addTosAcceptance(
        @Path("banner") bannerCode: String,
        @Body addTermsOfServiceRequest: AddTermsOfServiceRequest
    ): Call<TosResponse, AccountsV3ErrorResponse>

    /**
     * This api is used to update the verified mobile and home phone for a given user.
     *
     * @param banner the banner code
     * @param mobilePhone the mobile phone
     *
     * @return [AccountsErrorResponse] if error
     */
    @PUT("/mobileprofile/api/v1/accounts/mobile-phone/{banner}/{mobile-phone}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun updateVerifiedMobileAndHomePhone(
        @Path("banner") bannerCode: String,
        @Path("mobile-phone") verifiedMobilePhone: String
    ): Call<Void, AccountsErrorResponse>
}
