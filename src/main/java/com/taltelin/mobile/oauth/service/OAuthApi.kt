/*
 * Retrofit declarations for the OAuth token endpoint: every method posts to the same path, and
 * they differ by grant fields and a fixed Authorization header value. Token requests send form
 * fields, while refresh requests take a prebuilt body that the caller must encode. Each call is
 * typed with the token response on success and the OAuth error response on failure.
 */
package com.taltelin.mobile.oauth.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.oauth.domain.OAuthErrorResponse
import com.taltelin.mobile.oauth.domain.OAuthTokenResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OAuthApi {

    @FormUrlEncoded
    @Headers(
        "Content-Type: application/x-www-form-urlencoded",
        "Accept: application/json",
        "Authorization: GetOAuthTokenRequestAuthCodeGrant",
        "X-ApplicationAuthorizationToken: OAuth",
        "AkamaiBotmanHeaderRequired: true",
        "LogOutExclusion: true"
    )
    @POST("/v1/connect/oauth2/token")
    fun accessTokenRequestAuthCodeFlow(
        @Query("pid") pid: String,
        @Field("grant_type") grantType: String,
        @Field("code") authorizationCode: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("banner") bannerCode: String,
        @Field("channel") channel: String
    ): Call<OAuthTokenResponse, OAuthErrorResponse>

    /**
     * Password grant request; it sends username and password as form fields and is marked
     * deprecated in favour of the code flow.
     */
    @Deprecated(
        message = "Use accessTokenRequestAuthCodeFlow"
    )
    @FormUrlEncoded
    @Headers(
        "Content-Type: application/x-www-form-urlencoded",
        "Accept: application/json",
        "Authorization: GetOAuthTokenRequestPasswordGrant",
        "X-ApplicationAuthorizationToken: OAuth",
        "AkamaiBotmanHeaderRequired: true",
        "LogOutExclusion: true"
    )
    @POST("/v1/connect/oauth2/token")
    fun accessTokenRequestResourceOwnerFlow(
        @Query("pid") userPid: String,
        @Field("grant_type") grantType: String,
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("banner") banner: String,
        @Field("channel") channel: String
    ): Call<OAuthTokenResponse, OAuthErrorResponse>

    @Headers(
        "Content-Type:application/x-www-form-urlencoded",
        "Accept: application/json",
        "Authorization: GetOAuthTokenRequestAuthCodeGrant",
        "X-ApplicationAuthorizationToken: OAuth",
        "AkamaiBotmanHeaderRequired: true"
    )
    @POST("/v1/connect/oauth2/token")
    fun refreshOAuthTokens(
        @Body body: RequestBody
    ): Call<OAuthTokenResponse, OAuthErrorResponse>

    @Deprecated(
        message = "Use refreshOAuthTokens"
    )
    @Headers(
        "Content-Type:application/x-www-form-urlencoded",
        "Accept: application/json",
        "Authorization: GetOAuthTokenRequestPasswordGrant",
        "X-ApplicationAuthorizationToken: OAuth",
        "AkamaiBotmanHeaderRequired: true"
    )
    @POST("/v1/connect/oauth2/token")
    fun refreshOAuthTokensForPasswordFlow(
        @Body body: RequestBody
    ): Call<OAuthTokenResponse, OAuthErrorResponse>
}
