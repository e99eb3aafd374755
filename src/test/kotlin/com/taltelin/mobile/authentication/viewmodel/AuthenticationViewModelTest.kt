/*
 * Drives the sign-in view model's exchange of an OAuth redirect for tokens. Its real OAuth and
 * customer-profile services reach a local MockWebServer through Retrofit, and each test scripts
 * that server's answers. The fields are built in declaration order and shared by the view model
 * and its services: preferences, user store, server, banner and biometric manager. The server is
 * started as it is created, before the Retrofit below reads its URL. A test enqueues the server's
 * answer, hands exchangeAuthCode a redirect URL, then reads webAuthResultLiveData, waiting through
 * await when the result comes after a network call.
 */
package com.taltelin.mobile.authentication.viewmodel

import com.taltelin.mobile.authentication.viewmodel.AuthenticationViewModel.WebAuthResult
import com.taltelin.mobile.biometric.TaltelinBiometricManager
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.customerprofile.service.CustomerProfileApi
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.mobileserviceselector.client.AuthenticationEnvironment
import com.taltelin.mobile.mobileserviceselector.client.EnvironmentResolver
import com.taltelin.mobile.modality.service.TestLaf
import com.taltelin.mobile.oauth.service.OAuthApi
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.preferredstore.UserStoreManagerComponent
import com.taltelin.mobile.user.impl.DefaultUserManagerComponent
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.mobile.util.preferences.EncryptedPreferencesManager
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in view model with the app's OAuth manager against a scripted token server. (A granted
 * code is not exercised here: storing the tokens writes the biometric refresh token to the
 * encrypted preferences, whose AndroidKeyStore Robolectric does not have.)
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferencesManager(app)
    private val users = DefaultUserManagerComponent(prefs)
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own started
     * server, which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
    private val biometrics = TaltelinBiometricManager(app, EncryptedPreferencesManager(app, banner))

    private val viewModel = run {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        val pid = UserPidComponent(prefs)
        // Records nothing, so telemetry from the services has no effect on these tests.
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }
        val laf = TestLaf(app, prefs, banner, retrofit)
        AuthenticationViewModel_Factory.newInstance(
            biometrics,
            OAuthServiceManager(app, banner, pid, users, prefs, biometrics, retrofit.create(OAuthApi::class.java)),
            AuthenticationEnvironment(EnvironmentResolver(app)),
            CustomerProfileService(
                app, banner, prefs, retrofit.create(CustomerProfileApi::class.java), UserStoreManagerComponent(prefs),
                inMemoryCustomerProfiles(), users, pid, telemeter
            ),
            pid,
            laf.manager,
            telemeter,
            laf.networkMonitor,
            emptySet(),
            emptySet(),
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun refusedCodeIsAnAuthenticationErrorAndSignsNobodyIn() {
        // One scripted answer: the token call for the stale code gets a 400 refusal with
        // invalid_grant.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}"""))

        viewModel.exchangeAuthCode("${OAuthServiceManager.AUTH_CODE_REDIRECT_URI}?code=stale")

        // The result is set after the call on another thread, so it is polled rather than read at
        // once.
        assertEquals(WebAuthResult.AuthError, awaitWebResult())
        assertNull(users.credentials?.accessToken)
    }

    @Test
    fun redirectWithoutACodeAsksTheServerNothing() {
        // The redirect carries an error and no code parameter.
        viewModel.exchangeAuthCode("${OAuthServiceManager.AUTH_CODE_REDIRECT_URI}?error=access_denied")

        // Read at once, without await: the result is already set, and the zero request count shows
        // that no token call was made.
        assertEquals(WebAuthResult.AuthError, viewModel.webAuthResultLiveData.value)
        assertEquals(0, server.requestCount)
    }

    private fun awaitWebResult() = await { viewModel.webAuthResultLiveData.value }

    /** The view model switches to an IO thread for the call and back to the main looper. */
    private fun <T> await(read: () -> T?): T? {
        // At most 500 rounds of about 10 ms each, so a result that never comes fails the test
        // after roughly five seconds instead of hanging it.
        repeat(500) {
            // Runs the work the view model posted back to the main looper, so a posted value
            // becomes readable.
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(10)
        }
        // A last read after the bound; a null here makes the caller's assertEquals fail.
        return read()
    }
}
