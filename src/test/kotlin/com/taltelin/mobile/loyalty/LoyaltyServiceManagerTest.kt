/*
 * Checks the loyalty service manager's validation of an alternate id against a TestServer that
 * replies with one fixed answer. The telemeter appends every event to events, so each test can
 * check which event the result recorded, if any. A free id gives CreateAltIdAvailable and records
 * nothing. A taken id gives CreateAltIdUnavailable and records a user-constraint event carrying
 * the service's reason. A 500 gives Failure and records a service error.
 */
package com.taltelin.mobile.loyalty

import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.loyalty.analytics.LoyaltyServiceEvent
import com.taltelin.mobile.loyalty.config.LoyaltyServiceModule
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager.RewardsResult
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An alternate id is checked with the loyalty service before it is added: available, taken (a
 * user constraint, recorded with the service's reason) or a service failure (recorded as such).
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyServiceManagerTest {

    private val server = TestServer()
    /**
     * A getter, so it rereads server.requests each time it is used.
     */
    private val urls get() = server.requests.map { it.url().toString() }
    private val events = mutableListOf<Event>()

    /**
     * Lazy, so it is built on the first createAltIdValidation call.
     */
    private val manager: LoyaltyServiceManager by lazy {
        LoyaltyServiceManager(
            RuntimeEnvironment.getApplication(),
            TestTaltelinBannerFactory.createTestTaltelinBanner(),
            LoyaltyServiceModule().provideLoyaltyApi(server.retrofit),
            NoConfiguration,
            inMemoryCustomerProfiles(),
            object : Telemeter {
                override fun record(event: Event, scope: CoroutineScope?) {
                    events += event
                }
            }
        )
    }

    @Test
    fun freeAlternateIdIsAvailable() = runBlocking {
        // A free id: availableToUse true, with no reason.
        server.answer = 200 to """{"availableToUse":true}"""

        assertEquals(RewardsResult.CreateAltIdAvailable, manager.createAltIdValidation("5135550100", "Smith", "014"))
        // Only one request is made, and it carries the id as the alternateId query value; the URL
        // is the failure message.
        assertTrue(urls.single(), urls.single().contains("alternateId=5135550100"))
        // A free id records no event at all.
        assertTrue(events.isEmpty())
    }

    @Test
    fun takenAlternateIdIsAUserConstraint() = runBlocking {
        // A taken id: availableToUse false, with the service's reason.
        server.answer = 200 to """{"availableToUse":false,"reason":"Already in use"}"""

        val result = manager.createAltIdValidation("5135550100", "Smith", "014")

        assertEquals("Already in use", (result as RewardsResult.CreateAltIdUnavailable).response.reason)
        // Exactly one event is recorded, and its description is the reason text from the response.
        assertEquals("Already in use", (events.single() as LoyaltyServiceEvent.UserConstraintErrorEvent).errorDescription)
    }

    @Test
    fun serviceErrorIsAFailure() = runBlocking {
        // A 500 reply, whatever its body, counts as a failure.
        server.answer = 500 to "{}"

        assertEquals(RewardsResult.Failure, manager.createAltIdValidation("5135550100", "Smith", "014"))
        // Exactly one event is recorded, and it is the service error type, not a user constraint.
        assertTrue(events.single() is CustomerFacingServiceErrorEvent.ServiceError)
    }
}
