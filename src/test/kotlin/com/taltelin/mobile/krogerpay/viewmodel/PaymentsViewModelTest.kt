/*
 * Checks which pay code the in-store payments view model shows, answering its payment calls from a
 * TestServer. The card helper builds one card's JSON with chosen id, token, default and expired
 * flags, and answer wraps cards into the server's next response. The first test loads the cards,
 * expects the default card's token as the QR code, then picks another card and expects a fetch by
 * that card's id with the new token shown. The second test expects NoPayments when the only card
 * is expired. await pumps the main looper until each view model job finishes.
 */
package com.taltelin.mobile.krogerpay.viewmodel

import android.os.Looper
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.biometric.TaltelinBiometricManager
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.krogerpay.ExpiredTimer
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.krogerpay.TaltelinPayUser
import com.taltelin.mobile.krogerpay.service.TaltelinPayService
import com.taltelin.mobile.krogerpay.service.TaltelinPayments
import com.taltelin.mobile.krogerpay.viewmodel.PaymentsViewModel.PaymentViewState
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.mobile.util.fraudcheck.InAuthFraudLogging
import com.taltelin.mobile.util.fraudcheck.InAuthFraudService
import com.taltelin.mobile.util.preferences.EncryptedPreferencesManager
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Paying in store: the selected card's one-time token is shown as the code, a card the customer
 * picks is fetched with its own token, and no code shows when no card can pay.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = TestServer()
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }
    private val analytics = object : BehavioralAnalytics {
        override suspend fun record(scenario: ScenarioData) = Unit
        override fun record(block: suspend () -> ScenarioData) = Unit
        override fun recordBlocking(scenario: ScenarioData) = Unit
        override fun recordScenario(block: suspend () -> Scenario) = Unit
        override suspend fun record(scenario: Scenario) = Unit
        override fun recordBlocking(scenario: Scenario) = Unit
    }

    /**
     * Built lazily on first use, after server, app and banner are set. The same prefs instance
     * goes to TaltelinPayUser and to the view model.
     */
    private val viewModel by lazy {
        val profiles = inMemoryCustomerProfiles()
        profiles.insert(CustomerProfileEntity(isActive = true, userId = "user"))
        val prefs = MemoryPreferencesManager()
        PaymentsViewModel(
            TaltelinPayments(server.retrofit.create(TaltelinPayService::class.java), profiles, banner),
            ExpiredTimer(),
            TaltelinPayUser(prefs, profiles, TaltelinBiometricManager(app, EncryptedPreferencesManager(app, banner)), NoConfiguration),
            PaymentAnalyticsWrapper(analytics, app, FirebaseAnalyticsInterceptor(ConfigurationClient()), telemeter),
            app,
            InAuthFraudService(
                ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(app)), app,
                InAuthFraudLogging { }
            ),
            NoConfiguration,
            banner,
            prefs
        )
    }

    /**
     * Only id, token and the two flags vary; every card shares the same number, type and billing
     * zip.
     */
    private fun card(id: String, token: String, default: Boolean = false, expired: Boolean = false) =
        """{"paymentToken":"$token","cardNumber":"4321","extendedDetails":{"type":"VISA","name":"Visa"},
            |"cardId":"$id","billingAddress":{"zipCode":"45202"},"isDefault":$default,"isExpired":$expired}""".trimMargin()

    /**
     * Each call replaces the server's answer, so later requests get only the cards passed most
     * recently.
     */
    private fun answer(vararg cards: String) {
        server.answer = 200 to """{"addUrl":"","editUrl":"https://edit","ttl":60,"cards":[${cards.joinToString(",")}]}"""
    }

    /**
     * Polls until the job ends, idling the main looper every 10 ms; fails with "timed out" after 5
     * seconds.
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
    fun theDefaultCardsTokenIsTheCodeAndAPickedCardBringsItsOwn() {
        // card-2 is the default even though it comes second, so its token "tok-2" must be the code
        // and card-2 the cardId.
        answer(card("card-1", "tok-1"), card("card-2", "tok-2", default = true))
        await(viewModel.loadPayments())
        assertEquals("tok-2", (viewModel.paymentViewState.value as PaymentViewState.ShowQrCode).paymentToken)
        assertEquals("card-2", viewModel.cardId)

        // The new answer gives card-1 a new token "tok-1b" and card-2 an empty one. If the view
        // model reused the "tok-1" it loaded first, or showed the default card's token, the last
        // assert would fail.
        answer(card("card-1", "tok-1b"), card("card-2", "", default = true))
        await(viewModel.onSelectPayment(viewModel.paymentSelectionViewStatePayments().first { it.cardId == "card-1" }))
        // Picking card-1 requests a path ending in its id, so the token comes from that fetch.
        assertTrue(server.requests.last().url().encodedPath().endsWith("/card-1"))
        assertEquals("tok-1b", (viewModel.paymentViewState.value as PaymentViewState.ShowQrCode).paymentToken)
    }

    @Test
    fun noCodeShowsWhenNoCardCanPay() {
        // The only card is both default and expired, so no card is usable and the state must be
        // NoPayments.
        answer(card("card-1", "tok-1", default = true, expired = true))
        await(viewModel.loadPayments())
        assertEquals(PaymentViewState.NoPayments, viewModel.paymentViewState.value)
    }

    /**
     * Reads the payment list from either the Content or the Reloading state and returns an empty
     * list otherwise. With an empty list, first in the test throws NoSuchElementException.
     */
    private fun PaymentsViewModel.paymentSelectionViewStatePayments() =
        when (val state = paymentSelectionViewState.value) {
            is PaymentSelectionViewState.Content -> state.payments
            is PaymentSelectionViewState.Reloading -> state.payments
            else -> emptyList()
        }
}
