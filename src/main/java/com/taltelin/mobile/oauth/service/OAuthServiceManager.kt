package com.taltelin.mobile.oauth.service

import android.content.Context
import android.os.Build

import com.taltelin.mobile.ApplicationUser
import com.taltelin.mobile.biometric.TaltelinBiometricManager
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.http.R
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.oauth.domain.OAuthErrorResponse
import com.taltelin.mobile.oauth.domain.OAuthTokenResponse
import com.taltelin.mobile.oauth.exceptions.OAuthRefreshTokenException
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.mobile.util.ws.ExceptionHandlerUtil

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Manager for handling Oauth requests.
 */
class OAuthServiceManager @Inject constructor(
    private val context: Context,
    private val taltelinBanner: TaltelinBanner,
    private val userPidComponent: UserPidComponent,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val taltelinBiometricManager: TaltelinBiometricManager,
    private val oAuthApi: OAuthApi
) {

    private var numberOfFails = 0

    /**
     * Both messages are resolved once at construction, so the strings stay in the locale that was
     * in effect when this manager was created.
     */
    private val oAuthInvalidCredentialsError = context.getString(R.string.oauth_invalid_credentials_error)
    private val oAuthGenericError = context.getString(R.string.oauth_generic_error)

    companion object {
        private const val GRANT_TYPE_PASSWORD = "password"
        private const val GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
        private const val OAUTH_CHANNEL = "mobile"
        private const val REQUESTED_TOKEN_TYPE = "urn:ietf:params:oauth:token-type:access_token"
        const val AUTH_CODE_REDIRECT_URI = "krogerapp://login"
        private const val REFRESH_BODY_CONTENT = "grant_type=refresh_token&refresh_token=%s"
        private const val ATTEMPTS_BEFORE_LOCKOUT_WARNING = 3
        private const val INVALID_CLIENT_ERROR = "invalid_client"
        const val PROFILE_USER_ID_PREF_KEY = "PROFILE_USER_ID"
        private const val PLAIN_TEXT_TYPE = "text/plain"
    }

    /**
     * Get the stored credentials for the current user
     */
    fun getCredentials(): OAuthCredentials? = taltelinUserManagerComponent.credentials

    /**
     * Validate the credentials for the current user
     */
    fun isTokenValid(): Boolean {
        val credentials = getCredentials()

        // ttl is in seconds and timestamp in milliseconds, hence the * 1000. For example,
        // timestamp 1_000_000 with ttl 3600 stays valid until 4_600_000 ms. The check is
        // inclusive, so the token still counts as valid at exactly that instant.
        return credentials != null &&
            credentials.timestamp + credentials.ttl * 1000 >= System.currentTimeMillis()
    }

    /**
     * Obtain Oauth tokens for the current user after logging in.
     *
     * @deprecated Use [getAccessTokenWithAuthCode] instead.
     *
     * @param username The username of the current user
     * @param password The password for the username of the current user
     * @return An [OAuthTokenResult] with the results of the request
     */
    @Deprecated(message = "getAccessTokenWithAuthCode should now be used")
    suspend fun getAccessTokenWithCredentials(
        username: String,
        password: String,
        fromPharmacy: Boolean = false
    ): OAuthTokenResult = withContext(Dispatchers.IO) {
        try {
            oAuthApi.accessTokenRequestResourceOwnerFlow(
                userPidComponent.pid, GRANT_TYPE_PASSWORD, username, password,
                taltelinBanner.bannerKey.uppercase(Locale.US), OAUTH_CHANNEL
            ).execute().handleOAuthTokenResponseForResourceOwnerFlow(fromPharmacy)
        } catch (e: Throwable) {
            // Any exception, including network I/O errors, becomes a generic Error without an HTTP
            // status or endpoint.
            OAuthTokenResult.Error(message = oAuthGenericError)
        }
    }

    /**
     * Obtain Oauth tokens for the current user after logging in.
     *
     * @param code The authorization Code from the IDX flow.
     * @param fromPharmacy Whether the tokens are for the pharmacy only.
     * @return An [OAuthTokenResult] with the results of the request
     */
    suspend fun getAccessTokenWithAuthCode(
        code: String,
        fromPharmacy: Boolean = false
    ): OAuthTokenResult =
        withContext(Dispatchers.IO) {
            try {
                handleOAuthTokenResponse(
                    oAuthApi
                        .accessTokenRequestAuthCodeFlow(
                            pid = userPidComponent.pid,
                            grantType = GRANT_TYPE_AUTHORIZATION_CODE,
                            authorizationCode = code,
                            redirectUri = AUTH_CODE_REDIRECT_URI,
                            bannerCode = taltelinBanner.bannerKey.uppercase(Locale.US),
                            channel = OAUTH_CHANNEL
                        )
                        .execute(),
                    fromPharmacy
                )
            } catch (e: Throwable) {
                OAuthTokenResult.Error(message = oAuthGenericError)
            }
        }

    /**
     * This is used to retrieve a pharmacy only access token from a biometric link.
     */
    suspend fun pharmacyBiometricsRefresh(): OAuthTokenResponse? =
        withContext(Dispatchers.IO) {
            // The pharmacy refresh token is read once here as a null check and then read again for
            // the request body. A null token yields null without any network call.
            taltelinBiometricManager.pharmacyRefreshToken?.let {
                try {
                    handleOAuthTokenResponse(
                        oAuthApi.refreshOAuthTokens(requestBodyForRefreshToken(taltelinBiometricManager.pharmacyRefreshToken))
                            .execute(),
                        fromPharmacy = true
                    ).let { tokenResult ->
                        if (tokenResult is OAuthTokenResult.Success) {
                            tokenResult.oAuthTokenResponse
                        } else {
                            null
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, including a non-success result, is reported as null rather than
                    // as a typed result.
                    null
                }
            }
        }

    /**
     * This is used to retrieve an access token async with a refresh token.
     */
    suspend fun refreshAsync(refreshToken: String?, fromPharmacy: Boolean = false): Boolean =
        withContext(Dispatchers.IO) {
            refreshTokens(refreshToken, fromPharmacy)
        }

    /**
     * Verify that our tokens are current or refresh them if needed.
     *
     * @return True if there is either a current Oauth token or if there was successfully refreshed,
     *          false otherwise.
     */
    @Synchronized
    @Throws(OAuthRefreshTokenException::class)
    fun validateOrRefreshTokens(): Boolean {
        // The refresh is attempted only when the stored token has expired or is absent. Passing
        // null makes the refresh fall back to the stored refresh token.
        return isTokenValid() || refreshTokens(null)
    }

    /**
     * Refresh tokens synchronously.
     *
     * @return True if the tokens successfully refreshed, false otherwise.
     */
    @Synchronized
    @Throws(OAuthRefreshTokenException::class)
    fun refreshTokens(
        refreshToken: String?,
        fromPharmacy: Boolean = false
    ): Boolean {

        return verifyRefreshTokens(refreshToken, fromPharmacy)
    }

    /**
     * Use a token response to start or update an Oauth session.
     *
     * @param response The [OAuthTokenResponse] containing the new Oauth data.
     */
    fun putToken(response: OAuthTokenResponse) {
        storeOauthTokens(response)
    }

    /**
     * Remove any tokens from this manager.
     */
    fun clearTokens() {
        // getTaltelinUser never returns null, so removeCredentials always runs. If there is no user
        // yet, a fresh ApplicationUser is created and written through updateUser.
        val taltelinUser = getTaltelinUser()
        taltelinUser?.removeCredentials()
        taltelinUserManagerComponent.updateUser(taltelinUser)
    }

    /**
     * Attempt to refresh the current Oauth tokens with a request to the Oauth API.
     *
     * @return True if the tokens have been refreshed, false otherwise.
     */
    @Throws(OAuthRefreshTokenException::class)
    private fun verifyRefreshTokens(refreshToken: String?, fromPharmacy: Boolean = false): Boolean {
        return try {
            handleOAuthTokenResponse(
                oAuthApi.refreshOAuthTokens(requestBodyForRefreshToken(refreshToken)).execute(),
                fromPharmacy
            ) is OAuthTokenResult.Success
        } catch (e: Throwable) { false }
    }

    @Throws(OAuthRefreshTokenException::class)
    private fun requestBodyForRefreshToken(refreshToken: String?): RequestBody {
        // An explicit refreshToken argument wins, then the stored credential's refresh token; with
        // neither, OAuthRefreshTokenException is thrown before any request is made.
        return (refreshToken ?: taltelinUserManagerComponent.credentials?.refreshToken
            ?: throw OAuthRefreshTokenException())
            .let { token ->
                okhttp3.RequestBody.create(
                    MediaType.parse(PLAIN_TEXT_TYPE),
                    String.format(
                        REFRESH_BODY_CONTENT,
                        token
                    )
                )
            }
    }

    /**
     * Transform an OAuth response into a [OAuthTokenResult]
     *
     * @return An [OAuthTokenResult] with the results of the request
     */
    @Deprecated(message = "Removed when getAccessTokenWithCredentials is deleted")
    private fun Response<OAuthTokenResponse, OAuthErrorResponse>.handleOAuthTokenResponseForResourceOwnerFlow(
        fromPharmacy: Boolean
    ): OAuthTokenResult {
        return if (isSuccessful) {
            body()?.also {
                // A successful body resets the consecutive-failure counter. A successful response
                // with an empty body still counts as a failure.
                numberOfFails = 0
            }?.let { OAuthTokenResult.Success(it) } ?: run {
                numberOfFails++
                processFailure()
            }
        } else {
            val oauthError = error()
            when {
                // Recognised account states reset the counter, because only unclassified errors
                // count toward the lockout warning.
                ExceptionHandlerUtil.responseIsUnconfirmedAccount(this) -> {
                    numberOfFails = 0
                    OAuthTokenResult.InvalidCredentials(
                        message = oAuthInvalidCredentialsError,
                        httpStatus = code(),
                        endpoint = getSanitizedResponsePath(taltelinBanner)
                    )
                }
                ExceptionHandlerUtil.responseIsAccountLocked(code(), oauthError) -> {
                    numberOfFails = 0
                    OAuthTokenResult.AccountLockout(
                        message = message(),
                        httpStatus = code(),
                        endpoint = getSanitizedResponsePath(taltelinBanner)
                    )
                }
                ExceptionHandlerUtil.responseIsPasswordExpired(code(), oauthError) -> {
                    numberOfFails = 0
                    OAuthTokenResult.PasswordExpired(
                        message = message(),
                        httpStatus = code(),
                        endpoint = getSanitizedResponsePath(taltelinBanner)
                    )
                }
                ExceptionHandlerUtil.responseIsInvalidCredentials(code(), oauthError) -> {
                    numberOfFails = 0
                    OAuthTokenResult.InvalidCredentials(
                        message = oAuthInvalidCredentialsError,
                        httpStatus = code(),
                        endpoint = getSanitizedResponsePath(taltelinBanner)
                    )
                }
                else -> {
                    // Unclassified errors increment the counter, which persists across calls on
                    // this instance.
                    numberOfFails++
                    processFailure()
                }
            }
        }
    }

    /**
     * Process a number of failures attempting an Oauth request.
     *
     * @return [OAuthTokenResult.LockoutImminent] if the number of attempts is equal to
     *          [ATTEMPTS_BEFORE_LOCKOUT_WARNING], otherwise [OAuthTokenResult.Error].
     */
    @Deprecated(message = "Removed when handleOAuthTokenResponseForResourceOwnerFlow is deleted")
    private fun processFailure() = if (numberOfFails == ATTEMPTS_BEFORE_LOCKOUT_WARNING) {
        // This is reached only when the count equals exactly 3. The 4th and later unclassified
        // failures fall back to a generic Error, since the counter is not reset here.
        OAuthTokenResult.LockoutImminent
    } else {
        OAuthTokenResult.Error(message = oAuthGenericError)
    }

    /**
     * Transform an OAuth response into a [OAuthTokenResult]
     *
     * @return An [OAuthTokenResult] with the results of the request
     */
    private fun handleOAuthTokenResponse(response: Response<OAuthTokenResponse, OAuthErrorResponse>, fromPharmacy: Boolean = false): OAuthTokenResult =
        if (response.isSuccessful) {
            response.body()
                ?.also {
                    if (fromPharmacy) {
                        // On API levels below M, the pharmacy refresh token is not persisted at
                        // all. In pharmacy mode the main user credentials are never overwritten.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            taltelinBiometricManager.pharmacyRefreshToken = it.refreshToken
                        }
                    } else {
                        // The main credentials are stored before the refresh token is handed to
                        // the biometric manager, so both hold the same refresh token after a
                        // successful non-pharmacy response.
                        storeOauthTokens(it)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            taltelinBiometricManager.refreshToken = it.refreshToken
                        }
                    }
                }?.let { OAuthTokenResult.Success(it) }
                ?: OAuthTokenResult.Error(
                    message = oAuthGenericError,
                    httpStatus = response.code(),
                    endpoint = response.getSanitizedResponsePath(taltelinBanner)
                )
        } else {
            val oauthError = response.error()
            when {
                // invalid_client is checked first, so it takes priority over an account-locked
                // classification of the same response.
                oauthError?.error == INVALID_CLIENT_ERROR -> OAuthTokenResult.InvalidClient
                ExceptionHandlerUtil.responseIsAccountLocked(response.code(), oauthError) -> {
                    OAuthTokenResult.AccountLockout(
                        message = response.message(),
                        httpStatus = response.code(),
                        endpoint = response.getSanitizedResponsePath(taltelinBanner)
                    )
                }
                else -> OAuthTokenResult.Error(message = oAuthGenericError)
            }
        }

    /**
     * Store new Oauth credentials for the current user.
     *
     * @param response The body of the response from the Oauth API.
     */
    private fun storeOauthTokens(response: OAuthTokenResponse) {
        // The credential timestamp is the local receive time, and isTokenValid measures expiry
        // against it.
        val taltelinUser = getTaltelinUser()
        taltelinUser?.putCredentials(
            OAuthCredentials(
                accessToken = response.accessToken,
                refreshToken = response.refreshToken,
                timestamp = System.currentTimeMillis(),
                ttl = response.expiresIn
            )
        )

        // getTaltelinUser is called again here instead of reusing taltelinUser. This persists the same
        // instance only when taltelinUserManagerComponent.user is non-null; otherwise a new
        // ApplicationUser is built from preferences.
        taltelinUserManagerComponent.updateUser(getTaltelinUser())
    }

    /**
     * Get the saved access token for the current user.
     *
     * @return An access token. Null if no token is stored.
     */
    private fun getStoredAccessToken(): String? =
        taltelinUserManagerComponent.credentials?.accessToken

    /**
     * Get the [TaltelinUser] associated with the current user after login.
     *
     * @return A [TaltelinUser].
     */
    private fun getTaltelinUser(): TaltelinUser {
        // Before login there is no stored user, so a user backed by the preferences manager stands
        // in.
        return taltelinUserManagerComponent.user ?: ApplicationUser(taltelinPreferencesManager)
    }

    /**
     * The possible results from requesting an Oauth response.
     */
    sealed class OAuthTokenResult(
        val message: String? = null,
        val endpoint: String? = null,
        val httpStatus: Int? = null
    ) {
        /**
         * Only Success carries no message, endpoint or status. Every other variant except
         * LockoutImminent and InvalidClient carries a message.
         */
        data class Success(val oAuthTokenResponse: OAuthTokenResponse) : OAuthTokenResult()
        object LockoutImminent : OAuthTokenResult()
        object InvalidClient : OAuthTokenResult()
        class InvalidCredentials(
            message: String,
            httpStatus: Int? = null,
            endpoint: String? = null
        ) : OAuthTokenResult(message, endpoint, httpStatus)
        class AccountLockout(
            message: String,
            httpStatus: Int? = null,
            endpoint: String? = null
        ) : OAuthTokenResult(message, endpoint, httpStatus)
        class PasswordExpired(
            message: String,
            httpStatus: Int? = null,
            endpoint: String? = null
        ) : OAuthTokenResult(message, endpoint, httpStatus)
        class Error(
            message: String,
            httpStatus: Int? = null,
            endpoint: String? = null
        ) : OAuthTokenResult(message, endpoint, httpStatus)
    }
}
