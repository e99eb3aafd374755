/*
 * Tests the sign-out dialog on its own, with no app graph. SignOutTestApplication routes each
 * injection request to a lambda, and the helper points that lambda at a factory whose view model
 * holds one recording AuthenticationChangeAction. Each test shows the dialog, taps one button,
 * idles the main looper and then checks what the action and the success callback received and
 * whether the dialog is gone.
 */
package com.taltelin.mobile.authentication.ui

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.authentication.SignOutSuccessInterface
import com.taltelin.mobile.authentication.viewmodel.SignOutViewModel_Factory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** An application whose injector gives the sign out dialog its view model factory, as the app's graph does. */
class SignOutTestApplication : Application(), HasAndroidInjector {
    /**
     * Replaced by each test before the dialog is attached; until then injection does nothing.
     */
    var inject: (Any) -> Unit = {}
    /**
     * Every injection request from the Android framework classes is handed to the current inject
     * lambda.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SignOutTestApplication::class)
class SignOutDialogTest {

    /**
     * Each authentication change the view model reports, in order.
     */
    private val changes = mutableListOf<Boolean>()
    private var successes = 0

    private fun showSignOutDialog(): Pair<FragmentActivity, SignOutDialog> {
        val action = object : AuthenticationChangeAction {
            override suspend fun onAuthenticationChanged(isAuthenticated: Boolean) {
                changes += isAuthenticated
            }
        }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SignOutViewModel_Factory.newInstance(setOf(action)) as T
        }
        (RuntimeEnvironment.getApplication() as SignOutTestApplication).inject = {
            if (it is SignOutDialog) SignOutDialog_MembersInjector.injectViewModelFactory(it, factory)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SignOutDialog.buildSignOutDialogFragment(
            cancelable = true,
            skipConfirmation = false,
            signOutSuccessInterface = object : SignOutSuccessInterface {
                override fun signOutSuccessful() {
                    successes++
                }
            },
        )
        dialog.showIn(activity, SignOutDialog.DIALOG_TAG)
        // Idling the main looper runs the pending fragment transaction so the dialog is attached
        // before the lookup.
        ShadowLooper.idleMainLooper()
        assertSame(dialog, activity.supportFragmentManager.findFragmentByTag(SignOutDialog.DIALOG_TAG))
        return activity to dialog
    }

    @Test
    fun signingOutTellsEveryActionAndClosesTheDialog() {
        val (activity, dialog) = showSignOutDialog()

        dialog.binding.btnSignOut.performClick()
        ShadowLooper.idleMainLooper()

        // Signing out reports exactly one change, to false, calls the success callback once and
        // removes the dialog.
        assertEquals(listOf(false), changes)
        assertEquals(1, successes)
        assertNull(activity.supportFragmentManager.findFragmentByTag(SignOutDialog.DIALOG_TAG))
    }

    @Test
    fun cancelClosesTheDialogWithoutSigningOut() {
        val (activity, dialog) = showSignOutDialog()

        dialog.binding.btnCancel.performClick()
        ShadowLooper.idleMainLooper()

        // Cancel reports no change and never calls the success callback, yet still removes the
        // dialog.
        assertEquals(emptyList<Boolean>(), changes)
        assertEquals(0, successes)
        assertNull(activity.supportFragmentManager.findFragmentByTag(SignOutDialog.DIALOG_TAG))
    }
}
