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
import com.taltelin.mobile.modifyorder.datamodel.state.ReleaseModifyState
import com.taltelin.mobile.modifyorder.datamodel.state.StartModifyState
import com.taltelin.mobile.modifyorder.network.ModifyAPI
import com.taltelin.mobile.modifyorder.network.ModifyCartSyncHelper
import com.taltelin.mobile.modifyorder.network.ModifyConfirmInteractor
import com.taltelin.mobile.modifyorder.network.ModifyReleaseInteractor
import com.taltelin.mobile.modifyorder.network.ModifyStartErrorType
import com.taltelin.mobile.modifyorder.network.ModifyStartInteractor
import com.taltelin.mobile.modifyorder.network.ModifyStartProvider
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.OrderDetailedSummary
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.StoreFeatures
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import com.taltelin.mobile.util.preferences.PreferencesKeys
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/** Modifying a placed order through the shared view model, as ModifyOrderActivity hands it the order. */
@RunWith(RobolectricTestRunner::class)
class ModifyOrderViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cart = TestCart(app, emptyList())
    private val prefs = cart.taltelinContext.preferencesManager
    private val server = TestServer()
    private val api = server.retrofit.create(ModifyAPI::class.java)
    private val cartHelper = CartHelper(prefs, cart.manager, Dispatchers.Unconfined)
    private val cartSyncHelper = CartSyncHelper(prefs, app.contentResolver, TestCart.NoTelemetry, CartSyncHelperTest.NoServer)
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
    private val roomLists = ShoppingListRepoImpl(
        Room.inMemoryDatabaseBuilder(app, TaltelinAppDatabase::class.java).allowMainThreadQueries().build().shoppingListDao(),
        Executor { it.run() }
    )

    private val viewModel = ModifyOrderViewModel(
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
    )

    private fun <T> awaitValue(read: () -> T?, done: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value arrived; last: ${read()}")
    }

    @Test
    fun loadsTheOrderThenSavesTheChange() {
        server.answer = 409 to """{"detail":{"userFacingMessage":"Another Order is being modified"}}"""

        viewModel.modify(order())

        assertTrue(prefs.getBoolean(PreferencesKeys.PREFERENCE_IS_ORDER_MODIFY_MODE, false))
        val started = awaitValue({ viewModel.startModifyState.value }) { it !is StartModifyState.Loading }
        assertEquals(StartModifyState.Failure(ModifyStartErrorType.AnotherOrderIsBeingModified()), started)
        assertTrue(server.requests.last().url().encodedPath().endsWith("order/ORDER-1/modification/start"))

        server.answer = 200 to """{"deliveryAddress":{},"store":{"address":{}},"paymentOrder":{"cartSize":0,""" +
            """"feeTotal":0,"subtotal":0,"estimatedTotal":0,"authorizationTotal":0,"authorizationBuffer":0,""" +
            """"ebtSubTotal":0,"nonEbtSubTotal":0}}"""
        viewModel.beginReleaseSequence()

        awaitValue({ viewModel.releaseModifyState.value }) { it is ReleaseModifyState.Success }
        assertTrue(server.requests.last().url().encodedPath().endsWith("order/ORDER-1/modification/release"))
        assertTrue(viewModel.shouldForceRefreshOnReturn)
    }

    private fun order(): PurchaseDetails {
        val summary = OrderDetailedSummary(
            "ORDER-1", OrderStatus.IN_PROGRESS, "2030-01-02", PurchaseType.Pickup, "2030-01-02", "10:00:00", "11:00:00",
            "2030-01-02T10:00Z", "2030-01-02T11:00Z", "00001", null, null, null, 3, null, "1", "K1", false, false, false
        )
        return PurchaseDetails(
            orderSummary = summary,
            isModifiable = true,
            isCancelable = true,
            orderItems = emptyList(),
            divisionNumber = "014",
            storeNumber = "00001",
            banner = "banner",
            isSubstitutionAllowedForAllItems = false,
            products = emptyMap(),
            storeFeatures = StoreFeatures(checkInEnabled = true, googleEtaEnabled = false, preferredSubsEnabled = false),
            costSummary = PurchaseHistoryAtlas.CostSummary(
                10.0, 0.0, null, 10.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, emptyList(), 0.0, emptyList()
            ),
            storeName = "Main Street Market"
        )
    }
}
