package com.taltelin.mobile.customerprofile.service

import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract
import com.taltelin.mobile.customer.profile.contract.PersonalInformationContract
import com.taltelin.mobile.customerprofile.domain.request.AdvertisingPreferenceRequest
import com.taltelin.mobile.customerprofile.domain.request.NewEmailRequest
import com.taltelin.mobile.customerprofile.domain.response.AdvertisingPreferenceErrorResponse
import com.taltelin.mobile.customerprofile.domain.response.EmailAvailableErrorResponse
import com.taltelin.mobile.customerprofile.domain.response.EmailExistsResponse
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.oauth.domain.OAuthTokenResponse
import com.taltelin.mobile.user.domain.MappedGUID
import com.taltelin.mobile.user.domain.UserEmailPreference
import com.taltelin.mobile.user.service.request.EmailSubscriptionUpdate
import com.taltelin.mobile.user.service.request.UpdatePasswordRequest
import com.taltelin.mobile.user.service.response.MobileProfileErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface for Retrofit interactions with the mobile-profile service.
 * Calls are defined here for each endpoint being accessed on mobile-profile.
 */
interface CustomerProfileApi {

    /**
     * Returns the current customer's personal information.
     *
     * @param banner the user's division
     */
    @GET("/mobileprofile/api/v1/profile/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile", "AkamaiBotmanHeaderRequired: true")
    fun getCustomerProfile(
        @Path("banner") banner: String
    ): Call<CustomerProfileContract, MobileProfileErrorResponse>

    /**
     * Checks if a new email address is available to be set on a profile.
     *
     * @param banner the user's division
     * @param emailAddress the new email address being sought
     */
    @GET("/mobileprofile/api/v1/emailAvailable/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun isEmailAvailable(
        @Path("banner") banner: String,
        @Query("emailAddress") emailAddress: String
    ): Call<EmailExistsResponse, EmailAvailableErrorResponse>

    /**
     * Updates the email address of the current customer profile.
     *
     * @param banner the user's division
     * @param emailAddressRequest the new email address
     */
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    @PUT("/mobileprofile/api/v1/user/email/{banner}")
    fun updateEmailAddress(
        @Path("banner") banner: String,
        @Body emailAddressRequest: NewEmailRequest
    ): Call<Void, MobileProfileErrorResponse>

    /**
     * Updates the email address of the current customer profile in v2.
     *
     * @param banner the user's division
     * @param emailAddressRequest the new email address
     */
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    @PUT("/mobileprofile/api/v2/user/email/{banner}")
    fun updateEmailAddressWithVerification(
        @Path("banner") banner: String,
        @Body emailAddressRequest: NewEmailRequest
    ): Call<Void, MobileProfileErrorResponse>

    /**
     * Updates the password of the current customer profile.
     *
     * @param banner the user's division
     * @param updatePasswordRequest the updatePasswordRequest containing oldPassword and newPassword
     */
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    @PUT("/mobileprofile/api/v2/user/password/{banner}")
    fun updatePasswordWithAuthentication(
        @Path("banner") banner: String,
        @Body updatePasswordRequest: UpdatePasswordRequest
    ): Call<OAuthTokenResponse, MobileProfileErrorResponse>

    /**
     * Updates the customer's personal information.
     *
     * @param banner the user's division
     * @param personalInformation the personal information to be updated
     */
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    @POST("/mobileprofile/api/v1/personal-information/{banner}")
    fun updatePersonalInformation(
        @Path("banner") banner: String,
        @Body personalInformation: PersonalInformationContract
    ): retrofit2.Call<Void>

    /**
     * Retrieves the subscriptions/marketing email marketing preferences for a customer.
     *
     * @param banner String UID of the banner
     * @return service call with UserEmailPreferenceWrapper as the success response
     * entity type, and MobileProfileErrorResponse as the failure response entity type.
     */
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    @GET("/mobileprofile/api/v1/email-preferences/{banner}")
    fun getSubscriptions(
        @Path("banner") banner: String
    ): Call<UserEmailPreference.UserEmailPreferenceWrapper, MobileProfileErrorResponse>

    /**
     * Updates the subscriptions/Marketing email marketing preferences for a customer.
     *
     * @param banner String UID of the banner.
     * @param emailSubscriptionUpdate represents the subscriptionsQuestionSet and the list
     * of subscription question objects and their opt-in status.
     *
     * @return service call with EmailSubscriptionUpdate as the request entity type, and
     * MobileProfileErrorResponse as the failure response entity type.
     */
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    @POST("/mobileprofile/api/v1/email-preferences/{banner}")
    fun updateSubscriptions(
        @Path("banner") banner: String,
        @Body emailSubscriptionUpdate: EmailSubscriptionUpdate
    ): Call<Void, MobileProfileErrorResponse>

    /**
     * Updates the customer's relevant advertising opt-in choice.
     */
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    @POST("/mobileprofile/api/v1/communicationPreferences/{banner}")
    fun updatePBAPChoice(
        @Path("banner") banner: String,
        @Body advertisingPreferences: AdvertisingPreferenceRequest
    ): Call<Void, AdvertisingPreferenceErrorResponse>

    /**
     * Retrieves the mobile guid for a customer.
     *
     * @param banner String UID of the banner
     * @return service call with MappedGUID as the success response entity type, and
     * MobileProfileErrorResponse as the failure response entity type.
     */
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    @GET("/mobileprofile/api/v1/mappedguid/{banner}")
    fun getMappedGUID(
        @Path("banner") banner: String
    ): Call<MappedGUID, MobileProfileErrorResponse>
}
