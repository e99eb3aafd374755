/*
 * Runs CreateOrderServiceManagerV2 against a local TestServer. Its CheckoutServiceManager uses
 * Retrofit CheckoutApi and CheckoutPaymentApi made from that server, and its results are written
 * into a shared ClickListCheckout that the tests inspect afterwards. A CartHelper over an empty
 * TestCart on Dispatchers.Unconfined and in-memory customer profiles complete the wiring. Each
 * call is preceded by setting server.answer, so the returned CreateOrderState and the checkout's
 * fields show how that one response was read.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.CreateOrderServiceManager.CreateOrderState
import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager
import com.taltelin.mobile.checkout_service.service.CheckoutApi
import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.modality.ModalityType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * V2 checkout orders: the checkout service's answer is kept on the checkout (id, version, promos),
 * price discrepancies mean a price change (listed for the price change step) and an expired promise is told apart from other failures.
 */
@RunWith(RobolectricTestRunner::class)
class CreateOrderServiceManagerV2Test {

    private val server = TestServer()
    private val clickListCheckout = ClickListCheckout()

    /**
     * Created lazily, after the fields above exist, so every call in a test goes through the same
     * manager and writes into the same clickListCheckout.
     */
    private val manager by lazy {
        val cart = TestCart(RuntimeEnvironment.getApplication(), emptyList())
        CreateOrderServiceManagerV2(
            CheckoutServiceManager(
                server.retrofit.create(CheckoutApi::class.java),
                server.retrofit.create(CheckoutPaymentApi::class.java),
                TestTaltelinBannerFactory.createTestTaltelinBanner()
            ),
            clickListCheckout,
            CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.Unconfined),
            inMemoryCustomerProfiles()
        )
    }

    /**
     * Builds the service's answer: id o1, version key v2, tax transaction t1 and one SAVE5 promo
     * with discount 5.0. Meta defaults to JSON null, and a caller passes a meta object to add
     * price discrepancies.
     */
    private fun checkout(meta: String = "null") = """{"data":{"checkouts":{"id":"o1","versionKey":"v2",
        "taxTransactionId":"t1","priceAdjustment":{"promos":[{"code":"SAVE5","description":"Five off",
        "discount":"5.0","id":"p1"}]}}},"meta":$meta}"""

    @Test
    fun createdCheckoutIsKeptOnTheCheckout() = runBlocking {
        // The checkout needs its modality before createOrder; DELIVERY is set here with null for
        // the other two arguments.
        clickListCheckout.setCheckoutLAFData(ModalityType.DELIVERY, null, null)
        server.answer = 200 to checkout()

        assertEquals(CreateOrderState.SUCCESS, manager.createOrder())

        assertTrue(server.requests.single().url().encodedPath().endsWith("/checkout/v1/checkouts"))
        assertTrue(clickListCheckout.isV2CheckoutOrder)
        assertEquals("o1", clickListCheckout.newOrderId)
        assertEquals("v2", clickListCheckout.checkoutVersionKey)
        assertEquals("SAVE5", clickListCheckout.promos.single().name)
        // The discount string "5.0" parses to exactly 5.0, so a tolerance of zero is enough.
        assertEquals(5.0, clickListCheckout.promos.single().amount, 0.0)
    }

    @Test
    fun priceDiscrepanciesAndExpiredPromiseAreToldApart() = runBlocking {
        // One promo request serves all three answers below, so only server.answer decides each
        // outcome.
        val promo = CheckoutRequest.PromoCheckoutRequest("v1", CheckoutRequest.UpdatePriceAdjustmentRequest(
            listOf(CheckoutRequest.UpdatePromotionRequest("SAVE5", CheckoutRequest.UpdatePromotionAction.ADD))))
        // The discrepancy lists a price of 3.99 and a checked price of 4.49 for quantity 2, which
        // yields PRICE_CHANGE and a delta of 4.49 - 3.99 = 0.5.
        server.answer = 200 to checkout("""{"checkouts":{"priceDiscrepancies":[{"gtin13":"0001","price":"3.99",
            "quantity":2,"varidatedOfferCode":"","varidatedPrice":"4.49"}]}}""")
        assertEquals(CreateOrderState.PRICE_CHANGE, manager.updatePromotion(promo))
        // the price change step's list: the item's checked price less the one the cart held
        assertEquals(0.5, clickListCheckout.priceChanges.single().priceDelta!!, 1e-9)

        // A 400 whose code is EXPIRED_PROMISE must come back as PROMISE_EXPIRED rather than ERROR.
        server.answer = 400 to """{"errors":{"code":"EXPIRED_PROMISE","reason":"late"}}"""
        assertEquals(CreateOrderState.PROMISE_EXPIRED, manager.updatePromotion(promo))

        // Any other failure, here a 500 with an unknown code, falls back to ERROR.
        server.answer = 500 to """{"errors":{"code":"E","reason":"down"}}"""
        assertEquals(CreateOrderState.ERROR, manager.updatePromotion(promo))
    }
}
