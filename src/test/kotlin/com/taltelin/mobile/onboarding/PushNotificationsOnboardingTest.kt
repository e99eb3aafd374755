/*
 * Drives the push notification onboarding presenter through a fake view that behaves like the
 * dialog fragment, with a telemeter stub that collects events. Each showing follows the same
 * order: attach a view, ask for the secondary button text, answer, then detach. Between showings
 * the presenter and the helper carry the decline state in the test context. The tests cover three
 * things. The third decline turns the secondary answer into "never". Accepting requests the mapped
 * GUID, and the helper callbacks then set or clear registration. Answers given after detach reach
 * nothing.
 */
package com.taltelin.mobile.onboarding

import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.onboarding.analytics.UpdatePreferencesEvent
import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingContract
import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingHelper
import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingPresenter
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The push notification onboarding as the dialog drives it: the presenter records each answer,
 * and the helper keeps the state that decides the next showing and the push registration.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsOnboardingTest {

    private val taltelinContext: TaltelinContext =
        TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
    private val events = mutableListOf<Event>()
    private val presenter = PushNotificationsOnboardingPresenter(taltelinContext, object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) {
            events += event
        }
    })

    /** Acts like the dialog fragment: a decline closes the dialog and stores the answer. */
    private inner class DialogView : PushNotificationsOnboardingContract.View {
        var neverShown = false
        var guidRequested = false
        override fun updateTextToNever() {
            neverShown = true
        }
        override fun updatePrefsForNotNowOrNeverSelection() {
            presenter.updatePrefsForNotNowOrNeverSelection()
        }
        override fun getMappedGUID() {
            guidRequested = true
        }
    }

    @Test
    fun thirdDeclineTurnsTheSecondaryAnswerIntoNeverAgain() {
        // Showings 0, 1 and 2 must each still offer "not now" before they are declined. After
        // those three declines, the fourth showing is the one that offers "never".
        repeat(3) { showing ->
            val view = DialogView()
            presenter.attachView(view)
            presenter.handleSecondaryButtonText()
            assertFalse("showing $showing still offers not now", view.neverShown)
            // The decline path. The count of three UpdatePreferencesEvents below expects one event
            // from each of these calls.
            presenter.registerForPush(false)
            presenter.detachView()
        }
        val view = DialogView()
        presenter.attachView(view)
        presenter.handleSecondaryButtonText()

        assertTrue(view.neverShown)
        assertEquals(3, events.filterIsInstance<UpdatePreferencesEvent>().size)
    }

    @Test
    fun acceptingFetchesTheGuidAndRegistersTheDevice() {
        val view = DialogView()
        presenter.attachView(view)

        presenter.registerForPush(true)
        assertTrue(view.guidRequested)
        // Requesting the GUID does not register the device by itself. Registration waits for
        // onMappedGUIDReceived.
        assertFalse(PushNotificationsOnboardingHelper.isRegisteredForPush(taltelinContext.preferencesManager))

        PushNotificationsOnboardingHelper.onMappedGUIDReceived(taltelinContext, "guid-1", "a@b.c")
        assertTrue(PushNotificationsOnboardingHelper.isRegisteredForPush(taltelinContext.preferencesManager))

        // An error callback that follows a successful one clears the registration again.
        PushNotificationsOnboardingHelper.onMappedGUIDError(taltelinContext)
        assertFalse(PushNotificationsOnboardingHelper.isRegisteredForPush(taltelinContext.preferencesManager))
    }

    @Test
    fun answersAfterTheDialogClosedAreIgnored() {
        val view = DialogView()
        presenter.attachView(view)
        // Detached before any answer, so the registerForPush call below reaches neither the view
        // nor the telemeter.
        presenter.detachView()

        presenter.registerForPush(true)

        assertFalse(view.guidRequested)
        assertTrue(events.isEmpty())
    }
}
