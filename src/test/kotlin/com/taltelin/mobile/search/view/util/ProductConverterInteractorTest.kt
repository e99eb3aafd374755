package com.taltelin.mobile.search.view.util

import androidx.room.Room
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import java.util.concurrent.Executor
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductConverterInteractorTest {

    /**
     * The product page converts its two carousels (goes well with, similar items) through one interactor, and
     * a second page resume starts another conversion while the first waits for the worker: each conversion
     * still gives its own products to its own listener.
     */
    @Test
    fun twoConversionsQueuedTogetherEachGiveTheirOwnProducts() {
        val app = RuntimeEnvironment.getApplication()
        val cart = TestCart(app, emptyList())
        val queued = ArrayDeque<Runnable>()
        val interactor = ProductConverterInteractor(Executor { queued.add(it) }, { it.run() }, cart.taltelinContext,
            CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.Unconfined), cart.lafSelectors,
            TestCart.NoToggles, ShoppingListRepoImpl(Room.inMemoryDatabaseBuilder(app, TaltelinAppDatabase::class.java)
                .allowMainThreadQueries().build().shoppingListDao(), Executor { it.run() }))
        val given = mutableMapOf<String, List<String>>()
        interactor(listOf(CartProduct().apply { upc = "0001"; title = "Bananas" }), BasketType.FULFILLABLE) { given["complements"] = it.map { p -> p.title } }
        interactor(listOf(CartProduct().apply { upc = "0002"; title = "Eggs" }), BasketType.FULFILLABLE) { given["similars"] = it.map { p -> p.title } }
        thread { while (queued.isNotEmpty()) queued.removeFirst().run() }.join() // the worker: the cart is read off the main thread
        assertEquals(mapOf("complements" to listOf("Bananas"), "similars" to listOf("Eggs")), given)
    }
}
