/*
 * Tests ModifyOrderViewModel through ModifyOrderTestModel. modify starts the modification,
 * beginReleaseSequence releases it and getOnSaleItems loads yellow tags. The review adapter passes
 * row presses to the view model as UI events. Every test begins with a start that fails with a 409
 * "another order" reply, which moves startModifyState out of Loading without loading any items.
 * The test then changes server.answer for the next call. Checks combine LiveData values with the
 * paths of the requests the server recorded.
 */
package com.taltelin.mobile.modifyorder.viewmodels

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.taltelin.mobile.abacus.AbacusClient
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modifyorder.datamodel.ModifyOrderUIEvent
import com.taltelin.mobile.modifyorder.datamodel.state.ModifyAddItemsNetworkState
import com.taltelin.mobile.modifyorder.datamodel.state.ReleaseModifyState
import com.taltelin.mobile.modifyorder.datamodel.state.StartModifyState
import com.taltelin.mobile.modifyorder.network.ModifyStartErrorType
import com.taltelin.mobile.modifyorder.view.reviewadapter.ModifyOrderReviewAdapter
import com.taltelin.mobile.purchasehistory.pickupPurchase
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.mobile.util.preferences.PreferencesKeys
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Modifying a placed order through the shared view model, as ModifyOrderActivity hands it the order. */
@RunWith(RobolectricTestRunner::class)
class ModifyOrderViewModelTest {

    private val model = ModifyOrderTestModel()
    private val app = model.app
    private val prefs = model.prefs
    private val server = model.server
    private val viewModel = model.viewModel

    /**
     * Delegates to the shared model's polling helper.
     */
    private fun <T> awaitValue(read: () -> T?, done: (T) -> Boolean): T = model.awaitValue(read, done)

    @Test
    fun loadsTheOrderThenSavesTheChange() {
        server.answer = 409 to """{"detail":{"userFacingMessage":"Another Order is being modified"}}"""

        viewModel.modify(pickupPurchase(ZonedDateTime.now().plusDays(3)))

        // The modify-mode preference is checked before anything is awaited, so modify must set it
        // synchronously, before the start reply is handled.
        assertTrue(prefs.getBoolean(PreferencesKeys.PREFERENCE_IS_ORDER_MODIFY_MODE, false))
        val started = awaitValue({ viewModel.startModifyState.value }) { it !is StartModifyState.Loading }
        // A 409 with only a user-facing message, and no problemArea, maps to
        // AnotherOrderIsBeingModified.
        assertEquals(StartModifyState.Failure(ModifyStartErrorType.AnotherOrderIsBeingModified()), started)
        // ORDER-1 is the order id that the pickupPurchase fixture carries into the request path.
        assertTrue(server.requests.last().url().encodedPath().endsWith("order/ORDER-1/modification/start"))

        // An all-zero payment order is enough for the release to decode as a Success.
        server.answer = 200 to """{"deliveryAddress":{},"store":{"address":{}},"paymentOrder":{"cartSize":0,""" +
            """"feeTotal":0,"subtotal":0,"estimatedTotal":0,"authorizationTotal":0,"authorizationBuffer":0,""" +
            """"ebtSubTotal":0,"nonEbtSubTotal":0}}"""
        viewModel.beginReleaseSequence()

        awaitValue({ viewModel.releaseModifyState.value }) { it is ReleaseModifyState.Success }
        assertTrue(server.requests.last().url().encodedPath().endsWith("order/ORDER-1/modification/release"))
        // After a successful release, the view model asks for a forced refresh when the user
        // returns.
        assertTrue(viewModel.shouldForceRefreshOnReturn)
    }

    /**
     * Starts a modification that settles as a failure, so later calls run against a view model
     * that is no longer loading.
     */
    private fun startWithoutItems() {
        server.answer = 409 to """{"detail":{"userFacingMessage":"Another Order is being modified"}}"""
        viewModel.modify(pickupPurchase(ZonedDateTime.now().plusDays(3)))
        awaitValue({ viewModel.startModifyState.value }) { it !is StartModifyState.Loading }
    }

    @Test
    fun reviewRowsOpenTheirItems() {
        startWithoutItems()
        // The review adapter needs an Abacus instance, built here from a real client for a test
        // banner.
        val abacus = Abacus(
            AbacusClient.Builder(app).setBanner("test").build(), Gson(), ConfigurationClient(),
            ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(app)), TaltelinVersion("1.0")
        )
        val adapter = ModifyOrderReviewAdapter(FulfillmentType.CURBSIDE, NoConfiguration, viewModel, abacus = abacus)
        // Two pickup cart items, told apart only by their UPCs.
        val items = listOf("0001", "0002").map { CartItem(it, "", 1, "2030-01-01T10:00:00+0000", ModalityType.PICKUP.value) }

        val inserted = mutableListOf<Pair<Int, Int>>()
        // Records each inserted range as a pair of start row and count.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })

        adapter.updateList(items)

        // The header is row 0: the items are inserted from row 1, and the second item is row 2.
        assertEquals(listOf(1 to 2), inserted)
        assertEquals(3, adapter.itemCount)
        // Adapter row 2 is the second item, and the event carries both that item and the row
        // number.
        adapter.onItemPressed(2)
        assertEquals(ModifyOrderUIEvent.ShowOrderSummary(items[1], 2), viewModel.uiEventStream.value)
        // Row 1 is the first item; this event carries the item only.
        adapter.onEditPreferredSub(1)
        assertEquals(ModifyOrderUIEvent.ShowPreferredSubPicker(items[0]), viewModel.uiEventStream.value)
    }

    @Test
    fun saleItemsAreTheBannersYellowTags() {
        startWithoutItems()

        // An empty JSON reply decodes to a Success with no items.
        server.answer = 200 to "{}"
        viewModel.getOnSaleItems()
        val loaded = awaitValue({ viewModel.onSaleItems.value }) { it !is ModifyAddItemsNetworkState.Loading }

        assertEquals(ModifyAddItemsNetworkState.Success(emptyList()), loaded)
        // The sale items come from the yellow tags endpoint on the same test server.
        assertTrue(server.requests.last().url().encodedPath().endsWith("/yellowtags"))

        // A 500 reply should end the next load in Failure; the poll again waits until the state is
        // no longer Loading.
        server.answer = 500 to "{}"
        viewModel.getOnSaleItems()
        assertEquals(
            ModifyAddItemsNetworkState.Failure,
            awaitValue({ viewModel.onSaleItems.value }) { it !is ModifyAddItemsNetworkState.Loading }
        )
    }
}
