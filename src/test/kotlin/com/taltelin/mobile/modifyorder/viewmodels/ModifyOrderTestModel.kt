/*
 * Builds a ModifyOrderViewModel whose collaborators are test doubles, for the screen tests to
 * share. The ModifyAPI, recommendations and yellow tags all reach one TestServer through Retrofit.
 * A TestCart supplies the banner, fetcher, preferences and cart manager. Shopping lists use the
 * app's SQL DAOs and an in-memory Room database. Tests set server.answer, call the view model and
 * then poll with awaitValue until the LiveData shows the result. Each instance owns its own server
 * and cart, so separate test instances share no state.
 */
package com.taltelin.mobile.modifyorder.viewmodels

import android.os.Looper
import androidx.room.Room
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.cart.service.CartSyncHelper
import com.taltelin.mobile.cart.service.CartSyncHelperTest
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.ProductRequest
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.modifyorder.network.ModifyAPI
import com.taltelin.mobile.modifyorder.network.ModifyCartSyncHelper
import com.taltelin.mobile.modifyorder.network.ModifyConfirmInteractor
import com.taltelin.mobile.modifyorder.network.ModifyReleaseInteractor
import com.taltelin.mobile.modifyorder.network.ModifyStartInteractor
import com.taltelin.mobile.modifyorder.network.ModifyStartProvider
import com.taltelin.mobile.preferredsubpicker.RecommendationsRepository
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service.ProductDetailsCarouselService
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import com.taltelin.mobile.yellowtag.service.ws.YellowTagApi
import com.taltelin.mobile.yellowtag.service.ws.YellowTagItemsWebServiceAdapter
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The modify order's shared view model over a test server, a test cart and in-memory lists, built as
 * ModifyModule builds it; the screens' tests share it.
 */
class ModifyOrderTestModel {

    /**
     * The application comes from Robolectric, so this class only works in tests that run under
     * RobolectricTestRunner.
     */
    val app = RuntimeEnvironment.getApplication()
    val cart = TestCart(app, emptyList())
    val prefs = cart.taltelinContext.preferencesManager
    val server = TestServer()
    val api = server.retrofit.create(ModifyAPI::class.java)
    /**
     * Dispatchers.Unconfined starts the cart helper's coroutines on the calling thread without
     * dispatching them.
     */
    val cartHelper = CartHelper(prefs, cart.manager, Dispatchers.Unconfined)
    /**
     * This one cartSyncHelper is passed to ModifyStartInteractor, ModifyStartProvider,
     * ModifyCartSyncHelper and the view model, so they all work on the same instance.
     */
    val cartSyncHelper = CartSyncHelper(prefs, app.contentResolver, TestCart.NoTelemetry, CartSyncHelperTest.NoServer)
    /**
     * Every method throws AssertionError, so any call into the product repository during a test
     * fails that test.
     */
    private val noProducts = object : ProductRepository {
        override fun getFavoritesLiveData() = throw AssertionError()
        override fun syncFavoriteItems(banner: String, onComplete: (Boolean) -> Unit) = throw AssertionError()
        override fun clearFavorites() = throw AssertionError()
        override fun updateProductDetails(products: List<EnrichedProduct>) = throw AssertionError()
        override fun getProduct(productRequest: ProductRequest) = throw AssertionError()
        override fun getProducts(productRequest: ProductRequest) = throw AssertionError()
        override suspend fun getFavoriteProducts() = throw AssertionError()
        override suspend fun getYellowTagProducts() = throw AssertionError()
        override fun getYellowTagsLiveData() = throw AssertionError()
        override fun syncYellowTags(banner: String, onComplete: (Boolean) -> Unit) = throw AssertionError()
        override fun clearYellowTags() = throw AssertionError()
    }
    private val sqlLists = ShoppingListRepositoryImpl(
        app, ShoppingListDAO(app), ShoppingListItemDAO(app), CouponActionExecutor(), SharedPreferencesManager(app), TestCart.NoToggles
    )
    /**
     * The Room database lives only in memory and allows main-thread queries. Its executor runs
     * each task inline, on the calling thread, before returning.
     */
    private val roomLists = ShoppingListRepoImpl(
        Room.inMemoryDatabaseBuilder(app, TaltelinAppDatabase::class.java).allowMainThreadQueries().build().shoppingListDao(),
        Executor { it.run() }
    )

    /**
     * The same api, cartHelper and cart.fetcher are handed to several collaborators, so a single
     * server answer serves every call made through them.
     */
    val viewModel = ModifyOrderViewModel(
        TestCart.NoToggles, CartSyncHelperTest.NoServer, api,
        ProductManager(cartHelper, app, cart.lafSelectors,
            ShoppingListItemActionHelper(cart.lafSelectors, Executor { it.run() }, sqlLists, roomLists, TestCart.NoToggles)),
        TestCart.NoTelemetry,
        ModifyReleaseInteractor(api, cart.banner),
        ModifyStartProvider(
            TestCart.NoToggles,
            ModifyStartInteractor(api, cart.fetcher, noProducts, NoConfiguration, cartSyncHelper, cart.banner),
            CartSyncHelperTest.NoServer, cartSyncHelper, inMemoryCustomerProfiles()
        ),
        cartHelper,
        ModifyConfirmInteractor(api, app, cart.banner, TestCart.NoTelemetry),
        ModifyCartSyncHelper(TestCart.NoToggles, cartSyncHelper, cartHelper, CartSyncHelperTest.NoServer, api, cart.lafSelectors),
        cartSyncHelper,
        prefs,
        cart.fetcher,
        RecommendationsRepository(
            server.retrofit.create(ProductDetailsCarouselService::class.java), NoConfiguration, noProducts, cart.fetcher,
            Dispatchers.Unconfined
        ),
        YellowTagItemsWebServiceAdapter(server.retrofit.create(YellowTagApi::class.java), cart.banner, app),
    )

    /**
     * Each round idles the main looper so posted LiveData updates arrive, then reads the value. It
     * returns the first non-null value that done accepts; otherwise it sleeps 10 ms and tries
     * again. At 200 rounds that is at least two seconds of waiting before it gives up.
     */
    fun <T> awaitValue(read: () -> T?, done: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        // The message calls read() once more and reports the latest value.
        throw AssertionError("no value arrived; last: ${read()}")
    }
}
