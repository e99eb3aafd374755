package com.taltelin.mobile.singlesignon.auth

import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import javax.inject.Inject

class OAuthServiceManagerInteractor @Inject constructor(
    private val oAuthServiceManager: OAuthServiceManager
) {
    /**
     * Blocking function to refresh tokens.
     *
     * @return the result of the refresh operation. If true we have valid tokens,
     * otherwise tokens are invalid
     */
    fun blockingRefreshTokens(): Boolean {
        // Passes null to refreshTokens and returns its result directly; this call runs on the
        // calling thread.
        return oAuthServiceManager.refreshTokens(null)
    }

    /**
     * May return null; callers must handle missing credentials.
     */
    fun getCredentials() : OAuthCredentials? {
        return oAuthServiceManager.getCredentials()
    }
}
