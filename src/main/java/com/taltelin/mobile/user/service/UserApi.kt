package com.taltelin.mobile.user.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.oauth.domain.EmptyResponse
import com.taltelin.mobile.oauth.domain.OAuthTokenResponse
import com.taltelin.mobile.user.service.request.AccountRecoveryOptionsRequest
import com.taltelin.mobile.user.service.request.ForgotPasswordRequest
import com.taltelin.mobile.user.service.request.RegistrationRequest
import com.taltelin.mobile.user.service.request.ResetPasswordCodeRequest
import com.taltelin.mobile.user.service.request.ResetPasswordWithTokenRequest
import com.taltelin.mobile.user.service.request.SendEmailCodeRequest
import com.taltelin.mobile.user.service.request.SendSmsCodeRequest
import com.taltelin.mobile.user.service.request.ValidateEmailCodeRequest
import com.taltelin.mobile.user.service.request.ValidatePasswordResetTokenRequest
import com.taltelin.mobile.user.service.request.ValidateResetPasswordCodeRequest
import com.taltelin.mobile.user.service.request.ValidateSmsCodeRequest
import com.taltelin.mobile.user.service.response.AccountRecoveryOptionsResponse
import com.taltelin.mobile.user.service.response.MobileProfileErrorResponse
import com.taltelin.mobile.user.service.response.TokenResponse
import com.taltelin.mobile.user.service.response.ValidatePasswordResetTokenResponse
import com.taltelin.mobile.util.app.BaseErrorResponse
import com.taltelin.mobile.util.app.DetailsErrorResponse
import com.taltelin.mobile.util.app.ErrorResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service interface to define mobile profile service endpoints.
 */
interface UserApi {

    /**
     * Call the validatePasswordReset endpoint with [ValidatePasswordResetTokenRequest] and banner,
     * and expect [ValidatePasswordResetTokenResponse] or an error with
     * [MobileProfileErrorResponse]
     */
    @POST("/mobileprofile/api/v1/token/validate/{banner}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileProfile"
    )
    /**
     * The static "Authorization: No-Authorization" header marks this call as unauthenticated,
     * since the user has no session while resetting a password; the banner path segment selects
     * the brand-specific endpoint.
     */
    fun validatePasswordResetToken(
        @Path("banner") banner: String,
        @Body request: ValidatePasswordResetTokenRequest
    ): Call<ValidatePasswordResetTokenResponse, MobileProfileErrorResponse>

    /**
     * Call the resetPasswordWithToken endpoint with [ResetPasswordWithTokenRequest] and banner,
     * and expect a empty response (no body) or an error with [BaseErrorResponse]
     */
    @POST("/mobileprofile/api/v1/user/password/token/{banner}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileProfile"
    )
    /**
     * The v1 endpoint returns no body on success, so EmptyResponse is the success type and callers
     * must sign in separately after the reset.
     */
    fun resetPasswordWithToken(
        @Path("banner") banner: String,
        @Body request: ResetPasswordWithTokenRequest
    ): Call<EmptyResponse, BaseErrorResponse>

    /**
     * Call the resetPasswordWithToken with authentication endpoint with [ResetPasswordWithTokenRequest]
     * and banner,
     * and expect an [OAuthTokenResponse] or an error with [DetailsErrorResponse]
     */
    @POST("/mobileprofile/api/v2/user/password/token/{banner}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileProfile"
    )
    /**
     * Same request body and path as resetPasswordWithToken but on v2, which returns an
     * OAuthTokenResponse so the user is signed in right after the reset; errors come back as
     * DetailsErrorResponse rather than BaseErrorResponse.
     */
    fun resetPasswordWithTokenWithAuthentication(
        @Path("banner") banner: String,
        @Body request: ResetPasswordWithTokenRequest
    ): Call<OAuthTokenResponse, DetailsErrorResponse>

    /**
     * Call the createNewUser endpoint with [RegistrationRequest] request object and the [banner]
     * url path fragment. Error responses return [DetailsErrorResponse].
     *
     * Note - this "createNewUser" function also returns an [OAuthTokenResponse] for the new user.
     */
    @POST("/mobileprofile/api/v2/user/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun createNewUserWithAuthentication(
        @Path("banner") banner: String,
        @Body registrationRequest: RegistrationRequest
    ): Call<OAuthTokenResponse, DetailsErrorResponse>

