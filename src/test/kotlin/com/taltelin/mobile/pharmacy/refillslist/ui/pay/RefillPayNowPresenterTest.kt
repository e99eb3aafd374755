/*
 * Tests RefillPayNowPresenter over a real PaymentCardsInteractor and a Retrofit wallet service
 * whose interceptor returns a wallet JSON. The Executor and PostExecutionThread both run tasks
 * inline, so a card load starts and finishes inside the presenter call that triggered it.
 * RecordingView turns each view callback into a short string in calls, and tests compare the exact
 * order of UI steps. The fields expired, failures and reply shape the next answers and are set
 * before attachView.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCardsInteractor
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.service.PharmacyWalletService
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import java.util.concurrent.Executor
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Paying now loads the patient's default card from the pharmacy wallet; continuing with a usable
 * card leads to the review, an expired card asks the customer to resolve it first.
 */
@RunWith(RobolectricTestRunner::class)
class RefillPayNowPresenterTest {

    /**
     * Written into the card JSON as its expired flag.
     */
    private var expired = false
    /**
     * One entry is consumed per request; true answers 500, and false or an empty list answers 200.
     */
    private val failures = mutableListOf<Boolean>()
    /**
     * When set, it replaces the default wallet JSON.
     */
    private var reply: String? = null
    /**
     * View callbacks recorded as strings, in call order.
     */
    private val calls = mutableListOf<String>()
    private lateinit var presenter: RefillPayNowPresenter

    @Before
    fun setUp() {
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        val app = RuntimeEnvironment.getApplication()
        val server = Interceptor { chain ->
            val request = chain.request()
            // The default wallet has one default card, "c1", with masked number "1111" and
            // description "Visa".
            val json = reply ?: """{"addUrl":"https://wallet.test/add","editUrl":"https://wallet.test/edit","authAmount":0.0,
                "cards":[{"id":"c1","extendedDetails":{"type":"VS","name":"Visa","brand":"Visa","description":"Visa","issuer":"Bank"},
                "maskedCardNumber":"1111","cardExpirationMonth":"01","cardExpirationYear":"2030","default":true,"expired":$expired,
                "billingAddress":{"addressLine1":"1 Main St","city":"Cincinnati","state":"OH","zipCode":"45202","zip":"45202","countryCode":"US"}}]}"""
            // removeFirstOrNull gives null on an empty list, so requests after the queued outcomes
            // answer 200.
            val code = if (failures.removeFirstOrNull() == true) 500 else 200
            okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build()
        }
        // Plain Gson with no @Expose filter and no error-handling call adapter, unlike the refills
        // tests.
        val wallet = Retrofit.Builder()
            .baseUrl("https://pharmacy.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PharmacyWalletService::class.java)
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: kotlinx.coroutines.CoroutineScope?) {}
        }
        presenter = RefillPayNowPresenter(
            PaymentCardsInteractor(
                Executor { it.run() }, PostExecutionThread { it.run() }, wallet,
                TestTaltelinBannerFactory.createTestTaltelinBanner(), app
            ),
            DefaultAnalyticsManager(telemeter),
            PharmacyUserUtil.getPharmacyUserRepo(TestTaltelinContextFactory.createTaltelinContext(app))
        )
    }

    @Test
    fun defaultCardIsShownAndContinueLeadsToTheReview() {
        // attachView loads the card, producing the loading, card and payNow entries before
        // continue adds "review".
        presenter.attachView(RecordingView())

        presenter.onContinue()

        assertEquals(listOf("loading", "card c1 expired=false", "payNow=true", "review"), calls)
        // Continuing with a card leaves the order not marked pay at store.
        assertFalse(presenter.model.payAtStore)
    }

    @Test
    fun aLaterFailedCardLoadIsRetriedAgain() {
        // Request outcomes in order: 500, 200, 500, 200.
        failures.addAll(listOf(true, false, true, false))
        presenter.attachView(RecordingView())
        // Drops the entries produced by attachView so only the validity check is compared.
        calls.clear()

        presenter.onCheckCardValidity()

        // Two loading steps before one shown card correspond to one failed request and one
        // repeated request.
        assertEquals(listOf("loading", "loading", "card c1 expired=false", "payNow=true"), calls)
    }

    @Test
    fun expiredCardMustBeResolvedBeforeContinuing() {
        // Set before attachView so the loaded card is already expired.
        expired = true
        presenter.attachView(RecordingView())
        calls.clear()

        presenter.onContinue()

        // Only the resolution dialog, with card id, masked number and description, appears; there
        // is no navigation to the review.
        assertEquals(listOf("expired c1 1111 Visa"), calls)
    }

    @Test
    fun aWalletReplyThatCannotBeReadEndsInTheErrorDialog() {
        // "cards" is a string where a list is expected, so the reply cannot be read into the
        // wallet model.
        reply = """{"addUrl":"https://wallet.test/add","cards":"none"}"""

        presenter.attachView(RecordingView())

        // Only the last two entries are compared, since loading entries precede them.
        assertEquals(listOf("error Unknown problem with no details", "hideDetails"), calls.takeLast(2))
    }

    /**
     * Each callback appends a tag, with card details where the test checks them.
     */
    private inner class RecordingView : RefillPayNowContract.View {
        override fun navigateToCardManagement(addCardUrl: String) { calls += "add" }
        override fun navigateToCardSelection(cardId: String?) { calls += "select" }
        override fun navigateToReviewOrder() { calls += "review" }
        override fun showAddCreditOrDebitCard() { calls += "addCard" }
        override fun showSelectedCard(card: PaymentCard, isExpired: Boolean, isBillingAddressRequired: Boolean) {
            calls += "card ${card.id} expired=$isExpired"
        }
        override fun navigateToEditCard(cardId: String, editCardUrl: String) { calls += "edit" }
        override fun showCardLoading() { calls += "loading" }
        override fun showPayNowButton(isEnabled: Boolean) { calls += "payNow=$isEnabled" }
        override fun hidePaymentDetails() { calls += "hideDetails" }
        override fun showExpiredCardResolutionDialog(cardId: String, cardNumber: String, cardDescription: String) {
            calls += "expired $cardId $cardNumber $cardDescription"
        }
        override fun showBillingAddressRequiredResolutionDialog(cardId: String, cardNumber: String, cardDescription: String) {
            calls += "billing $cardId"
        }
        override fun showErrorDialog(title: String?, message: String?) { calls += "error $message" }
    }
}
