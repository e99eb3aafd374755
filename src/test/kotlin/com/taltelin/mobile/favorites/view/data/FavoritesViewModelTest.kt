/*
 * Builds a FavoritesViewModel over a stub ProductRepository, a TestCart holding one pickup line
 * item, an in-memory Room shopping-list repository and a Telemeter that records events into a
 * list. One test fetches favorites, polling the main looper until the LiveData is set, then checks
 * which products are listed and their cart quantities. The other test drives espot visibility
 * calls and counts the telemetry events recorded.
 */
package com.taltelin.mobile.favorites.view.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.ProductRequest
import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.favorites.model.ShopAllItemsPage
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.preferredstore.UserStoreManagerComponent
import com.taltelin.mobile.productcatalog.util.ProductFilterUtil
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.StoreUtil
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The cart holds two of gtin "0002" for pickup, so the favorite Bread should show quantity 2
     * and Milk 0.
     */
    private val cart = TestCart(app, listOf(LineItem(id = "line1", gtin13 = "0002", quantity = 2, modality = ModalityType.PICKUP)))

    /** The customer's stored favorites: the third has no title, as a malformed server row. */
    private val favorites = listOf(product("0001", "Milk"), product("0002", "Bread"), product("0003", null))

    /**
     * Only getFavoriteProducts supplies data. The LiveData getters throw, so the test fails if the
     * fetch path reaches them.
     */
    private val repository = object : ProductRepository {
        override suspend fun getFavoriteProducts(): List<EnrichedProduct> = favorites
        override fun getFavoritesLiveData(): LiveData<List<FavoritesEntity>> = throw UnsupportedOperationException()
        override fun syncFavoriteItems(banner: String, onComplete: (Boolean) -> Unit) = Unit
        override fun clearFavorites() = Unit
        override fun updateProductDetails(products: List<EnrichedProduct>) = Unit
        override fun getProduct(productRequest: ProductRequest): EnrichedProduct? = null
        override fun getProducts(productRequest: ProductRequest): List<EnrichedProduct> = emptyList()
        override suspend fun getYellowTagProducts(): List<EnrichedProduct> = emptyList()
        override fun getYellowTagsLiveData(): LiveData<List<YellowTagEntity>> = throw UnsupportedOperationException()
        override fun syncYellowTags(banner: String, onComplete: (Boolean) -> Unit) = Unit
        override fun clearYellowTags() = Unit
    }

    /**
     * Only the ProductRoomMigration toggle is on; every other toggle reads as off.
     */
    private val roomListsOn = object : Toggles {
        override fun get(toggle: Toggle) = ToggleData(toggle == Toggle.ProductRoomMigration, null)
    }

    /**
     * Filled by the Telemeter below, so the espot test can count what was recorded.
     */
    private val events = mutableListOf<Event>()

    /**
     * The shopping-list DAO runs on an in-memory Room database that allows main-thread queries.
     * Its executor runs each task immediately on the calling thread, so no extra thread needs
     * waiting for.
     */
    private val viewModel = FavoritesViewModel(
        UseCaseFetchFavoriteItems(
            repository,
            cart.taltelinContext,
            CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.IO),
            ProductFilterUtil(NoConfiguration, StoreUtil(NoConfiguration, UserStoreManagerComponent(cart.taltelinContext.preferencesManager))),
            cart.lafSelectors,
            roomListsOn,
            ShoppingListRepoImpl(
                Room.inMemoryDatabaseBuilder(app, TaltelinAppDatabase::class.java).allowMainThreadQueries().build()
                    .shoppingListDao(), Executor { it.run() }
            )
        ),
        object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) { events += event }
        },
        cart.lafSelectors
    )

    @Test
    fun theFavoritesAreListedWithTheirCartQuantitiesAndMalformedOnesLeftOut() {
        // The fetch completes off the main thread. The loop idles the main looper so posted
        // LiveData updates land, and it gives up after 5 seconds.
        viewModel.fetchFavorites()
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.favorites.value == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val listed = viewModel.favorites.value!!
        // The favorite with a null title is left out, leaving "0001" and "0002" in their stored
        // order.
        assertEquals(listOf("0001", "0002"), listed.map { it.upc })
        // Quantities come from the cart: "0001" has no line item and reads 0, while "0002" reads
        // the 2 stored for pickup.
        assertEquals(listOf(0, 2), listed.map { it.getCartQuantity(ModalityType.PICKUP) })
        // Loading must be reset once the list is posted.
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun anEspotLeftWhileThePageIsHiddenIsNotEndedTwice() {
        viewModel.scope = ShopAllItemsPage.StartMyCart
        val espot = Espot("imp", null, "", "", 0, "espot", "Espot", queryItems = null)

        // The test expects exactly two events, so espotGone after hideAllEspots must not record a
        // further end for the same espot.
        viewModel.espotVisible(espot)
        viewModel.hideAllEspots()
        viewModel.espotGone(espot)

        assertEquals(2, events.size)
    }

    /**
     * Builds an EnrichedProduct with only upc and title set, which are the two fields these tests
     * read.
     */
    private fun product(upc: String, title: String?) = EnrichedProduct().apply {
        this.upc = upc
        this.title = title
    }
}
