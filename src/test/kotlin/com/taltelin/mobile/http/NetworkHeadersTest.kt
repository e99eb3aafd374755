/*
 * Sends requests through the token, OAuth secret and marker-stripping interceptors, in that order,
 * ahead of a last interceptor that records the outgoing request and answers 200 without a network.
 * Services mark a request with placeholder header values. The tests check that each placeholder is
 * replaced by the matching secret from the test environment's map, or is dropped. A token key
 * missing from the map ends the call with IllegalStateException, and a grant with no configured
 * secret goes out with no Authorization.
 */
package com.taltelin.mobile.http

import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.http.interceptors.AkamaiHeaderInterceptor
import com.taltelin.mobile.http.interceptors.OAuthSecretInterceptor
import com.taltelin.mobile.http.interceptors.TokenHeaderInterceptor
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.user.impl.credentials.NewOAuthSecretCredentials
import com.taltelin.mobile.user.impl.credentials.OAuthSecretCredentials
import com.taltelin.mobile.util.app.ApplicationEnvironment
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The marker headers that services declare become the real headers on the way out.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkHeadersTest {

    /**
     * The recording interceptor sets this on each call, so after execute it holds the request
     * exactly as the earlier interceptors left it.
     */
    private lateinit var sent: Request
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        val environment = ApplicationEnvironmentComponent(
            MobileServiceSelectorAdapter(RuntimeEnvironment.getApplication())
        )
        // The last argument is the map the interceptors look keys up in: OAuth gives an app token
        // and NewOAuthSecret gives a Basic credential.
        environment.setEnvironment(
            ApplicationEnvironment(
                "Test", "https", "api.test.example", "pay.test.example", 443, "atlas/v1",
                mapOf("OAuth" to "oauth-app-token", "NewOAuthSecret" to "Basic bmV3OnNlY3JldA==")
            )
        )
        val server = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build()
        }
        // OkHttp runs application interceptors in the order added, so the recorder sees the
        // request after all three rewrites; it never calls proceed, so nothing leaves the process.
        client = OkHttpClient.Builder()
            .addInterceptor(TokenHeaderInterceptor(environment))
            .addInterceptor(OAuthSecretInterceptor(OAuthSecretCredentials(environment), NewOAuthSecretCredentials(environment)))
            .addInterceptor(AkamaiHeaderInterceptor())
            .addInterceptor(server)
            .build()
    }

    @Test
    fun tokenRequestGoesOutWithTheEnvironmentsSecrets() {
        client.newCall(
            Request.Builder().url("https://api.test.example/v1/connect/oauth2/token")
                .header("Authorization", "GetOAuthTokenRequestAuthCodeGrant")
                .header("X-ApplicationAuthorizationToken", "OAuth")
                .header("AkamaiBotmanHeaderRequired", "true")
                .build()
        ).execute().close()

        // The auth-code grant marker became the NewOAuthSecret value, the OAuth key became its
        // mapped token, and the third marker was removed.
        assertEquals("Basic bmV3OnNlY3JldA==", sent.header("Authorization"))
        assertEquals("oauth-app-token", sent.header("X-ApplicationAuthorizationToken"))
        assertNull(sent.header("AkamaiBotmanHeaderRequired"))
    }

    @Test(expected = IllegalStateException::class)
    fun tokenKeyTheEnvironmentLacksStopsTheCall() {
        // MobileProfile has no entry in the environment's map, which is why this call throws.
        client.newCall(
            Request.Builder().url("https://api.test.example/mobileprofile/api/v1/user")
                .header("X-ApplicationAuthorizationToken", "MobileProfile")
                .build()
        ).execute()
    }

    @Test
    fun passwordGrantWithoutAConfiguredSecretSendsNoAuthorization() {
        client.newCall(
            Request.Builder().url("https://api.test.example/v1/connect/oauth2/token")
                .header("Authorization", "GetOAuthTokenRequestPasswordGrant")
                .build()
        ).execute().close()

        assertNull(sent.header("Authorization"))
    }
}
