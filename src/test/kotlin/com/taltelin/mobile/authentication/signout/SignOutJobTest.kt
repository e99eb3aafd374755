/*
 * Signs a member in against AppBackend, shows the sign-out dialog over a real account hub and taps
 * its sign-out button. The callback flag, the user manager and the fragment manager then show that
 * the session ended and the dialog closed. Unlike the dialog's unit test, the view model and its
 * change actions come from the app's own graph.
 */
package com.taltelin.mobile.authentication.signout

import android.content.Intent
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.MyApplication
import com.taltelin.mobile.authentication.SignOutSuccessInterface
import com.taltelin.mobile.authentication.ui.SignOutDialog
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sign out: signed in against the stand-in, the sign-out dialog (contributed by the app's graph)
 * over the account hub signs the member out through the app's change actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignOutJobTest {

    /**
     * Runs after the test even when it fails, so a started backend is always stopped.
     */
    @After
    fun stop() = AppBackend.stop()

    @Test
    fun signOutEndsTheSession() {
        AppBackend.start()
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val users = (app as MyApplication).appComponent.userManager()
        assertTrue(users.isAuthenticated)
        val account = Robolectric.buildActivity(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java))
            .setup().get()
        // Set only by the success callback; the wait below polls it.
        var signedOut = false
        val dialog = SignOutDialog.buildSignOutDialogFragment(true, false, object : SignOutSuccessInterface {
            override fun signOutSuccessful() {
                signedOut = true
            }
        })
        dialog.show(account.supportFragmentManager, SignOutDialog.DIALOG_TAG)
        // The dialog's view exists only once the show transaction has run.
        AccountServer.waitUntil("the dialog") { dialog.view != null }

        // The button id comes from the authentication module's R class.
        dialog.requireView().findViewById<android.view.View>(com.taltelin.mobile.authentication.R.id.btn_sign_out).performClick()
        AccountServer.waitUntil("the sign-out") { signedOut }

        assertFalse(users.isAuthenticated)
        assertNull(users.user)
        // The dialog removes itself after a successful sign-out.
        assertNull(account.supportFragmentManager.findFragmentByTag(SignOutDialog.DIALOG_TAG))
    }
}
