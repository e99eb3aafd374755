/*
 * Checks the result the list onboarding activity finishes with after each of its buttons is
 * clicked. The test application injects the onboarding fragment's telemeter with one shared
 * Recorder. This lets the test check the event a click records as well as the activity's result
 * code.
 */
package com.taltelin.mobile.cart.ui.listonboarding

import android.app.Activity
import android.app.Application
import com.taltelin.mobile.R
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The list onboarding screen hands the customer's choice back as its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ListOnboardingActivityTest.App::class)
class ListOnboardingActivityTest {

    class App : Application(), HasAndroidInjector {
        /**
         * Injects only ListOnboardingFragment instances, through the generated members injector;
         * anything else passed in is left as it is.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
            if (instance is ListOnboardingFragment) ListOnboardingFragment_MembersInjector.injectTelemeter(instance, Recorder)
        }
    }

    /**
     * A single object, so its events build up across tests; the test reads only the last one.
     */
    object Recorder : Telemeter {
        val events = mutableListOf<Event>()
        override fun record(event: Event, scope: CoroutineScope?) { events += event }
    }

    @Test
    fun `going to the list finishes with the go-to-list result`() {
        // Builds the activity under the test application and drives it to resumed before the
        // click.
        val activity = Robolectric.buildActivity(ListOnboardingActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.go_to_list_button).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(ListOnboardingActivity.RESULT_GO_TO_LIST, shadowOf(activity).resultCode)
        // The go-to-list click is also expected to record GoToList as the latest event.
        assertEquals(ListOnboardingEvent.GoToList, Recorder.events.last())
    }

    @Test
    fun `skipping finishes as cancelled`() {
        val activity = Robolectric.buildActivity(ListOnboardingActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.skip_button).performClick()

        // Skip is expected to finish with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
