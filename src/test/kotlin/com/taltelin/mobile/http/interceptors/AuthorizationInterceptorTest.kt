/*
 * Sends one request through NetworkModule's common OkHttp client with AuthorizationInterceptor to
 * a MockWebServer, then inspects the Authorization header that arrived.
 * DefaultUserManagerComponent keeps credentials in SharedPreferencesManager, and token refreshes
 * go through OAuthServiceManager to a TestServer that refuses every one. A stored valid token is
 * sent as a bearer token even from a freshly loaded user manager. An expired token that cannot be
 * refreshed sends nothing, and the No-Authorization marker is stripped.
 */
package com.taltelin.mobile.http.interceptors

import com.taltelin.mobile.biometric.TaltelinBiometricManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.http.NetworkModule
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.oauth.service.OAuthApi
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.user.impl.DefaultUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.mobile.util.preferences.EncryptedPreferencesManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Calls made through the app's common OkHttp client carry the signed-in user's token.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationInterceptorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferencesManager(app)
    /**
     * Started as the instance is built; JUnit makes a new instance for each test, so every test
     * has its own server, shut down in tearDown.
     */
    private val server = MockWebServer().apply { start() }

    /** The token server refuses every refresh. */
    private val tokenServer = TestServer().apply { answer = 400 to """{"error":"invalid_grant"}""" }

    /**
     * Enqueues exactly one reply, so the call must reach the server once; takeRequest then returns
     * what the server received, headers included.
     */
    private fun sendThroughCommonClient(users: DefaultUserManagerComponent, request: Request.Builder): okhttp3.mockwebserver.RecordedRequest {
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        val oauth = OAuthServiceManager(
            app, banner, UserPidComponent(prefs), users, prefs,
            TaltelinBiometricManager(app, EncryptedPreferencesManager(app, banner)), tokenServer.retrofit.create(OAuthApi::class.java)
        )
        val client = NetworkModule().provideCommonOkHttpClient(OkHttpClient(), AuthorizationInterceptor(users, oauth))
        server.enqueue(MockResponse().setBody("{}"))
        client.newCall(request.url(server.url("/atlas/v1/cart")).build()).execute().close()
        return server.takeRequest()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun storedSignInAuthorizesCallsAfterARestart() {
        DefaultUserManagerComponent(prefs).putCredentials(
            OAuthCredentials("token-1", "refresh-1", System.currentTimeMillis(), 3600)
        )
        // The credentials are stored encrypted, not as written.
        assertFalse(prefs.getString("CREDENTIALS_STORE_OAUTH_TYPE", "").contains("token-1"))

        // A second manager over the same preferences, loaded with a test context before use as at
        // app start.
        val afterRestart = DefaultUserManagerComponent(prefs)
        afterRestart.onLoad(TestTaltelinContextFactory.createTaltelinContext(app))

        assertEquals("Bearer token-1", sendThroughCommonClient(afterRestart, Request.Builder()).getHeader("Authorization"))
    }

    @Test
    fun expiredTokenThatCannotBeRefreshedIsNotSent() {
        val users = DefaultUserManagerComponent(prefs)
        // Issued 7,200,000 ms (two hours) before now, with the same 3600 lifetime the first test
        // treats as current; any refresh meets tokenServer's 400 invalid_grant, so no header is
        // sent.
        users.putCredentials(OAuthCredentials("old-token", "refresh-1", System.currentTimeMillis() - 7_200_000, 3600))

        assertNull(sendThroughCommonClient(users, Request.Builder()).getHeader("Authorization"))
    }

    @Test
    fun signedOutCallsDropTheNoAuthorizationMarker() {
        val request = Request.Builder().header("Authorization", "No-Authorization")

        assertNull(sendThroughCommonClient(DefaultUserManagerComponent(prefs), request).getHeader("Authorization"))
    }
}
