/*
 * Checks two suspend requests of the delivery quotes view model against a local TestServer. The
 * server's retrofit instance backs both the quotes service and the checkout service. Each test
 * sets server.answer to a status and JSON body, then calls the suspend function under runBlocking.
 * It then checks the returned status and what was written back onto the shared checkout.
 * server.requests records each call, so a test can assert the URL that was sent or that nothing
 * was sent.
 */
package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.InstacartManager
import com.taltelin.mobile.checkout.ui.schedule.quotes.EnrichedQuoteOption
import com.taltelin.mobile.checkout.ui.schedule.quotes.EnrichedQuoteOptionWindow
import com.taltelin.mobile.checkout.ui.schedule.quotes.PromiseStatus
import com.taltelin.mobile.checkout_service.domain.Vendor
import com.taltelin.mobile.checkoutprovider.CheckoutService
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.checkoutprovider.domain.QuoteOptionWindow
import com.taltelin.mobile.checkoutprovider.service.api.QuotesAndPromisingService
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.modality.ModalityType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The delivery step's requests: the Instacart account of an Instacart order and the promise of the
 * chosen delivery time.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryQuotesViewModelTest {

    private val server = TestServer()
    private val checkout = ClickListCheckout()
    private val viewModel = DeliveryQuotesViewModel(
        checkout,
        server.retrofit.create(QuotesAndPromisingService::class.java),
        InstacartManager(server.retrofit.create(CheckoutService::class.java), TestTaltelinBannerFactory.createTestTaltelinBanner())
    )

    @Test
    fun anInstacartOrderKeepsTheAccountToken() {
        checkout.instacartOrder = true
        // The server returns the token under accessToken. The view model must report
        // TOKEN_AVAILABLE and copy the token to thirdPartyAccessToken.
        server.answer = 200 to """{"accessToken":"token-1"}"""

        assertEquals(DeliveryQuotesViewModel.InstacartTokenStatus.TOKEN_AVAILABLE, runBlocking { viewModel.checkInstacartToken() })
        assertEquals("token-1", checkout.thirdPartyAccessToken)
    }

    @Test
    fun theChosenDeliveryTimeIsPromised() {
        // The option's modality is DELIVERY, and the promise request carries it as a
        // shoppingModality filter in its URL.
        checkout.selectedEnrichedQuoteOption = EnrichedQuoteOption(
            "option-7", "quote-1", 3, "USD 5.95", null, "Delivery", "D1", "2-4pm",
            EnrichedQuoteOptionWindow(QuoteOptionWindow("2026-12-15T14:00:00Z/2026-12-15T16:00:00Z", "UTC")),
            Items(emptyList()), Vendor("taltelin", "Taltelin"), "01400943", false, ModalityType.DELIVERY
        )
        // An empty selections list is enough for SUCCESS, and it is stored on checkout.promise.
        server.answer = 200 to """{"data":{"promises":{"selections":[]}}}"""

        assertEquals(PromiseStatus.SUCCESS, runBlocking { viewModel.createPromise() })
        assertTrue(server.requests.single().url().toString().contains("filter.shoppingModality=DELIVERY"))
        assertEquals(emptyList<Any>(), checkout.promise.selections)
    }

    @Test
    fun withoutAChosenTimeNoPromiseIsAsked() {
        // With no selected option, createPromise returns FAILURE and the server records no
        // request.
        assertEquals(PromiseStatus.FAILURE, runBlocking { viewModel.createPromise() })
        assertEquals(0, server.requests.size)
    }
}
