/*
 * Tests the on-my-way flow: the intent from the arrivals navigator, and the view model sending an
 * arrival time to the check-in API of a local test server. The view model is built lazily from
 * Retrofit APIs on that server, an in-memory Room store database, no-op telemetry and analytics, a
 * provider with no Google link, and unconfined dispatchers, so coroutines run on the calling
 * thread. submit sets an ETA of 15, sends it, drains the main looper and reads the live event. The
 * server's answer decides both that value and whether the check-in preferences mark the order.
 */
package com.taltelin.mobile.onmyway

import android.os.Looper
import androidx.room.Room
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorImpl
import com.taltelin.mobile.checkin.network.CheckInApi
import com.taltelin.mobile.googleonmyway.GoogleOnMyWayProvider
import com.taltelin.mobile.googleonmyway.analytics.GoogleOnMyWayAnalytics
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.onmyway.domain.OnMyWayScenarios
import com.taltelin.mobile.onmyway.view.OnMyWayActivity
import com.taltelin.mobile.onmyway.viewmodels.OnMyWayViewModel
import com.taltelin.mobile.store.alayer.StoresApi
import com.taltelin.mobile.store.room.StoreDetailsDatabase
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Telling the store "I'm on my way": the pickup navigator opens the flow for the order, the
 * arrival time goes to the check-in service, and only an accepted one marks the order as on its way.
 */
@RunWith(RobolectricTestRunner::class)
class OnMyWayViewModelTest {

    /**
     * Records every request it receives in requests and replies with answer, which a test can
     * change before it submits.
     */
    private val server = TestServer()
    private val requests = server.requests
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = CheckInPreferences(app)
    /**
     * "order-7" is the sub-order id the tests look for, both in the request body and in the
     * check-in preferences.
     */
    private val orderData = OnMyWayOrderData(
        "order-7", "014", "00321", false, "kroger", "1 Main St", null, null, null,
        "6:00 pm", "5:00 - 6:00 pm", "555-0100"
    )

    private val retrofit = server.retrofit

    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    private val analytics = object : BehavioralAnalytics {
        override suspend fun record(scenario: ScenarioData) = Unit
        override fun record(block: suspend () -> ScenarioData) = Unit
        @Deprecated("") override fun recordBlocking(scenario: ScenarioData) = Unit
        override fun recordScenario(block: suspend () -> Scenario) = Unit
        override suspend fun record(scenario: Scenario) = Unit
        @Deprecated("") override fun recordBlocking(scenario: Scenario) = Unit
    }

    /**
     * Lazy, so the navigator test never builds the database or the view model.
     */
    private val viewModel: OnMyWayViewModel by lazy {
        // allowMainThreadQueries lets Room run queries on the test thread, where the unconfined
        // dispatchers leave the work.
        val db = Room.inMemoryDatabaseBuilder(app, StoreDetailsDatabase::class.java).allowMainThreadQueries().build()
        OnMyWayViewModel(
            retrofit.create(CheckInApi::class.java),
            prefs,
            StoreServiceManager(retrofit.create(StoresApi::class.java), telemeter, db.storeDetailsDao(), Dispatchers.Unconfined),
            OnMyWayScenarios(telemeter, analytics),
            object : GoogleOnMyWayProvider {
                override suspend fun getOnMyWayLink(orderID: String): String? = null
            },
            GoogleOnMyWayAnalytics(analytics),
            Dispatchers.Unconfined
        ).also { it.orderData = orderData }
    }

    private fun submit(): Boolean? {
        viewModel.updateEta(15)
        viewModel.submitOnMyWay("could not send")
        // Runs the tasks posted to the main looper, so the live event holds its result before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // true when the server accepts the time, false when it refuses, and null if nothing was
        // posted.
        return viewModel.onMyWayLiveEvent.value
    }

    @Test
    fun `the pickup navigator opens on my way for the order`() {
        val intent = ArrivalsNavigatorImpl().intentForOnMyWay(app, orderData)

        assertEquals(OnMyWayActivity::class.java.name, intent.component?.className)
    }

    @Test
    fun `an accepted arrival time marks the order as on its way`() {
        assertEquals(true, submit())

        // single() also fails unless exactly one request went out.
        val request = requests.single()
        assertTrue(request.url().encodedPath().endsWith("/checkin/v1/onmyway"))
        // The request body is copied into an okio Buffer so its JSON can be read as UTF-8 text.
        val body = Buffer().also { request.body()!!.writeTo(it) }.readUtf8()
        assertTrue(body, body.contains("\"subOrderId\":\"order-7\""))
        assertTrue(prefs.isAlreadyOnMyWay("order-7"))
    }

    @Test
    fun `a refused arrival time shows the error and leaves the order unmarked`() {
        // A 500 status with an empty JSON object makes the check-in call fail.
        server.answer = 500 to "{}"

        assertEquals(false, submit())
        assertFalse(prefs.isAlreadyOnMyWay("order-7"))
    }
}
