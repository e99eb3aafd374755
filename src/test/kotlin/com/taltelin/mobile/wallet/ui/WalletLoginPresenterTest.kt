/*
 * Builds a real WalletLoginPresenter through its factory and drives it through a view object that
 * only records what it is told. The presenter's OAuthServiceManager gets its OAuthApi from the
 * scripted server's Retrofit. The refused-password test sets the server's answer before attaching
 * the view, calls signIn and then pumps the main looper until an error arrives. The empty-form
 * test needs no pumping, because its error must already be shown when signIn returns. Afterwards
 * the shared users component is read to check whether anything was stored.
 */
package com.taltelin.mobile.wallet.ui

import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.biometric.TaltelinBiometricManager
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.oauth.service.OAuthApi
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.preferredstore.UserStoreManagerComponent
import com.taltelin.mobile.user.impl.DefaultUserManagerComponent
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.mobile.util.preferences.EncryptedPreferencesManager
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The wallet's sign-in with the app's OAuth manager against a scripted token server: a refused
 * password is told to the customer and signs nobody in; an empty form asks the server nothing.
 */
@RunWith(RobolectricTestRunner::class)
class WalletLoginPresenterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferencesManager(app)
    /**
     * The same user manager is handed to OAuthServiceManager below, so reading users.credentials
     * here shows whether sign-in stored a token.
     */
    private val users = DefaultUserManagerComponent(prefs)
    private val server = TestServer()
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    private val presenter = run {
        val biometrics = TaltelinBiometricManager(app, EncryptedPreferencesManager(app, banner))
        // newInstance takes the presenter's constructor arguments in declaration order, so this
        // argument list must follow that constructor exactly.
        WalletLoginPresenter_Factory.newInstance(
            banner,
            OAuthServiceManager(app, banner, UserPidComponent(prefs), users, prefs, biometrics,
                server.retrofit.create(OAuthApi::class.java)),
            inMemoryCustomerProfiles(), prefs, UserStoreManagerComponent(prefs), DefaultAnalyticsManager(telemeter),
            app, telemeter
        )
    }

    /**
     * Only the latest error, sign-in flag and progress state are kept, so the assertions read the
     * view's final state rather than its call history.
     */
    private val view = object : WalletLoginContract.View {
        var error: String? = null
        var signedIn = false
        var busy = false
        override fun showProgress(show: Boolean) { busy = show }
        override fun showError(message: String) { error = message }
        override fun onSignedIn() { signedIn = true }
    }

    @Test
    fun refusedPasswordIsShownAndSignsNobodyIn() {
        server.answer = 400 to """{"error":"invalid_grant"}"""
        presenter.attach(view)

        presenter.signIn("ann@example.com", "wrong")
        // The server's reply arrives asynchronously. This loop runs queued main-looper work up to
        // 500 times with 10 ms sleeps, about five seconds at most, and stops as soon as showError
        // has been called.
        for (i in 0 until 500) {
            ShadowLooper.idleMainLooper()
            if (view.error != null) break
            Thread.sleep(10)
        }

        assertEquals(1, server.requests.size)
        assertFalse(view.signedIn)
        // Only the last showProgress value is kept, so this passes when progress was hidden after
        // the failure or was never shown.
        assertFalse(view.busy)
        assertFalse(view.error.isNullOrEmpty())
        assertNull(users.credentials?.accessToken)
    }

    @Test
    fun emptyFormAsksTheServerNothing() {
        presenter.attach(view)

        // The blank email and empty password must produce the invalid-credentials text at once,
        // with no looper pumping, and with zero requests reaching the server.
        presenter.signIn(" ", "")

        assertEquals(app.getString(R.string.oauth_invalid_credentials_error), view.error)
        assertEquals(0, server.requests.size)
    }
}
