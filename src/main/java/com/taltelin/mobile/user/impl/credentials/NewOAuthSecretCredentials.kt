package com.taltelin.mobile.user.impl.credentials

import com.taltelin.mobile.mobileserviceselector.client.dto.AuthToken
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import javax.inject.Inject

/**
 * The app's client secret for the OAuth authorization-code grant and token refresh: the selected
 * environment's "NewOAuthSecret" option, sent as the token request's Authorization header.
 */
class NewOAuthSecretCredentials @Inject constructor(
    private val applicationEnvironmentComponent: ApplicationEnvironmentComponent
) {
    /** Empty when the environment has no such option. */
    val headers: Map<String, String>
        get() = secretHeaders(applicationEnvironmentComponent.getOption(AuthToken.NEWOAUTHSECRET.key))
}
