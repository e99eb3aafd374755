/*
 * Runs the scheduling view model against a SchedulingLiveData that the test posts states into, and
 * records every step the checkout host is told to move to. chooseAndContinue follows the screen's
 * order: init, post the selection state, idle the looper so observers see it, then press the
 * scheduling button and idle again. The allVendorsSelected flag of the posted state decides
 * whether the checkout button is enabled. It also decides whether the click emits a step.
 */
package com.taltelin.mobile.checkout.ui.schedule

import android.os.Looper
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.controller.CheckoutStep
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.util.ItemCacheNotifier
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The scheduling step moves the checkout on to the cart review only once a time has been chosen
 * for every vendor of the order.
 */
@RunWith(RobolectricTestRunner::class)
class SchedulingViewModelTest {

    private val cart = TestCart(RuntimeEnvironment.getApplication(), emptyList())
    /**
     * Dispatchers.Unconfined starts the helper's coroutines in the calling thread, so their work
     * runs without a separate dispatcher.
     */
    private val cartHelper = CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.Unconfined)
    private val host = CheckoutHost()
    private val checkout = ClickListCheckout().apply { modalityType = ModalityType.PICKUP }
    private val scheduling = SchedulingLiveData()
    private val viewModel = SchedulingViewModel(
        scheduling, checkout, cartHelper,
        SchedulingAnalyticsManager(
            RuntimeEnvironment.getApplication(), checkout, DefaultAnalyticsManager(TestCart.NoTelemetry), cartHelper
        ),
        host, ItemCacheNotifier(), QuoteItemHelper(cartHelper)
    )
    /**
     * The observer is attached when the test object is built, so every step emitted during the
     * test lands in the list in order.
     */
    private val steps = mutableListOf<CheckoutStep?>().also { steps -> host.proceedToStepLD.observeForever { steps += it } }

    private fun chooseAndContinue(state: SchedulingLiveData.SchedulingState) {
        viewModel.initViewModel()
        scheduling.postState(state)
        // This first idle lets the posted state reach the view model before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        host.checkoutButtonClicked(CheckoutStep.SCHEDULING)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withATimeForEveryVendorContinueMovesToTheCartReview() {
        chooseAndContinue(SchedulingLiveData.SchedulingState.OptionSelected(allVendorsSelected = true))

        assertEquals(listOf<CheckoutStep?>(CheckoutStep.CART_REVIEW), steps)
        // The checkout button ends up enabled when every vendor has a time.
        assertEquals(true, host.enableCheckoutButtonLD.value)
    }

    @Test
    fun whileAVendorHasNoTimeTheCheckoutStaysOnScheduling() {
        chooseAndContinue(SchedulingLiveData.SchedulingState.OptionSelected(allVendorsSelected = false))

        assertEquals(emptyList<CheckoutStep?>(), steps)
        // With a vendor still missing a time, the button stays disabled and the click emits
        // nothing.
        assertEquals(false, host.enableCheckoutButtonLD.value)
    }
}
