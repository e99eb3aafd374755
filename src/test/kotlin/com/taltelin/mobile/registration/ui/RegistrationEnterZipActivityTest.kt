/*
 * Drives the ZIP step of registration under Robolectric by building the activity from its own
 * intent factory, filling or prefilling the ZIP input and clicking the continue button. It then
 * checks whether the activity finishes with the ZIP as its result. The nested application hands
 * out an injector that does nothing, so the activity starts without a dependency graph.
 */
package com.taltelin.mobile.registration.ui

import android.app.Activity
import android.app.Application
import android.view.View
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.mobile.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ZIP step of sign-up, opened the way the location step opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistrationEnterZipActivityTest.App::class)
class RegistrationEnterZipActivityTest {

    /** The screen injects nothing of its own. */
    class App : Application(), HasAndroidInjector {
        /**
         * The lambda ignores its target, so any injection the activity asks for leaves its fields
         * as they were.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { }
    }

    private fun start(zip: String?): RegistrationEnterZipActivity {
        val intent = RegistrationEnterZipActivity.buildRegistrationEnterZipActivityIntent(
            RuntimeEnvironment.getApplication(),
            zip
        )
        // setup() takes the activity through create, start and resume and makes its views visible,
        // so findViewById and performClick act on a live layout.
        return Robolectric.buildActivity(RegistrationEnterZipActivity::class.java, intent).setup().get()
    }

    @Test
    fun `a valid ZIP code is handed back to the location step`() {
        // A null ZIP leaves the input empty for the test to fill.
        val activity = start(null)
        activity.findViewById<KdsGenericInput>(R.id.registration_zip_entry).text = "45202"

        activity.findViewById<View>(R.id.registration_zip_entry_button).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The ZIP is read back from the result intent's extra under the "ZipCode" key.
        assertEquals("45202", shadowOf(activity).resultIntent.getStringExtra("ZipCode"))
    }

    @Test
    fun `a short ZIP code stays on the screen`() {
        // A four-digit prefill shows that the intent's ZIP reaches the input and that four digits
        // do not let the screen finish.
        val activity = start("4520")

        assertEquals("4520", activity.findViewById<KdsGenericInput>(R.id.registration_zip_entry).text)
        activity.findViewById<View>(R.id.registration_zip_entry_button).performClick()

        assertFalse(activity.isFinishing)
    }
}
