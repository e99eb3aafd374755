/*
 * Checks how the cart activity's view model sets its bottom bar for each cart tab. The tests drive
 * it only through onTabSelected and onCartUpdated, and read the single state held in
 * cartActivityLD. Each test starts from a new view model over an empty cart, so the order of calls
 * inside a test sets the state.
 */
package com.taltelin.mobile.cart.ui

import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.cart.CartState
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartActivityViewModelTest {

    private val cart = TestCart(RuntimeEnvironment.getApplication(), emptyList())
    /**
     * Built through the generated factory, with a logger that drops every exception and with no
     * toggles or telemetry.
     */
    private val viewModel = CartActivityViewModel_Factory.newInstance(
        CartState(), cart.lafSelectors, cart.taltelinContext.preferencesManager,
        object : CrashlyticsLoggerDelegate { override fun log(exception: Exception) = Unit },
        TestCart.NoToggles, TestCart.NoTelemetry
    )

    @Test
    fun checkoutIsOfferedOnlyForACartWithItems() {
        viewModel.onTabSelected(CartTabType.PICKUP)
        assertTrue(viewModel.cartActivityLD.value!!.showBottomBar)
        // Before any cart update the bar is shown for pickup but its state is false, so an empty
        // cart offers no checkout.
        assertFalse(viewModel.cartActivityLD.value!!.bottomBarState)

        viewModel.onCartUpdated(itemCount = 3, subtotal = 12.5)
        val state = viewModel.cartActivityLD.value!!
        assertTrue(state.bottomBarState)
        assertEquals(12.5, state.subtotal, 0.0)
    }

    @Test
    fun leftoversTabHasNoCheckout() {
        // The unresolved tab hides the bar and keeps its state false, even after two items with a
        // 4.0 subtotal arrive.
        viewModel.onTabSelected(CartTabType.UNRESOLVED)
        viewModel.onCartUpdated(itemCount = 2, subtotal = 4.0)
        val state = viewModel.cartActivityLD.value!!
        assertFalse(state.showBottomBar)
        assertFalse(state.bottomBarState)
    }

    @Test
    fun switchingTabsDropsThePreviousCartsTotals() {
        viewModel.onTabSelected(CartTabType.DELIVERY)
        viewModel.onCartUpdated(itemCount = 1, subtotal = 3.0)
        // Selecting ship after a delivery update of 1 item and 3.0 is expected to reset the state
        // to false and the subtotal to 0.0.
        viewModel.onTabSelected(CartTabType.SHIP)
        val state = viewModel.cartActivityLD.value!!
        assertEquals(CartTabType.SHIP, state.cartTabType)
        assertFalse(state.bottomBarState)
        assertEquals(0.0, state.subtotal, 0.0)
    }
}
