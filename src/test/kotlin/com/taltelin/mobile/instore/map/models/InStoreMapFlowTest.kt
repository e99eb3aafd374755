/*
 * Runs InStoreMapFlow.buildNextState on hand-built map states and checks the type and fields of
 * the state it returns; it also checks that the shopping-list helper's item flow emits a first
 * value. The helper is built from real repositories over an in-memory Room database and the test
 * cart's preferences, with cart moves replaced by NoCartActions. The database is closed after each
 * test.
 */
package com.taltelin.mobile.instore.map.models

import android.os.Looper
import androidx.room.Room
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.ItemAddableToCart
import com.taltelin.mobile.instore.map.interactors.MapStateChanger.MapState
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreMapShoppingListHelper
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.action.CartAction
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.store.model.StoreId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The map view model turns each MapState into drawer data through InStoreMapFlow.buildNextState:
 * what is chosen on the map becomes the drawer's selection.
 */
@RunWith(RobolectricTestRunner::class)
class InStoreMapFlowTest {

    private val context = RuntimeEnvironment.getApplication()
    private val cart = TestCart(context, emptyList())
    private val prefs = cart.taltelinContext.preferencesManager
    /**
     * A fresh in-memory database for each test instance; allowMainThreadQueries stops Room from
     * throwing when a query runs on the main thread, where the repository answers.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, TaltelinAppDatabase::class.java)
        .allowMainThreadQueries().build()

    private val helper = InStoreMapShoppingListHelper(
        context,
        ShoppingListRepositoryImpl(
            context, ShoppingListDAO(context), ShoppingListItemDAO(context), CouponActionExecutor(), prefs, TestCart.NoToggles
        ),
        NoCartActions,
        CartHelper(prefs, cart.manager, Dispatchers.Unconfined),
        TestCart.NoToggles,
        prefs,
        cart.lafSelectors,
        ShoppingListRepoImpl(database.shoppingListDao()) { it.run() }
    )

    private val flow = InStoreMapFlow(helper, cart.lafSelectors)

    @After
    fun tearDown() = database.close()

    private fun product(upc: String) = InStoreProduct(CartProduct().apply { this.upc = upc })

    @Test
    fun `a product chosen on the map over search results becomes the drawer's selection`() {
        val results = listOf(product("1"), product("2"))
        val search = InStoreMapStateData.buildMapSearchFromResponse("milk", results, "id-7", null, true)

        // Selects the second search result from the map; the expected drawer detail carries that
        // product with a FromMap source, while the current state's search term, results and
        // call-to-action flag are kept.
        val next = flow.buildNextState(MapState.ProductSelected(results[1], fromMap = true), search, true)

        // The cast is itself a check: if buildNextState returned any other state type, it throws
        // ClassCastException and the test fails; after it, next is smart-cast for the field reads.
        next as InStoreMapStateData.MapSearchState
        val detail = next.drawerState as DrawerState.Detail
        assertEquals(results[1], detail.product)
        assertEquals(DetailSource.FromMap, detail.source)
        assertEquals("milk", next.searchTerm)
        assertEquals(results, next.mappedItems)
        assertTrue(next.showSearchCardCTA)
    }

    @Test
    fun `a cluster chosen over a promotion lists the cluster and keeps the promotion`() {
        val promoted = listOf(product("1"), product("2"), product("3"))
        val promo = InStoreMapStateData.MapPromoState("Deals", DrawerState.Search, promoted)

        // Two of the three promoted products form the cluster, so sortItems holding exactly those
        // two shows that the cluster is listed, not the whole promotion.
        val next = flow.buildNextState(MapState.ClusterSelected(promoted.take(2)), promo, false)

        next as InStoreMapStateData.MapPromoState
        assertEquals(DrawerState.Cluster, next.drawerState)
        assertEquals("Deals", next.promotionTitle)
        assertEquals(promoted.take(2), next.sortItems)
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    @Test
    fun `the list's items are loaded as soon as the map observes them`() {
        // The first emission is awaited on an IO thread, so this thread stays free to run the main
        // looper, where the repository answers.
        val first = CoroutineScope(Dispatchers.IO).async { helper.shoppingListItemPlots(ShoppingList(name = "My List")).first() }
        // the repository answers on the main looper; a first result (items or failure) is due
        // without any change to the list
        repeat(200) {
            // return@repeat only ends the current iteration; once the result is in, the remaining
            // iterations do nothing, so the wait lasts at most 200 rounds of about 10 ms, roughly
            // 2 seconds.
            if (first.isCompleted) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A job still running after the wait is cancelled here, which makes isCancelled true and
        // fails the assertion; cancelling a job that has already completed changes nothing.
        first.cancel()

        assertTrue("nothing was emitted", first.isCompleted && !first.isCancelled)
    }

    /** The cart's moves are not reached by the map's search and promotion states. */
    private object NoCartActions : CartAction {
        /**
         * Each override answers with false, an empty list, zero or Unit, so no item is ever moved
         * or copied to the cart.
         */
        override suspend fun <T : ItemAddableToCart> canItemsMoveToCart(itemsAddableToCart: List<T>) = false
        override suspend fun <T : ItemAddableToCart> moveAddableItemsToCart(items: List<T>) = Pair(emptyList<T>(), 0)
        override suspend fun <T : ItemAddableToCart> getItemsAddableToCart(items: List<T>) = emptyList<T>()
        override suspend fun getCartItemsCount() = 0
        override suspend fun copyCartItemsToList(modalityType: ModalityType, storeId: StoreId) = Unit
    }
}
