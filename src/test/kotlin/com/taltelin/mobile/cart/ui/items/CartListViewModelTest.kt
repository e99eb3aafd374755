/*
 * Checks that CartListViewModel splits one cart into a list per tab and adds flash-sale products
 * to the delivery cart. One CartHelper subclass is shared by every view model a test builds. It
 * returns all three items for any store and modality, records each StoreId it is asked for, and
 * records each add with the product's cart quantity at that moment. The view model gets real
 * shopping-list, product and sync collaborators over in-memory or test storage, a signed-out user
 * and a logger that rethrows. Tests store LAF data when they need pickup and delivery stores, then
 * build a view model for a tab and either wait for its list or add products.
 */
package com.taltelin.mobile.cart.ui.items

import com.taltelin.mobile.cart.domain.AddToCartAnalyticsResult
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.CartProduct
import android.os.Looper
import androidx.room.Room
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.cart.CartState
import com.taltelin.mobile.cart.analytics.CartAnalyticManager
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.CartSyncAction
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.cart.ui.tabs.CartLiveData
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.cart.utils.CheckoutAlertUtil
import com.taltelin.mobile.cart.utils.FlashSaleUtil
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import com.taltelin.mobile.shoppinglist.data.remote.ListWebServiceAdapter
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListApi
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.util.syncmanager.ShoppingListSyncAction
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import java.math.BigDecimal
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartListViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cart = TestCart(app, emptyList())
    /**
     * Cart order is 0001, 0002, 0003 with quantities 1, 2 and 3. The two pickup items surround the
     * delivery one, so the expected pickup list checks both filtering and order.
     */
    private val items = listOf(
        CartItem("0001", "", 1, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value),
        CartItem("0002", "", 2, "2026-01-01T10:00:00+0000", ModalityType.DELIVERY.value),
        CartItem("0003", "", 3, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value)
    )
    /**
     * Every StoreId passed to getCartItemList, in call order, across all view models built in one
     * test.
     */
    private val storesAsked = mutableListOf<StoreId>()
    /**
     * The UPC and cart quantity of each add, in call order.
     */
    private val added = mutableListOf<Pair<String, Int>>()

    /** The cart as the store's database holds it: every item, whatever its fulfillment. */
    private val cartHelper = object : CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.Unconfined) {
        // Returns every item whatever the modality, so a tab that holds only its own items shows
        // that the view model did the filtering.
        override suspend fun getCartItemList(storeId: StoreId, modalityType: ModalityType?): List<CartItem> =
            items.also { storesAsked += storeId }
        // Reports the item count, 3, with a zero total for any store and modality.
        override suspend fun getCartTotalsAndQuantities(storeId: StoreId, modalityType: ModalityType?) =
            Pair(items.size, BigDecimal.ZERO)
        // The second argument is true only on the first add. The quantity is read when the call is
        // made, so the expected 1 then 2 means each add raises it by one first.
        override suspend fun <T> addOrUpdateProductToCart(product: T, modalityType: ModalityType)
            where T : EnrichedProduct, T : ProductQuantity =
            AddToCartAnalyticsResult(product, added.isEmpty(), modalityType, 1)
                .also { added += product.upc to product.getCartQuantity(modalityType) }
    }

    /**
     * Rethrows anything the view model logs, so a reported failure fails the test instead of
     * passing unseen.
     */
    private val log = object : CrashlyticsLoggerDelegate { override fun log(exception: Exception) = throw exception }
    /**
     * Shopping lists on the SQL DAOs with no toggles. ShoppingListInteractor and
     * ShoppingListItemActionHelper both use this one repository.
     */
    private val sqlLists = ShoppingListRepositoryImpl(
        app, ShoppingListDAO(app), ShoppingListItemDAO(app), CouponActionExecutor(),
        SharedPreferencesManager(app), TestCart.NoToggles
    )
    /**
     * Room lists in an in-memory database that allows main-thread queries, with an executor that
     * runs each task on the calling thread.
     */
    private val roomLists = ShoppingListRepoImpl(
        Room.inMemoryDatabaseBuilder(app, TaltelinAppDatabase::class.java).allowMainThreadQueries().build()
            .shoppingListDao(), Executor { it.run() }
    )
    /**
     * Built on the signed-out user component and shared by the analytics manager and the view
     * model.
     */
    private val userScopeIds = UserScopeIds(cart.taltelinContext.preferencesManager, SignedOut)
    private val environment = ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(app))

    /**
     * Each call makes a new view model for the given tab and calls start(tab) on it. All of them
     * share cartHelper, so storesAsked and added collect the calls from every view model built in
     * a test.
     */
    private fun viewModel(tab: CartTabType) = CartListViewModel(
        CartLiveData(), cartHelper, CartState(), cart.taltelinContext, NoConfiguration,
        CartAnalyticManager(DefaultAnalyticsManager(TestCart.NoTelemetry), app, cart.lafSelectors, cart.banner,
            userScopeIds, environment, TestCart.NoTelemetry),
        TestCart.NoTelemetry, BehavioralAnalytics, cart.banner, log,
        ShoppingListInteractor(
            sqlLists,
            ShoppingListWebServiceInteractor(ListWebServiceAdapter(app, TestServer().retrofit.create(ShoppingListApi::class.java))),
            roomLists, TestCart.NoToggles
        ),
        ProductManager(cartHelper, app, cart.lafSelectors,
            ShoppingListItemActionHelper(cart.lafSelectors, Executor { it.run() }, sqlLists, roomLists, TestCart.NoToggles)),
        SyncTimerManager(SignedOut, CartSyncAction(app, log), NoListSync), cart.lafSelectors,
        cart.fetcher, userScopeIds, environment,
        FlashSaleUtil(NoConfiguration, cart.lafSelectors), CheckoutAlertUtil(NoConfiguration), Dispatchers.Unconfined
    ).apply { start(tab) }

    /**
     * Stores a pickup modality with a handoff store and a delivery modality with one source store.
     * Without this call no store is known for either modality.
     */
    private fun setStores() = cart.taltelinContext.preferencesManager.setString(
        LAFCommons.LAF_OBJECT_ARRAY,
        """[{"modality":{"type":"PICKUP","handoffLocation":{"storeId":"01400356","facilityId":"1"}},"sources":[]},
            {"modality":{"type":"DELIVERY"},"sources":[{"storeId":"01400999","facilityId":"2"}]}]"""
    )

    /**
     * Calls loadCartItems, then runs the main looper every 10 ms until cartItemListsLD holds a
     * value. It throws IllegalStateException "timed out" after 5 s.
     */
    private fun CartListViewModel.loaded(): CartListViewModel.CartItemLists {
        loadCartItems()
        val end = System.currentTimeMillis() + 5_000
        while (cartItemListsLD.value == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return cartItemListsLD.value!!
    }

    @Test
    fun eachTabListsOnlyTheItemsOfItsModality() {
        setStores()
        // The pickup tab expects 0001 and 0003 in cart order and the delivery tab only 0002, even
        // though getCartItemList returned all three each time.
        assertEquals(listOf("0001", "0003"), viewModel(CartTabType.PICKUP).loaded().cartItems.map { it.upc })
        assertEquals(listOf("0002"), viewModel(CartTabType.DELIVERY).loaded().cartItems.map { it.upc })
        // Each tab reads the cart of the store its modality uses.
        assertEquals(listOf("00356", "00999"), storesAsked.map { it.store })
    }

    @Test
    fun withoutAStoreForTheModalityTheTabIsEmpty() {
        // With no LAF data stored, the pickup tab loads an empty list and never asks CartHelper
        // for items.
        val lists = viewModel(CartTabType.PICKUP).loaded()
        assertTrue(lists.cartItems.isEmpty())
        assertTrue(storesAsked.isEmpty())
    }

    @Test
    fun aFlashSaleProductGoesIntoTheDeliveryCartOneMoreEachTime() {
        setStores()
        val viewModel = viewModel(CartTabType.DELIVERY)
        // One product object is passed to both adds, so the expected quantities 1 then 2 come from
        // adding the same product twice.
        val product = CartProduct().apply { upc = "0009" }

        viewModel.addFlashSaleItem(product)
        viewModel.addFlashSaleItem(product)
        // Runs the work the adds queued on the main looper before added is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("0009" to 1, "0009" to 2), added)
    }

    /**
     * A user component with no credentials and no user that is not authenticated; every other
     * member does nothing.
     */
    private object SignedOut : TaltelinUserManagerComponent {
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: TaltelinUser? = null
        override val isAuthenticated: Boolean = false
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
    }

    /**
     * Sync actions that do nothing, handed to the SyncTimerManager.
     */
    private object NoListSync : ShoppingListSyncAction {
        override fun syncActiveList() = Unit
        override fun syncAllLists(scheduledActiveListSync: Boolean, forceActiveListSync: Boolean, shouldClearList: Boolean) = Unit
    }
}
