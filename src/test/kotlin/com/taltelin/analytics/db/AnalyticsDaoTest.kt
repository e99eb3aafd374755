package com.taltelin.analytics.db

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The analytics queue as the analytics API keeps it: events wait under their qualifier until a
 * request claims them, and request failures come back with their events.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsDaoTest {

    private fun event(id: String, time: Long, qualifier: String = "app", requestId: String? = null) =
        AnalyticsEvent(id, time, qualifier, "{}", requestId)

    @Test
    fun queuedEventsAreClaimedByARequestAndCarryTheirFailures() = runBlocking {
        val dao = AnalyticsDatabase(RuntimeEnvironment.getApplication()).analyticsDao
        dao.insert(event("second", 2))
        dao.insert(event("first", 1))
        dao.insert(event("other", 0, qualifier = "web"))
        dao.insert(event("claimed", 3, requestId = "earlier"))
        dao.insert(AnalyticsRequestFailure(analyticsEventId = "first", timestampMillis = 5, wasBatchRequest = true, type = "http", data = "500"))

        // only unclaimed events of the qualifier, oldest first
        assertEquals(listOf("first", "second"), dao.readQueueIds("app"))
        val queued = dao.readEvents(listOf("first", "second", "claimed"), "app", null)
        assertEquals(listOf("first", "second"), queued.map { it.event.id })
        assertEquals(listOf("500"), queued.first().failures.map { it.data })

        dao.updateRequestId(listOf("first"), "request")
        assertEquals(listOf("second"), dao.readQueueIds("app"))
        assertEquals(listOf("first"), dao.readEvents(listOf("first", "second"), "app", "request").map { it.event.id })

        // a sent event goes, and its failures with it
        dao.delete(listOf(event("first", 1, requestId = "request")))
        assertEquals(emptyList<FullAnalyticsEvent>(), dao.readEvents(listOf("first"), "app", "request"))
    }
}
