/*
 * Checks that the fuel pay selection view model authorizes a pump through the payments and fuel
 * services, using a TestServer that replies with one fixed answer. Each test first calls
 * selectPumpAndCard, which stores a store and pump in fuelData and loads one default card into the
 * view model. It then sets the authorize answer and waits on the job from beginFueling. The test
 * and the view model share fuelData, so the test can read back what beginFueling stored there. One
 * test covers a granted authorization and the other a refused one.
 */
package com.taltelin.mobile.krogerpay.fuelpay.viewmodel

import android.os.Looper
import com.google.gson.Gson
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayService
import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayServiceManager
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelDataManager
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelPayAnalytics
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelRewardPointsUtil
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPaySelectionViewModel.SelectionNavEvent
import com.taltelin.mobile.krogerpay.service.TaltelinPayService
import com.taltelin.mobile.krogerpay.service.TaltelinPayments
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Paying for fuel at the selected pump: the pump is authorized with the chosen card's payment
 * token, and a refused authorization leaves the pump unauthorized.
 */
@RunWith(RobolectricTestRunner::class)
class FuelPaySelectionViewModelTest {

    private val server = TestServer()
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
    /**
     * Every toggle reads as off with no data, so no toggled behaviour takes part.
     */
    private val noToggles = object : Toggles {
        override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
    }
    /**
     * The analytics and telemeter objects discard everything; they exist only so FuelPayAnalytics
     * can be built.
     */
    private val analytics = object : BehavioralAnalytics {
        override suspend fun record(scenario: ScenarioData) = Unit
        override fun record(block: suspend () -> ScenarioData) = Unit
        override fun recordBlocking(scenario: ScenarioData) = Unit
        override fun recordScenario(block: suspend () -> Scenario) = Unit
        override suspend fun record(scenario: Scenario) = Unit
        override fun recordBlocking(scenario: Scenario) = Unit
    }
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    /**
     * This same instance goes to the view model and to FuelRewardPointsUtil. The test's asserts on
     * authorizedPump, authorizedAmount and last4Digits therefore read the values beginFueling
     * wrote. It is backed by in-memory preferences, so each test instance starts with nothing
     * stored.
     */
    private val fuelData = FuelDataManager(MemoryPreferencesManager(), Gson(), noToggles)

    /**
     * The view model is lazy, so it is built on first use inside selectPumpAndCard, after server
     * and fuelData exist.
     */
    private val viewModel by lazy {
        val profiles = inMemoryCustomerProfiles()
        profiles.insert(CustomerProfileEntity(isActive = true, userId = "user"))
        // One fuelService is passed both to the view model and to FuelRewardPointsUtil, so every
        // fuel call reaches the same server.
        val fuelService = FuelPayServiceManager(server.retrofit.create(FuelPayService::class.java), banner)
        FuelPaySelectionViewModel(
            TaltelinPayments(server.retrofit.create(TaltelinPayService::class.java), profiles, banner),
            fuelService,
            fuelData,
            FuelRewardPointsUtil(fuelService, fuelData),
            FuelPayAnalytics(analytics, telemeter),
            MemoryPreferencesManager()
        )
    }

    /**
     * Must run before beginFueling: it sets the store and pump, then makes the single card the
     * selected payment.
     */
    private fun selectPumpAndCard() {
        // The setters are called inside runBlocking, so the store and pump are saved before the
        // payments call starts.
        runBlocking {
            fuelData.setStoredId(StoreId("014", "00123"))
            fuelData.setPumpId("07")
        }
        // Only one card comes back, and it is the default, so selecting it is unambiguous;
        // trimMargin removes the "|" prefixes and leaves one JSON body.
        server.answer = 200 to """{"addUrl":"","editUrl":"","ttl":60,"cards":[{"paymentToken":"tok-1","cardNumber":"4321",
            |"extendedDetails":{"type":"VISA","name":"Visa"},"cardId":"card-1","billingAddress":{"zipCode":"45202"},
            |"isDefault":true}]}""".trimMargin()
        // The fetch runs to completion under runBlocking, and its result is then handed to
        // handlePaymentResponse, which sets selectedPayment.
        viewModel.handlePaymentResponse(runBlocking { viewModel.getPaymentsFromService() })
        assertEquals("card-1", viewModel.selectedPayment?.cardId)
    }

    /**
     * Polls until the job ends, idling the main looper every 10 ms so work posted to the main
     * thread can run. It fails with "timed out" after 5 seconds.
     */
    private fun await(job: Job) {
        val end = System.currentTimeMillis() + 5_000
        while (job.isActive) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSelectedPumpIsAuthorizedWithTheChosenCard() {
        selectPumpAndCard()
        // This replaces the card answer, so the next request, authorize, gets pump "07", a preset
        // of 40 dollars and data token "auth-1".
        server.answer = 200 to """{"pumpId":"07","presetAmountDollars":40,"dataToken":"auth-1"}"""

        await(viewModel.beginFueling())

        // The authorize call is the last request the server saw.
        val request = server.requests.last()
        assertTrue(request.url().encodedPath().endsWith("/fuel/authorize"))
        // Writes the request body into an okio Buffer to read it as UTF-8 JSON; the body is also
        // the failure message, so a mismatch prints what was sent.
        val body = Buffer().also { request.body()!!.writeTo(it) }.readUtf8()
        assertTrue(body, body.contains("\"pumpId\":\"07\"") && body.contains("\"paymentToken\":\"tok-1\""))
        assertEquals(SelectionNavEvent.Authorized, viewModel.navigation.value?.peek())
        assertEquals("07", fuelData.authorizedPump)
        // 40 comes from presetAmountDollars in the authorize answer.
        assertEquals(40, fuelData.authorizedAmount)
        // "4321" is the selected card's cardNumber from the payments answer.
        assertEquals("4321", fuelData.last4Digits)
    }

    @Test
    fun aRefusedAuthorizationLeavesThePumpUnauthorized() {
        selectPumpAndCard()
        // A 400 with an empty JSON object makes the authorize call fail.
        server.answer = 400 to "{}"

        await(viewModel.beginFueling())

        assertEquals(SelectionNavEvent.ServiceError, viewModel.navigation.value?.peek())
        // Neither the pump nor the data token from a refused call may be stored.
        assertNull(fuelData.authorizedPump)
        assertNull(fuelData.authorizedDataToken)
    }
}