    /**
     * Call this endpoint to retrieve the account recovery options for the given email address.
     */
    @POST("/mobileprofile/api/v1/account-recovery/{banner}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileProfile"
    )
    /**
     * Returns a plain retrofit2.Call rather than the two-type Call, so error bodies are not parsed
     * into a typed error object and the caller must read the raw response.
     */
    fun getAccountRecoveryOptions(
        @Path("banner") banner: String,
        @Body request: AccountRecoveryOptionsRequest
    ): retrofit2.Call<AccountRecoveryOptionsResponse>

    /**
     * Call this endpoint to request sending of a recovery email for a user with the given email address.
     */
    @POST("/mobileprofile/api/v1/forgot-password/{banner}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileProfile"
    )
    /**
     * Sends the recovery email; success has no body and failures are parsed as ErrorResponse, a
     * different error type from the other reset endpoints.
     */
    fun sendForgotPasswordEmail(
        @Path("banner") banner: String,
        @Body request: ForgotPasswordRequest
    ): Call<EmptyResponse, ErrorResponse>

    /**
     * Call this endpoint to request sending of an authorization code for sending via email to the given
     * email address.
     */
    @POST("/mobileprofile/api/v1/forgot-password-email/{banner}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileProfile"
    )
    /**
     * Returns retrofit2.Call<Void>, so only the HTTP status tells success from failure, unlike the
     * SMS variant below, which parses BaseErrorResponse.
     */
    fun sendResetPasswordEmailCode(
        @Path("banner") banner: String,
        @Body request: ResetPasswordCodeRequest
    ): retrofit2.Call<Void>

    /**
     * Call this endpoint to request sending of an authorization code via SMS.
     */
    @POST("/mobileprofile/api/v1/forgot-password-sms/{banner}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileProfile"
    )
    /**
     * Uses the same ResetPasswordCodeRequest as the email variant, keyed by email address; the
     * server picks the phone number to text.
     */
    fun sendResetPasswordSmsCode(
        @Path("banner") banner: String,
        @Body request: ResetPasswordCodeRequest
    ): Call<EmptyResponse, BaseErrorResponse>

    /**
     * Call this endpoint to validate the authorization code sent from sendResetPasswordEmailCode.
     */
    @POST("/mobileprofile/api/v1/forgot-password-email/validate/{banner}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileProfile"
    )
    /**
     * Success yields a TokenResponse used in later reset steps; the code being validated comes
     * from sendResetPasswordEmailCode.
     */
    fun validateResetPasswordEmailCode(
        @Path("banner") banner: String,
        @Body request: ValidateResetPasswordCodeRequest
    ): Call<TokenResponse, MobileProfileErrorResponse>

    /**
     * Call this endpoint to validate the authorization code sent from sendResetPasswordSmsCode.
     */
    @POST("/mobileprofile/api/v1/forgot-password-sms/validate/{banner}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: MobileProfile"
    )
    /**
     * Mirrors validateResetPasswordEmailCode for codes sent by sendResetPasswordSmsCode, with the
     * same response and error types.
     */
    fun validateResetPasswordSmsCode(
        @Path("banner") banner: String,
        @Body request: ValidateResetPasswordCodeRequest
    ): Call<TokenResponse, MobileProfileErrorResponse>

    /**
     * Use this endpoint to send an SMS code described by [request]
     */
    @POST("/mobileprofile/api/v1/sms-code/send/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun sendSmsCode(
        @Path("banner") banner: String,
        @Body request: SendSmsCodeRequest
    ): retrofit2.Call<Void>

    /**
     * Use this endpoint to send an email code described by [request]
     */
    @POST("/mobileprofile/api/v1/email-code/send/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun sendEmailCode(
        @Path("banner") banner: String,
        @Body request: SendEmailCodeRequest
    ): retrofit2.Call<Void>

    /**
     * Use this endpoint to validate an SMS code from the [request]
     */
    @POST("/mobileprofile/api/v1/sms-code/validate/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun validateSmsCode(
        @Path("banner") banner: String,
        @Body request: ValidateSmsCodeRequest
    ): retrofit2.Call<Void>

    /**
     * Use this endpoint to validate an email code from the [request]
     */
    @POST("/mobileprofile/api/v1/email-code/validate/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun validateEmailCode(
        @Path("banner") banner: String,
        @Body request: ValidateEmailCodeRequest
    ): retrofit2.Call<Void>
}
