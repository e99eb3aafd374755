/*
 * Holds the state of one cart tab and runs the tab's cart actions. start sets the tab type, and
 * every later call turns that type into the modality it works on. loadCartItems reads the whole
 * cart through CartHelper, keeps the tab's items and publishes them to the shared CartLiveData, to
 * its own list LiveData and, with the totals, to totalsLD. Each cart-changing action (update,
 * re-add, delete, move, flash sale add) runs in viewModelScope, logs any exception instead of
 * rethrowing it and then reloads, so the list follows the cart even after a failure. Seasonal
 * items stay in a list held in memory, and flash sale products are fetched on their own path.
 */
package com.taltelin.mobile.cart.ui.items

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analytics.events.MaxQuantityReachedEvent
import com.taltelin.mobile.analytics.transform.toAnalyticsCartPageName
import com.taltelin.mobile.cart.CartState
import com.taltelin.mobile.cart.analytics.CartAnalyticManager
import com.taltelin.mobile.cart.analytics.toAnalyticsAddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.setCartQuantitiesForProducts
import com.taltelin.mobile.cart.ui.tabs.CartLiveData
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.cart.utils.CheckoutAlertUtil
import com.taltelin.mobile.cart.utils.FlashSaleUtil
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import javax.inject.Inject

/**
 * View model of one cart tab's list: the items of the cart whose fulfillment is the tab's
 * modality, and the add, update and delete actions on them.
 */
