/*
 * Runs the analytics manager and the service error sender against a real AppTelemeter whose only
 * relay records events. The telemeter's scope uses Dispatchers.Unconfined, so launched work starts
 * on the calling thread, which the tests rely on to read the relay's list right after each call. A
 * status with no exception is expected as a ServiceError event, and status 0 with an exception as
 * a NetworkError event.
 */
package com.taltelin.mobile.analyticsmanager

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.NetworkConnectionError
import com.taltelin.analytics.scenarios.NonCustomerFacingServiceError
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.telemetry.AppTelemeter
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Relay
import com.taltelin.telemetry.facet.Failure
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AnalyticsManagerTest {

    /**
     * Keeps every processed event in arrival order.
     */
    private class RecordingRelay : Relay {
        val events = mutableListOf<Event>()
        override suspend fun process(event: Event) {
            events += event
        }
    }

    private val relay = RecordingRelay()
    private val telemeter = AppTelemeter(listOf(relay), CoroutineScope(Dispatchers.Unconfined))
    private val banner: TaltelinBanner = TestTaltelinBannerFactory.createTestTaltelinBanner()
    /**
     * The service error below is expected to report this URL's area as cart.
     */
    private val url = HttpUrl.parse("https://api.example.com/mobilecart/v1/items")!!

    @Test
    fun `a scenario sent through the analytics manager reaches the relay`() {
        // An empty Scenario is enough, since only its identity is checked.
        val scenario = object : Scenario {}

        DefaultAnalyticsManager(telemeter).sendScenarioAnalytics(scenario)

        val facet = relay.events.single().facets.single() as BehavioralAnalyticsFacet.Scenario
        // The facet wraps the same object that was sent, not a copy.
        assertSame(scenario, facet.value)
    }

    @Test
    fun `an error response is recorded as a service error of the url's area`() {
        // Status 503 with a correlation id and no exception.
        AnalyticsServiceErrorSender(banner, telemeter).onHttpError(503, url, "corr-1", null)

        val event = relay.events.single() as NetworkEvent.ServiceError
        val error = event.facets.filterIsInstance<BehavioralAnalyticsFacet.ScenarioData>().single()
            .value as NonCustomerFacingServiceError
        assertEquals("cart", error.errors.single().errorCategory)
        // The status and the correlation id are kept as given.
        assertEquals(503L, error.errors.single().errorResponseCode)
        assertEquals("corr-1", error.errors.single().failedCorrelationID)
    }

    @Test
    fun `a call without a response is recorded as a network error with its exception`() {
        val exception = IOException("offline")

        // Status 0 and an empty correlation id, together with the exception.
        AnalyticsServiceErrorSender(banner, telemeter).onHttpError(0, url, "", exception)

        val event = relay.events.single() as NetworkEvent.NetworkError
        assertSame(exception, event.facets.filterIsInstance<Failure>().single().throwable)
        val error = event.facets.filterIsInstance<BehavioralAnalyticsFacet.ScenarioData>().single()
            .value as NetworkConnectionError
        // The response code is reported as -1, not 0.
        assertEquals(-1L, error.errors.single().errorResponseCode)
    }
}
