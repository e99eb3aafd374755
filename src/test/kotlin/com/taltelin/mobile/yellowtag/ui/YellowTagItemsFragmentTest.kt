/*
 * Drives YellowTagListAdapter against a TestCart and a ProductManager built from real parts: a
 * CartHelper on the cart's manager, plus a shopping-list helper over DAO-backed and in-memory Room
 * repositories. One test sends the row's plus action and polls the cart until the quantity
 * arrives. The other checks how many rows the adapter reports when no list has been set, when it
 * is given null, and when it is given an empty list.
 */
package com.taltelin.mobile.yellowtag.ui

import android.os.Looper
import androidx.room.Room
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import com.taltelin.mobile.yellowtag.ui.adapter.YellowTagListAdapter
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YellowTagItemsFragmentTest {

    /**
     * Each test gets a new instance, so these fields and the cart's contents are never shared
     * between tests.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val cart = TestCart(app, emptyList())
    /**
     * The Executor { it.run() } instances run tasks on the calling thread. The in-memory database
     * allows main-thread queries, so list work done from the test thread does not throw.
     */
    private val productManager = ProductManager(
        CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.IO), app, cart.lafSelectors,
        ShoppingListItemActionHelper(
            cart.lafSelectors, Executor { it.run() },
            ShoppingListRepositoryImpl(app, ShoppingListDAO(app), ShoppingListItemDAO(app), CouponActionExecutor(),
                SharedPreferencesManager(app), TestCart.NoToggles),
            ShoppingListRepoImpl(
                Room.inMemoryDatabaseBuilder(app, TaltelinAppDatabase::class.java).allowMainThreadQueries().build()
                    .shoppingListDao(), Executor { it.run() }
            ),
            TestCart.NoToggles
        )
    )

    @Test
    fun aSaleItemsPlusGoesIntoTheCart() {
        // The fragment and the adapter share one ProductManager, so the action reaches the same
        // cart.
        val fragment = YellowTagItemsFragment().apply { mProductManager = productManager }
        val adapter = YellowTagListAdapter(fragment, cart.taltelinContext, true, false, productManager,
            ModalityType.PICKUP, false, null)
        // A single product, so the action's first position points at it.
        adapter.setYellowTagsLists(listOf(CartProduct().apply { upc = "0007"; title = "Apples" }))

        // The row's plus button: the stepper now shows 1.
        adapter.onItemAction(1, 0, ItemAction.CART_INCREMENT, ModalityType.PICKUP)

        // The cart update is asynchronous because CartHelper uses Dispatchers.IO. The loop idles
        // the main looper and sleeps 10 ms per round, and it fails with "timed out" after 5
        // seconds.
        val end = System.currentTimeMillis() + 5_000
        while (cart.manager.getCartQuantities(BasketType.FULFILLABLE, ModalityType.PICKUP) == 0) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, cart.manager.getCartQuantities(BasketType.FULFILLABLE, ModalityType.PICKUP))
        // Pickup holds 1 and delivery holds 0, so the action's modality chooses the basket.
        assertEquals(0, cart.manager.getCartQuantities(BasketType.FULFILLABLE, ModalityType.DELIVERY))
    }

    @Test
    fun theEmptyRowShowsOnlyOnceTheSaleItemsAreLoaded() {
        val adapter = YellowTagListAdapter(YellowTagItemsFragment(), cart.taltelinContext, false, false, productManager,
            ModalityType.PICKUP, false, null)
        // Before any list is set, there are no rows at all.
        assertEquals(0, adapter.itemCount)

        adapter.setYellowTagsLists(null)
        // Null counts as not loaded yet, so no empty row appears.
        assertEquals(0, adapter.itemCount)

        adapter.setYellowTagsLists(emptyList())
        // An empty list gives exactly one row, using the empty layout as its view type.
        assertEquals(1, adapter.itemCount)
        assertEquals(R.layout.yellowtag_empty_view, adapter.getItemViewType(0))
    }
}
