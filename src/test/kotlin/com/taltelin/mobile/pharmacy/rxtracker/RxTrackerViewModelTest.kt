/*
 * Tests RxTrackerViewModel and RxTrackerDOBViewModel together over a TestServer, which answers
 * with server.answer and records each request. Both view models share one helper, banner,
 * analytics and PharmacyUtil: the tracker loads a link, and when it asks for a date of birth the
 * DOB view model submits one, whose result is passed back to the tracker through onResult. Results
 * arrive asynchronously, so waitFor idles the main looper and polls until a condition holds.
 * Events from the Telemeter are collected so tests can check that specific analytics events were
 * recorded.
 */
package com.taltelin.mobile.pharmacy.rxtracker

import android.os.Looper
import com.google.gson.GsonBuilder
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel.TrackerLinkState
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel.TrackerScreen
import com.taltelin.mobile.pharmacy.rxtracker.newui.dob.RxTrackerDOBViewModel
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerApi
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerService
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics.RxTrackerAnalyticsEvents
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerHelper
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A guest opens the tracker from a link: the link may ask for the date of birth first, a dead link
 * shows its alert, and the tracked prescriptions come back for the status screen.
 */
@RunWith(RobolectricTestRunner::class)
class RxTrackerViewModelTest {

    private val server = TestServer(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create())
    private val events = mutableListOf<Event>()
    private lateinit var trackerViewModel: RxTrackerViewModel
    private lateinit var dobViewModel: RxTrackerDOBViewModel

    /**
     * A valid, unlocked link response; expired defaults to false, and dobRequired and the groups
     * are chosen by each test.
     */
    private fun link(dobRequired: Boolean, expired: Boolean = false, groups: String = "[]") = 200 to """{"valid":true,
        "expired":$expired,"locked":false,"dobRequired":$dobRequired,"pickedUp":false,"returned":false,
        "patientFirstName":"Ann","message":"","refillGroups":$groups}"""

    /**
     * One group with one patient, Ann Lee, and one Aspirin refill ready for pickup.
     */
    private val oneRefill = """[{"name":"Ann","refills":[{"rxNumber":"1","drugName":"Aspirin","patientNumber":"p1",
        "refillStatus":"READY_FOR_PICKUP","patientPay":4.5,"facilityId":"f1","rxRecordNumber":"r1","rxFillSequence":"1",
        "fillLocation":{"pharmacyLegalName":"Main St Pharmacy","facilityId":"f1","onlinePaymentsEnabled":true},
        "patient":{"personInfo":{"firstName":"Ann","lastName":"Lee","isPrimary":true,"relationshipType":"SELF"}}}]}]"""

    @Before
    fun setUp() {
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        val context = TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
        val helper = RxTrackerHelper(RxTrackerManager(RxTrackerService(server.retrofit.create(RxTrackerApi::class.java))))
        val analytics = RxTrackerAnalytics(object : Telemeter {
            override fun record(event: Event, scope: kotlinx.coroutines.CoroutineScope?) {
                events += event
            }
        })
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        val pharmacyUtil = PharmacyUtil(context)
        trackerViewModel = RxTrackerViewModel(helper, banner, analytics, pharmacyUtil)
        dobViewModel = RxTrackerDOBViewModel(helper, banner, analytics, pharmacyUtil)
    }

    /**
     * Each pass runs the tasks posted to the main looper, then sleeps 10 ms. After 5 seconds the
     * loop simply returns without failing, and the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun linkAsksForTheBirthDateThenShowsTheTrackedPrescriptions() {
        server.answer = link(dobRequired = true)
        trackerViewModel.loadLink("abc")
        // Waits only until the screen leaves Loading; which screen it reached is checked next.
        waitFor { trackerViewModel.screen.value != TrackerScreen.Loading }
        assertEquals(TrackerScreen.DateOfBirth("Ann"), trackerViewModel.screen.value)

        // The answer is swapped before submitDob because TestServer answers each request with
        // whatever answer holds at that moment.
        server.answer = link(dobRequired = false, groups = oneRefill)
        // trackerLink holds the link loaded above, and the non-null assertion fails the test if
        // loadLink did not keep it.
        dobViewModel.submitDob(trackerViewModel.trackerLink!!, "01/02/1980")
        waitFor { dobViewModel.result.value != null }
        // Passing the DOB result to the tracker is what moves it to the Status screen checked
        // next.
        trackerViewModel.onResult(dobViewModel.result.value!!)

        val status = trackerViewModel.screen.value as TrackerScreen.Status
        val meds = status.rxMap!!.values.single().patientMap.values.single()
        assertEquals(listOf("Aspirin"), meds.map { it.name })
        assertTrue(server.requests.last().url().encodedPath().endsWith(RxTrackerApi.RX_TRACKER_LINK_END_POINT))
        assertTrue(RxTrackerAnalyticsEvents.SubmitDOBEvent in events)
    }

    @Test
    fun badBirthDatesStayOnTheBirthDateStep() {
        // February 30 is not a date, so it is rejected before any request: the error has a null
        // responseCode, and the server saw nothing. The check is synchronous, which is why no
        // waitFor is needed.
        dobViewModel.submitDob("abc", "02/30/1980")
        assertEquals(null, dobViewModel.dobError.value!!.responseCode)
        assertTrue(server.requests.isEmpty())

        // The service still asks for the date: it did not match.
        server.answer = link(dobRequired = true)
        dobViewModel.submitDob("abc", "01/02/1980")
        // Waits for both loading to end and an error to appear, because loading may drop to false
        // just before the error is set.
        waitFor { dobViewModel.loading.value == false && dobViewModel.dobError.value != null }
        // The response code is a Long, hence 200L; a 200 that still asks for the date means it did
        // not match, and no result is produced.
        assertEquals(200L, dobViewModel.dobError.value!!.responseCode)
        assertEquals(null, dobViewModel.result.value)
    }

    @Test
    fun expiredLinkShowsItsAlert() {
        server.answer = link(dobRequired = false, expired = true)
        trackerViewModel.loadLink("abc")
        waitFor { trackerViewModel.screen.value != TrackerScreen.Loading }
        // An expired link goes straight to an Alert for that state, not to the date step.
        assertEquals(TrackerScreen.Alert(TrackerLinkState.Expired), trackerViewModel.screen.value)

        // The alert is recorded only when the screen reports it was shown, carrying the message
        // text and the link state.
        trackerViewModel.onAlertShown("This link has expired", TrackerLinkState.Expired)
        assertTrue(RxTrackerAnalyticsEvents.TrackerLinkAlertEvent("This link has expired", TrackerLinkState.Expired) in events)
    }
}