@Suppress("LongParameterList")
class CartListViewModel @Inject constructor(
    private val cartLiveData: CartLiveData,
    internal val cartHelper: CartHelper,
    private val cartState: CartState,
    private val taltelinContext: TaltelinContext,
    private val configurationComponent: ConfigurationComponent,
    private val cartAnalyticManager: CartAnalyticManager,
    private val telemeter: Telemeter,
    private val bannerAnalytics: BehavioralAnalytics,
    private val taltelinBanner: TaltelinBanner,
    private val exceptionLogger: CrashlyticsLoggerDelegate,
    private val shoppingListInteractor: ShoppingListInteractor,
    private val productManager: ProductManager,
    private val cartSyncManager: SyncTimerManager,
    private val lafSelectors: LAFSelectors,
    private val enrichedProductFetcher: EnrichedProductFetcher,
    private val userScopeIds: UserScopeIds,
    private val applicationEnvironmentComponent: ApplicationEnvironmentComponent,
    private val flashSaleUtil: FlashSaleUtil,
    private val checkoutAlertUtil: CheckoutAlertUtil,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /** What the tab's list shows. */
    data class CartItemLists(
        val cartItems: List<CartItem>,
        val seasonalItems: List<CartItem>,
        val flashSaleAvailable: Boolean = false
    )

    /**
     * Until start is called, every method acts for the pickup tab.
     */
    private var cartTabType: CartTabType = CartTabType.PICKUP

    /**
     * Nothing in this class adds to this list; deleteItem removes from it. Each publish sends a
     * copy made with toList, so later removals do not change lists already handed to observers.
     */
    private val seasonalItems = mutableListOf<CartItem>()

    /**
     * Written only through value, from the main thread or from viewModelScope coroutines, which
     * resume on the main dispatcher.
     */
    private val cartItemListsData = MutableLiveData<CartItemLists>()

    val cartItemListsLD: LiveData<CartItemLists>
        get() = cartItemListsData

    /** Item count and estimated subtotal of the tab's cart, after each load. */
    private val totalsData = MutableLiveData<Pair<Int, BigDecimal>>()

    val totalsLD: LiveData<Pair<Int, BigDecimal>>
        get() = totalsData

    /**
     * Only stores the type; nothing is loaded until loadCartItems is called.
     */
    fun start(cartTabType: CartTabType) {
        this.cartTabType = cartTabType
    }

    fun getCurrentCartTabType(): CartTabType = cartTabType

    fun hideStoreBasedFeatures(): Boolean = lafSelectors.hideStoreBasedFeatures()

    /** Whether the cart shows the bootstrap's checkout alert (minimums, restricted items). */
    fun showCheckoutAlert(): Boolean = checkoutAlertUtil.isCheckoutAlertToggleEnabled()

    fun destinationCapabilities(): Map<ModalityType, Boolean> = lafSelectors.destinationCapabilities()

    private val flashSaleItemsData = MutableLiveData<List<CartProduct>>()

    /** The flash sale products offered beside the delivery cart, with their cart quantities. */
    val flashSaleItemsLiveData: LiveData<List<CartProduct>>
        get() = flashSaleItemsData

    /**
     * The UPC list and the cart cache are read before the switch to dispatcher. Each fetched
     * product is wrapped in a CartProduct and given the quantity the cache holds for it, so the
     * list shows how many of each are already in the cart.
     */
    fun getFlashSaleItemList() {
        viewModelScope.launch {
            val upcs = cartHelper.getFlashSaleUPCList()
            val cartCache = cartHelper.newBuildCartCache()
            // withContext hands back the finished list, and value is set only after the coroutine
            // resumes on the main thread.
            flashSaleItemsData.value = withContext(dispatcher) {
                enrichedProductFetcher.getProductsForUpcs(taltelinBanner.bannerKey, upcs)
                    .map { CartProduct(it) }
                    .also { it.setCartQuantitiesForProducts(cartCache) }
            }
        }
    }

    /** One more of the flash sale product goes into this tab's cart (delivery when it has no modality). */
    fun addFlashSaleItem(cartProduct: CartProduct) {
        // A tab with no modality adds to the delivery cart.
        val modalityType = cartTabType.toModalityType() ?: ModalityType.DELIVERY
        // The count is raised on the product before the cart call, and the new total is what gets
        // sent. For example, 2 in delivery becomes 3, addOrUpdateProductToCart receives the
        // product at 3, and the reload then shows the cart's own figure.
        cartProduct.setCartQuantity(cartProduct.getCartQuantity(modalityType) + 1, modalityType)
        viewModelScope.launch {
            cartHelper.addOrUpdateProductToCart(cartProduct, modalityType)
            loadCartItems()
        }
    }

    /** [index] is the 1-based position of the product in the flash sale list. */
    fun fireAddFlashSaleItemToCart(flashSaleItem: CartProduct, index: Int, context: Context) {
        // Records a one-unit add, matching the single step of addFlashSaleItem. position turns the
        // 1-based index into a 0-based one, so the third product is sent as 2, and the active
        // modality falls back to the item's own.
        val modalityType = cartTabType.toModalityType() ?: ModalityType.DELIVERY
        cartAnalyticManager.fireAddToCartAnalytics(
            componentName = AddToCartComponentName.FlashSales,
            modalityType = modalityType,
            activeModalityType = lafSelectors.activeModalityType() ?: modalityType,
            product = flashSaleItem,
            qty = 1,
            basketId = cartHelper.getBasketId(),
            position = index - 1
        )
    }

    /**
     * Reads the whole cart, keeps the items whose fulfillment is this tab's modality and
     * publishes them. The leftovers tab has no modality and so no items of its own here.
     */
    fun loadCartItems() {
        // With no modality or no store for it, the tab publishes an empty list and the current
        // seasonal copy, and stops there. The cart is not read, and neither CartLiveData nor the
        // totals are updated.
        val modalityType = cartTabType.toModalityType()
        val storeId = lafSelectors.storeId(modalityType)
        if (modalityType == null || storeId == null) {
            cartItemListsData.value = CartItemLists(emptyList(), seasonalItems.toList())
            return
        }
        viewModelScope.launch {
            val allItems = cartHelper.getCartItemList(storeId, null)
            // A missing group gives an empty list. For example, a cart of 3 pickup items and 2
            // delivery items shows 3 items on the pickup tab.
            val tabItems = groupByModality(allItems)[modalityType].orEmpty()
            // Only the delivery tab can offer flash sales, and only when FlashSaleUtil reports
            // them available.
            val flashSaleAvailable = cartTabType == CartTabType.DELIVERY && flashSaleUtil.isFlashSalesAvailable()
            // The shared cart data gets the same items as this tab's list, so its observers see
            // what this tab shows.
            cartLiveData.setCartItems(
                CartLiveData.CartListObject(cartTabType, tabItems, seasonalItems.toList(), flashSaleAvailable)
            )
            cartItemListsData.value = CartItemLists(tabItems, seasonalItems.toList(), flashSaleAvailable)
            // The totals are read after the lists are published, for this tab's store and
            // modality.
            totalsData.value = cartHelper.getCartTotalsAndQuantities(storeId, modalityType)
        }
    }

    /** Each item goes under the modality its own fulfillment names. */
    internal fun groupByModality(items: List<CartItem>): Map<ModalityType, List<CartItem>> =
        items.groupBy { it.itemFulfillmentToModalityType() }

    /**
     * A failed update is logged and the list is still reloaded from the cart.
     */
    fun updateItem(cartItem: CartItem, adapterPos: Int) {
        viewModelScope.launch {
            try {
                updateItemSuspend(cartItem, adapterPos)
            } catch (e: Exception) {
                exceptionLogger.log(e)
            }
            loadCartItems()
        }
    }

    /**
     * As with updateItem, a failure is logged and the reload still runs.
     */
    fun reAddItem(previousQty: Int?, cartItem: CartItem) {
        viewModelScope.launch {
            try {
                reAddItemSuspend(previousQty, cartItem)
            } catch (e: Exception) {
                exceptionLogger.log(e)
            }
            loadCartItems()
        }
    }

    /**
     * Removes the item from the cart; a seasonal item also leaves the seasonal list and is
     * reported as a removed seasonal item.
     */
    fun deleteItem(cartItem: CartItem, isSeasonalItem: Boolean, adapterPos: Int) {
        // The seasonal list changes and the removal is reported at once, before the cart call. So
        // if the cart removal then fails, the item is still gone from the seasonal list.
        if (isSeasonalItem) {
            seasonalItems.remove(cartItem)
            cartAnalyticManager.fireRemoveSeasonalItem(cartItem, cartTabType)
        }
        viewModelScope.launch {
            try {
                // The removal runs on the IO dispatcher, and the one-unit decrease is recorded
                // only once it returns without throwing.
                withContext(dispatcher) { cartHelper.removeCartItemFromCart(cartItem) }
                handleAddAnalytic(cartItem, isAdded = false, qtyDelta = -1, position = adapterPos)
            } catch (e: Exception) {
                exceptionLogger.log(e)
            }
            loadCartItems()
        }
    }

    /** Moves the items to the cart of another modality; they leave this tab's list. */
    fun moveItems(items: List<CartItem>, toModalityType: ModalityType) {
        // After a move, the reload drops the moved items, because their fulfillment no longer
        // names this tab's modality.
        viewModelScope.launch {
            try {
                cartHelper.switchCartItemsToNewModality(items, toModalityType)
            } catch (e: Exception) {
                exceptionLogger.log(e)
            }
            loadCartItems()
        }
    }

    /** Records the quantity change of an item of this tab. */
    internal fun handleAddAnalytic(cartItem: CartItem, isAdded: Boolean, qtyDelta: Int, position: Int = 0) {
        // A tab with no modality records nothing.
        val modalityType = cartTabType.toModalityType() ?: return
        cartAnalyticManager.fireUpdateItemAnalytic(
            cartTabType = cartTabType,
            cartItem = cartItem,
            basketId = cartHelper.getBasketId(),
            modalityType = modalityType,
            activeModalityType = lafSelectors.activeModalityType() ?: modalityType,
            quantityDelta = if (isAdded) qtyDelta else -kotlin.math.abs(qtyDelta),
            itemIndex = position
        )
    }

    /** The item reached its maximum order quantity: the limit alert is recorded. */
    internal fun fireDisplayAlertAnalytic(cartItem: CartItem) {
        // The page comes from the item's own fulfillment, and the component name from the tab.
        val page = cartItem.itemFulfillmentToModalityType().toAnalyticsCartPageName().getAnalyticsPageName()
        telemeter.record(
            MaxQuantityReachedEvent(cartTabType.toAnalyticsAddToCartComponentName().value, page)
        )
    }

    fun fireViewPdp(cartItem: CartItem, position: Int) =
        cartAnalyticManager.fireViewPdpAnalytic(cartTabType, cartItem, position, cartTabType.toModalityType())

    fun fireCartPageLoaded() = cartAnalyticManager.fireCartPageLoadedEvent(cartTabType)

    /**
     * The choice is recorded at once, and the update then runs in the background. A tab with no
     * modality passes null as the modality.
     */
    fun fireAllowSubstitutions(allowSubstitutions: Boolean) {
        cartAnalyticManager.fireAllowSubstitutions(allowSubstitutions, cartTabType)
        viewModelScope.launch {
            cartHelper.updateSubstitutions(allowSubstitutions, cartTabType.toModalityType())
        }
    }
}
