/*
 * Drives the place-order view model through the checkout host's button on a Robolectric main
 * looper, so posted work runs only when the looper is idled. The host's proceedToStepLD is
 * observed into a list, so each test sees every step the view model asked for, in order. The view
 * model is built from real collaborators with NoConfiguration and a fixed build stub. It reads the
 * payment method from the shared checkout object, which each test sets or leaves empty before
 * pressing the button.
 */
package com.taltelin.mobile.checkout.ui.orderreview

import android.os.Looper
import com.taltelin.mobile.Build
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.cart.utils.CheckoutAlertUtil
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.controller.CheckoutStep
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.utils.EBTUtil
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaceOrderViewModelTest {

    private val cart = TestCart(RuntimeEnvironment.getApplication(), emptyList())
    private val cartHelper = CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.Unconfined)
    private val host = CheckoutHost()
    private val checkout = ClickListCheckout().apply { modalityType = ModalityType.PICKUP }
    /**
     * A build stub with the beta, QA and debug flags all off, handed to EBTUtil below.
     */
    private val release = object : Build {
        override fun isBeta() = false
        override fun isQA() = false
        override fun branchName() = "main"
        override fun isDebug() = false
        override fun number() = "1"
        override fun versionName() = "1.0"
    }
    private val viewModel = PlaceOrderViewModel(
        CheckoutAlertUtil(NoConfiguration), checkout, PlaceOrderObjectLiveData(),
        OrderReviewAnalyticsManager(DefaultAnalyticsManager(TestCart.NoTelemetry), checkout), host,
        NoConfiguration, cart.taltelinContext.preferencesManager,
        EBTUtil(NoConfiguration, QuoteItemHelper(cartHelper), checkout, cartHelper, release)
    )
    /**
     * The observer is registered at construction, before any test step, so no emission is missed.
     * observeForever needs no lifecycle owner and stays attached for the whole test.
     */
    private val steps = mutableListOf<CheckoutStep?>().also { steps -> host.proceedToStepLD.observeForever { steps += it } }

    /**
     * initViewModel comes before the click, as in every test here. Idling the main looper
     * afterwards runs whatever the click posted, so the assertions see its effects.
     */
    private fun pressPlaceOrder() {
        viewModel.initViewModel()
        host.checkoutButtonClicked(CheckoutStep.PLACE_ORDER)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun placingTheOrderWithAPaymentMethodMovesTheCheckoutToOrderComplete() {
        checkout.paymentMethod = PaymentMethod.GiftCard("6006491234567890", "25.00")

        pressPlaceOrder()

        assertEquals(listOf<CheckoutStep?>(CheckoutStep.ORDER_COMPLETE), steps)
    }

    @Test
    fun withoutAPaymentMethodTheOrderIsNotPlacedAndTheCustomerIsAskedForOne() {
        pressPlaceOrder()

        // No step is emitted at all; the error LiveData carries NO_PAYMENT_METHOD instead.
        assertEquals(emptyList<CheckoutStep?>(), steps)
        assertEquals(PlaceOrderViewModel.PlaceOrderError.NO_PAYMENT_METHOD, viewModel.placeOrderErrorLiveData.value)
    }

    @Test
    fun theButtonOfAnotherStepDoesNotPlaceTheOrder() {
        checkout.paymentMethod = PaymentMethod.GiftCard("6006491234567890", "25.00")
        viewModel.initViewModel()

        // A click for the PRICE_CHANGE step is ignored even with a payment method set, so no
        // ORDER_COMPLETE follows.
        host.checkoutButtonClicked(CheckoutStep.PRICE_CHANGE)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<CheckoutStep?>(), steps)
    }
}
