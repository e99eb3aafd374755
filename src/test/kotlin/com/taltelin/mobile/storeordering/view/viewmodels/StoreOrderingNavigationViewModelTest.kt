/*
 * Tests drive StoreOrderingNavigationViewModel with navigateTo, goToCheckout, closeCheckout and
 * handleBackPress, then read the screen it settles on from navigationState. A telemeter that
 * appends to a list stands in for analytics, so the cart-view event can be compared by value. The
 * first test depends on its call order: open an item, open checkout over it, close checkout, then
 * go back. The second test goes back from a checkout item that is being modified.
 */
package com.taltelin.mobile.storeordering.view.viewmodels

import android.content.Context
import android.net.ConnectivityManager
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.view.analytics.StoreOrderingEvent
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingNavigation
import com.taltelin.mobile.util.StringResult
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store ordering screens' navigation: checkout opens over the current screen, back walks the screens back. */
@RunWith(RobolectricTestRunner::class)
class StoreOrderingNavigationViewModelTest {

    /**
     * Each event that the view model records through the telemeter below is appended here, so a
     * test can take it out with single().
     */
    private val recorded = mutableListOf<Event>()
    /**
     * The view model is given this same checkout, so the test can read its current order id when
     * it builds the expected event.
     */
    private val checkout = StoreOrderCheckout()
    private val viewModel = StoreOrderingNavigationViewModel(
        checkout,
        NetworkMonitor(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager),
        object : Telemeter {
            // Only the event is kept; the scope argument is ignored.
            override fun record(event: Event, scope: CoroutineScope?) {
                recorded += event
            }
        }
    )

    @Test
    fun checkoutOpensOverTheItemAndBackReturnsToItsCategory() {
        val title = StringResult.Literal("Bagels")
        viewModel.navigateTo(StoreOrderingNavigation.ItemSelection("item-1", listOf("sub-1"), title, StringResult.Literal("Plain bagel")))

        viewModel.goToCheckout()
        assertEquals(true, viewModel.navigationState.value.launchCheckout)
        viewModel.sendNavigateToBagAnalytics()
        // single() also fails unless exactly one event was recorded, so the cart-view analytics
        // fire once and carry the checkout's order id.
        assertEquals(StoreOrderingEvent.ItemSelection.StoreModeViewCart(emptyList(), checkout.currentOrder.orderId()), recorded.single())

        // Checkout is closed before the back press, so back acts on the item screen underneath it.
        viewModel.closeCheckout()
        viewModel.handleBackPress(addedItemToBag = "Plain bagel")

        // Back from ItemSelection("item-1", ["sub-1"], title, …) lands on CategoryItems with the
        // same list and title, plus the added item's name.
        assertEquals(
            StoreOrderingNavigation.CategoryItems(listOf("sub-1"), title, addedItemToBag = "Plain bagel"),
            viewModel.navigationState.value
        )
    }

    @Test
    fun backFromAModifiedCheckoutItemReopensTheCheckout() {
        viewModel.navigateTo(StoreOrderingNavigation.ModifyCheckoutItem("item-1", StringResult.Literal("Plain bagel")))

        viewModel.handleBackPress()

        // Back from ModifyCheckoutItem goes to the main menu with goToCheckout set, and that is
        // what makes launchCheckout true on the next line.
        assertEquals(StoreOrderingNavigation.MainMenu(goToCheckout = true), viewModel.navigationState.value)
        assertEquals(true, viewModel.navigationState.value.launchCheckout)
    }
}
