package com.taltelin.mobile.onboarding

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.onboarding.features.appupdate.AppUpdateAvailableDialogFragment
import com.taltelin.mobile.onboarding.features.location.LocationServicesDialogFragment
import com.taltelin.mobile.onboarding.features.nuro.NuroDeliveryModalDialogFragment
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The onboarding prompts from the app's start against the stand-in: the home screen
 * shows the one due, the answer is remembered, and the next start of the home screen shows the next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingJobsTest {

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    /** The home screen opened again, as the navigation opens it. */
    private fun reopenHome(): HomeActivity = Robolectric.buildActivity(
        HomeActivity::class.java, HomeActivity.buildHomeActivityIntent(RuntimeEnvironment.getApplication())
    ).setup().get().also { AppBackend.settle(5) }

    private fun prompt(home: HomeActivity): DialogFragment? =
        home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull()

    /** The prompt [home] shows once what it checks (the stand-in's version among them) has come back. */
    private fun promptOf(home: HomeActivity): DialogFragment {
        AccountServer.waitUntil("a prompt") { prompt(home) != null }
        return prompt(home)!!
    }

    private fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        AppBackend.settle(2)
    }

    /** The stand-in's newer version is offered first; after "Not now" it comes back only on the first launch after the install. */
    @Test
    fun anUpdateIsOfferedOnce() {
        val home = AppBackend.launchHome()
        val update = promptOf(home) as AppUpdateAvailableDialogFragment
        val shown = AppBackend.texts(update.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Update Available", "Update", "Not Now")))

        tap(update.requireView(), R.id.onboarding_secondary_button)
        assertNull(prompt(home))
        tap((promptOf(reopenHome()) as AppUpdateAvailableDialogFragment).requireView(), R.id.onboarding_secondary_button)
        assertTrue(promptOf(reopenHome()) is LocationServicesDialogFragment)
    }

    /** After the update, the location prompt; once answered, the Nuro introduction; once seen, nothing. */
    @Test
    fun locationThenNuroAreOfferedOnceEach() {
        var home = AppBackend.launchHome()
        while (promptOf(home) is AppUpdateAvailableDialogFragment) {
            tap(prompt(home)!!.requireView(), R.id.onboarding_secondary_button)
            home = reopenHome()
        }

        val location = prompt(home) as LocationServicesDialogFragment
        val line = location.requireView().findViewById<TextView>(R.id.intro_copy_line1_text).text.toString()
        assertTrue(line, line.startsWith("Share your location with"))
        tap(location.requireView(), R.id.location_services_dialog_btn_not)

        val nuro = promptOf(reopenHome()) as NuroDeliveryModalDialogFragment
        val ok = (nuro.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
        assertEquals("Got it", ok.text.toString())
        ok.performClick()
        AppBackend.settle(2)
        assertNull(prompt(reopenHome()))
    }
}
