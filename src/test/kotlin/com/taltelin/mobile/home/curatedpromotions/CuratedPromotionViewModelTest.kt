/*
 * Checks how CuratedPromotionViewModel turns the homeCuratedPromotion bootstrap value into a
 * curated search and a view state. Each test builds the view model over a test cart and a fake
 * search backend that records its requests and answers with twelve empty products. The interactor
 * is wired to real shopping list repositories, using an in-memory Room database and direct
 * executors. load() calls loadCuratedList and then idles the main looper, so the state read
 * afterwards reflects the finished search. The cases cover a JSON value, no configuration, a value
 * that is not JSON, and a failed search.
 */
package com.taltelin.mobile.home.curatedpromotions

import android.os.Looper
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.model.DeepSearchRequest
import androidx.room.Room
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.home.curatedpromotions.viewmodel.CuratedPromotionViewModel
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.view.searchresult.TestSearchBackend
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CuratedPromotionViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cart = TestCart(app, emptyList())
    /**
     * Every search answers with twelve products; the first test expects ten of them in the view
     * state.
     */
    private val search = TestSearchBackend { request ->
        ProductSearchResultData(searchTerm = request.searchTerm, cartProducts = List(12) { CartProduct() })
    }

    /** The home screen's curated promotion bootstrap feature, on with [value]. */
    private class CuratedConfiguration(private val value: String?) : ConfigurationComponent by NoConfiguration {
        /**
         * Reports only the feature whose key is homeCuratedPromotion as enabled. Every other
         * member comes from NoConfiguration through delegation.
         */
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) =
            bootstrapFeature?.bootstrapKey == "homeCuratedPromotion"
        /**
         * Returns value only for that feature, and null for any other key or a null key.
         */
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?) =
            value.takeIf { isBootstrapFeatureEnabled(bootstrapFeature) }
    }

    private fun viewModel(configuration: ConfigurationComponent): CuratedPromotionViewModel {
        // The SQL-backed shopping list repository uses real DAOs over the test application, with
        // the test cart's no-toggle flags.
        val sqlLists = ShoppingListRepositoryImpl(
            app, ShoppingListDAO(app), ShoppingListItemDAO(app), CouponActionExecutor(),
            SharedPreferencesManager(app), TestCart.NoToggles
        )
        // Main-thread queries and a direct executor keep Room shopping list work synchronous on
        // the test thread.
        val roomLists = ShoppingListRepoImpl(
            Room.inMemoryDatabaseBuilder(app, TaltelinAppDatabase::class.java).allowMainThreadQueries().build()
                .shoppingListDao(), Executor { it.run() }
        )
        // The Unconfined dispatcher starts the cart helper's coroutines at once in the calling
        // thread.
        val cartHelper = CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.Unconfined)
        val interactor = ProductCarouselInteractor(
            cartHelper,
            ShoppingListItemActionHelper(cart.lafSelectors, Executor { it.run() }, sqlLists, roomLists, TestCart.NoToggles),
            TestCart.NoTelemetry,
            cart.lafSelectors
        )
        return CuratedPromotionViewModel(configuration, search, interactor, cart.lafSelectors, cartHelper)
    }

    /**
     * Returns the same view model so a call can chain straight into viewState.
     */
    private fun CuratedPromotionViewModel.load() = also {
        loadCuratedList()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aConfiguredPromotionShowsItsCuratedSearch() {
        val state = viewModel(
            CuratedConfiguration("""{"headerText":"Summer grilling","headerSubText":"Fire it up","actionText":"See all","curatedListValue":"grilling"}""")
        ).load().viewState.value!!

        assertEquals("grilling", search.requests.single().searchTerm)
        // The request must be marked as a curated search from home, not only carry the configured
        // term.
        assertTrue(search.requests.single().isCuratedSearchFromHome)
        assertEquals("Summer grilling", state.headerText)
        assertEquals("See all", state.actionText)
        assertEquals(10, state.products.size)
        assertFalse(state.loading)
    }

    @Test
    fun withoutConfigurationNothingIsSearched() {
        val state = viewModel(NoConfiguration).load().viewState.value!!

        assertTrue(search.requests.isEmpty())
        assertTrue(state.products.isEmpty())
    }

    @Test
    fun aConfigurationThatIsNotJsonIsIgnored() {
        // A value that is not JSON must lead to no search and an empty product list.
        val state = viewModel(CuratedConfiguration("grilling")).load().viewState.value!!

        assertTrue(search.requests.isEmpty())
        assertTrue(state.products.isEmpty())
    }

    @Test
    fun aFailedSearchEndsLoadingWithNoProducts() {
        search.failure = SearchErrorData()
        val state = viewModel(CuratedConfiguration("""{"headerText":"Deals","curatedListValue":"deals"}"""))
            .load().viewState.value!!

        // loading must be cleared on the error path as well as on success.
        assertFalse(state.loading)
        assertTrue(state.products.isEmpty())
    }
}
