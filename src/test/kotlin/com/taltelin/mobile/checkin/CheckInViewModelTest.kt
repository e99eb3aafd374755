/*
 * Drives CheckInViewModel against a local TestServer. The view model gets a CheckInNetworkAdapter
 * over a Retrofit CheckInApi made from that server, a no-op Telemeter and Dispatchers.Unconfined.
 * The adapter and the view model share one CheckInPreferences, so a spot the adapter stores is the
 * one getCheckInSpot reads. A test may set server.answer first, then calls submit, and checks the
 * returned state, the server's recorded requests and the stored spot.
 */
package com.taltelin.mobile.checkin

import android.os.Looper
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.checkin.domain.CheckInState
import com.taltelin.mobile.checkin.network.CheckInApi
import com.taltelin.mobile.checkin.network.CheckInNetworkAdapter
import com.taltelin.mobile.checkin.network.CheckInResult
import com.taltelin.mobile.checkin.viewmodels.CheckInViewModel
import com.taltelin.mobile.http.TestServer
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Checking in for a pickup: the spot goes to the check-in service, is remembered for the order on
 * success, and the store's refusals come back as the failure the screen explains.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInViewModelTest {

    private val server = TestServer()
    private val requests = server.requests
    private val prefs = CheckInPreferences(RuntimeEnvironment.getApplication())

    /**
     * Built lazily, so a test's server.answer is already set before the first submit creates it;
     * every submission here is for the same order data.
     */
    private val viewModel: CheckInViewModel by lazy {
        val api = server.retrofit.create(CheckInApi::class.java)
        // Records nothing, so telemetry has no effect on the outcome.
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }
        CheckInViewModel(
            CheckInNetworkAdapter(api, telemeter, prefs, Dispatchers.Unconfined),
            prefs,
            Dispatchers.Unconfined
        ).apply { orderData = CheckInOrderData("order-1", "555-0100", "5:30 pm", "kroger") }
    }

    /**
     * Idling the Robolectric main looper runs whatever the submission queued there, so the state
     * read afterwards is the settled one.
     */
    private fun submit(spot: String): CheckInState? {
        viewModel.submitCheckIn(spot)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    @Test
    fun `a parking spot reaches the store and is remembered for the order`() {
        assertEquals(CheckInState.NetworkResult(CheckInResult.SpotSuccess("B12")), submit("B12"))

        // single() also fails if more than one request went out, so the spot is sent in exactly
        // one call.
        assertTrue(requests.single().url().encodedPath().endsWith("/checkin/v1/pickup"))
        assertEquals("B12", viewModel.getCheckInSpot())
    }

    @Test
    fun `a store that says it is too early gives the too-early failure and keeps no spot`() {
        // The answer is a status and body pair: a 403 whose error code is TOO_EARLY_FOR_CHECKIN
        // must map to Failure.TooEarly carrying both.
        server.answer = 403 to """{"errors":{"code":"TOO_EARLY_FOR_CHECKIN","reason":"early"}}"""

        assertEquals(
            CheckInState.NetworkResult(CheckInResult.Failure.TooEarly(403, "TOO_EARLY_FOR_CHECKIN")),
            submit("B12")
        )
        // After a refusal, the stored spot reads as an empty string.
        assertEquals("", viewModel.getCheckInSpot())
    }

    @Test
    fun `a blank spot sends nothing`() {
        // A whitespace-only spot leaves the state at Start.
        assertEquals(CheckInState.Start, submit("  "))
        assertTrue(requests.isEmpty())
    }
}
