/*
 * Runs the preferred-store change end to end on BannerApplication, with the application created
 * lazily. AppBackend starts a local backend and signs in; PreferredStoreActivity is opened, its
 * ZIP button starts RegistrationEnterZipActivity for a result, a ZIP is entered there, and that
 * result is handed back to the store screen. The test then waits for the store screen to finish
 * and reads the account profile from the server to check the stored division and store.
 * AppBackend.stop runs after each test.
 */
package com.taltelin.mobile.preferredstore

import android.app.Activity
import android.os.Looper
import android.view.View
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.R
import com.taltelin.mobile.registration.ui.RegistrationEnterZipActivity
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * Changing the preferred store on its own screen (the intent RegistrationRedirectAction builds):
 * a ZIP code finds the nearest store of the stand-in, which becomes the account's store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PreferredStoreJobTest {

    @After
    fun stop() = AppBackend.stop()

    @Test
    fun theStoreNearAZipBecomesThePreferredStore() {
        val server = AppBackend.start()
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PreferredStoreActivity::class.java, PreferredStoreActivity.buildIntent(app))
            .setup().get()
        // the button takes no click within a second of the clock's start (SafeClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.enter_zip_button).performClick()
        // The shadow records the intent started for a result without launching anything, so the
        // test builds that screen itself below.
        val zipRequest = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RegistrationEnterZipActivity::class.java.name, zipRequest.intent.component!!.className)

        val zip = Robolectric.buildActivity(RegistrationEnterZipActivity::class.java, zipRequest.intent).setup().get()
        // The ZIP is typed straight into the input view before its button is clicked.
        zip.findViewById<KdsGenericInput>(R.id.registration_zip_entry).text = "45209"
        zip.findViewById<View>(R.id.registration_zip_entry_button).performClick()
        // Feeds the ZIP screen's result code and intent back to the store screen, as the platform
        // would when that screen closes.
        shadowOf(screen).receiveResult(zipRequest.intent, shadowOf(zip).resultCode, shadowOf(zip).resultIntent)

        // Waits until the store screen finishes, which happens only after the store change
        // completes.
        AppBackend.awaitFinished(screen)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val profile = AccountServer.profile(server)
        // The profile on the server holds the division and store numbers as strings.
        assertEquals("014", profile["preferredDivisionNumber"].asString)
        assertEquals("00422", profile["preferredStoreNumber"].asString)
    }
}
