package com.taltelin.mobile.user.impl.credentials

import com.taltelin.mobile.mobileserviceselector.client.dto.AuthToken
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import javax.inject.Inject

/**
 * The app's client secret for the OAuth password grant: the selected environment's "OAuthSecret"
 * option, sent as the token request's Authorization header.
 */
class OAuthSecretCredentials @Inject constructor(
    private val applicationEnvironmentComponent: ApplicationEnvironmentComponent
) {
    /** Empty when the environment has no such option. */
    val headers: Map<String, String>
        get() = secretHeaders(applicationEnvironmentComponent.getOption(AuthToken.OAUTHSECRET.key))
}

/** The Authorization header carrying [secret]; empty when there is no secret. */
internal fun secretHeaders(secret: String): Map<String, String> =
    if (secret.isEmpty()) emptyMap() else mapOf("Authorization" to secret)
