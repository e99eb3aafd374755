/*
 * Backs the recent-items screen. It loads pages of items from RecentItemsInteractor, converts them
 * to CartProducts and publishes a RecentItemsScreenState flow as LiveData, with one advertisement
 * row ahead of the products. Single-shot events carry navigation to a product page, error messages
 * and requests to create a shopping list. A forever observer on the LAF header copies modality
 * changes into the state until onCleared removes it. Add actions may first divert to list
 * creation; otherwise ProductManager adjusts and adds the product and analytics records the
 * result. Carousel loads also fetch espots keyed by the loaded UPCs.
 */
package com.taltelin.mobile.purchasehistory.recentitems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.ESpotSource
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.network.ESpotLocations
import com.taltelin.mobile.espot.network.EspotAtlasInteractor
import com.taltelin.mobile.espot.network.EspotConstants
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.purchasehistory.recentitems.analytics.RecentItemsAnalytics
import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsAdapterItem
import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsErrorMessage
import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsScreenState
import com.taltelin.mobile.purchasehistory.recentitems.network.RecentItemsInteractor
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RecentItemsViewModel @Inject constructor(
    private val interactor: RecentItemsInteractor,
    private val productConverter: ProductConverterCoInteractor,
    private val productManager: ProductManager,
    private val analytics: RecentItemsAnalytics,
    private val shoppingListInteractor: ShoppingListInteractor,
    private val telemeter: Telemeter,
    private val lafSelectors: LAFSelectors,
    private val espotAtlasInteractor: EspotAtlasInteractor,
    inStoreComponentUtils: InStoreComponentUtils
) : ViewModel() {

    /**
     * Holds the whole screen state; every writer below either copies the current value or replaces
     * it outright, and screenState exposes it to the UI.
     */
    private val _screenState: MutableStateFlow<RecentItemsScreenState> =
        MutableStateFlow(RecentItemsScreenState.INITIAL)

    internal val screenState = _screenState.asLiveData()

    /**
     * Carries the adapter position and the product's upc.
     */
    private val _goToPdpEvent = SingleLiveEvent<Pair<Int, String>>()
    val goToPdpEvent: LiveData<Pair<Int, String>> = _goToPdpEvent

    val isInStore: Boolean = inStoreComponentUtils.isInStoreActive()

    /**
     * Accumulates products across pages; a refresh replaces it, and getGtin13s reads it to build
     * carousel espot requests.
     */
    var currentProducts = mutableListOf<CartProduct>()
        private set

    /**
     * The last load that got past the guard in getRecentItems, kept so a refresh can cancel it
     * before paging restarts.
     */
    private var recentItemsJob: Job? = null

    private val _recentItemEspots = MutableLiveData<List<Espot>>()
    val recentItemEspots: LiveData<List<Espot>> = _recentItemEspots

    private val _showErrorEvent = SingleLiveEvent<RecentItemsErrorMessage>()
    internal val showErrorEvent: LiveData<RecentItemsErrorMessage> = _showErrorEvent

    private val _showCreateListEvent = SingleLiveEvent<ShoppingListInteractor.ItemActionData>()
    val showCreateListEvent: LiveData<ShoppingListInteractor.ItemActionData> = _showCreateListEvent

    /**
     * Copies only the modality type, so items, flags and errors in the state are left as they are.
     */
    private val lafObserver = Observer<LAFChangeActionData> {
        viewModelScope.launch {
            _screenState.value = _screenState.value.copy(modalityType = it.modalityType)
        }
    }

    val modalityType: ModalityType
        get() = lafSelectors.getActiveModalityType()

    init {
        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        lafSelectors.lafHeaderUpdatedLiveData().observeForever(lafObserver)
    }

    override fun onCleared() {
        lafSelectors.lafHeaderUpdatedLiveData().removeObserver(lafObserver)
    }

    /**
     * Returns the launched Job; with shouldRefresh, any running load is cancelled and awaited, and
     * the interactor is reset before the guard below is checked.
     */
    fun getRecentItems(fromCarousel: Boolean = false, shouldRefresh: Boolean = false): Job =
        viewModelScope.launch {
            if (shouldRefresh) {
                // A page request still running would append to the list after paging restarts.
                recentItemsJob?.cancelAndJoin()
                interactor.reset()
            }

            var currentScreenState = _screenState.value
            // A refresh skips the in-process check, so it can start while another load's state is
            // still marked in process.
            if (!interactor.shouldFetchFromEndpoint ||
                (currentScreenState.requestInProcess && !shouldRefresh)
            ) {
                // nothing more to fetch, or a request is already running
                return@launch
            }
            // Records this coroutine's own Job so a later refresh can cancel it.
            recentItemsJob = coroutineContext[Job]

            // A refresh starts from the REFRESHING state and does not keep the current items;
            // loading more keeps them and only sets loadingMore.
            currentScreenState = if (shouldRefresh) {
                RecentItemsScreenState.REFRESHING
            } else {
                currentScreenState.copy(loadingMore = true)
            }
            _screenState.emit(currentScreenState)

            // Carousel requests fetch 100 items per call; the list screen fetches 20.
            val result = interactor.getRecentItems(if (fromCarousel) CAROUSEL_PAGE_SIZE else DEFAULT_PAGE_SIZE)

            result.onSuccess {
                val cartProducts = productConverter.run(it, BasketType.FULFILLABLE).filterNotNull()

                // A refreshing state replaces the held products with this page; otherwise the page
                // is appended, e.g. 20 held plus 20 fetched gives 40.
                currentProducts = if (currentScreenState.refreshing) {
                    cartProducts.toMutableList()
                } else {
                    currentProducts.apply { addAll(cartProducts) }
                }

                // The adapter list is one longer than the product list: 40 products give 41 items,
                // with the advertisement at index 0.
                val adapterItemList = getAdapterItems(currentProducts)

                // Only carousel loads fetch espots; the request is null when there is no store id,
                // and then no espot fetch happens.
                val espotRequest =
                    if (fromCarousel) getESpotRequest(fromCarousel)
                    else null

                if (espotRequest != null)
                    _recentItemEspots.value = espotAtlasInteractor.getEspots(espotRequest, fromCarousel)

                // The state is rebuilt rather than copied; a list espot request is attached only
                // when there are items.
                _screenState.emit(
                    RecentItemsScreenState(
                        loadingMore = false,
                        refreshing = false,
                        eSpotRequest = if (adapterItemList.isEmpty()) null else getESpotRequest(),
                        items = adapterItemList,
                        error = null,
                        modalityType = modalityType
                    )
                )
            }.onFailure {
                // On failure the state is replaced by one that sets only the error, so the items
                // already shown are not kept in it.
                telemeter.e(TAG, "Error while fetching recent items", it)
                _screenState.emit(
                    RecentItemsScreenState(error = RecentItemsErrorMessage.Generic)
                )
            }
        }

    /**
     * Re-runs conversion over the held products and replaces only items in the state, keeping its
     * flags and modality.
     */
    fun refreshProductQuantities(): Job = viewModelScope.launch {
        val cartProducts = productConverter.run(
            currentProducts,
            BasketType.FULFILLABLE
        ).filterNotNull()
        currentProducts = cartProducts.toMutableList()
        val adapterItemList = getAdapterItems(currentProducts)

        _screenState.value = _screenState.value.copy(
            items = adapterItemList
        )
    }

    /**
     * Because the advertisement comes first, adapter position p shows product p-1; no products
     * give an empty list with no advertisement.
     */
    private fun getAdapterItems(products: List<CartProduct>): List<RecentItemsAdapterItem> = when {
        products.isEmpty() -> listOf()
        else -> listOf(RecentItemsAdapterItem.Advertisement) +
            products.map { RecentItemsAdapterItem.Product(it) }
    }

    /**
     * Returns null for an out-of-range position or for the advertisement row at position 0.
     */
    fun getProduct(position: Int): CartProduct? =
        (_screenState.value.items.getOrNull(position) as? RecentItemsAdapterItem.Product)?.product

    /**
     * The default product is read from the current state when the call is made; null emits
     * ProductUnavailable and sends no analytics.
     */
    fun goToPdp(position: Int, product: CartProduct? = getProduct(position)) {
        product?.let {
            analytics.sendNavigateToPdp(
                product,
                position
            )
            _goToPdpEvent.value = position to product.upc
        } ?: kotlin.run {
            _showErrorEvent.value = RecentItemsErrorMessage.ProductUnavailable
        }
    }

    /**
     * When a list must be created first, only qty, position and action go into the event, not the
     * product; the add happens later through addItemFromNewShoppingList.
     */
    fun handleItemAction(
        qty: Int,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType,
        product: CartProduct? = getProduct(position)
    ) =
        viewModelScope.launch {
            if (shoppingListInteractor.shouldListBeCreated(
                    itemAction
                )
            ) {
                _showCreateListEvent.postValue(
                    ShoppingListInteractor.ItemActionData(
                        qty,
                        position,
                        itemAction
                    )
                )
            } else {
                addItem(
                    qty,
                    position,
                    itemAction,
                    modalityType,
                    product
                )
            }
        }

    /**
     * Falls back to the active modality when none is given; the product is looked up again by
     * position against the items at that time.
     */
    fun addItemFromNewShoppingList(
        cartQty: Int,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType?
    ) {
        addItem(
            cartQty = cartQty,
            position = position,
            itemAction = itemAction,
            modalityType = modalityType ?: this.modalityType
        )
    }

    private fun addItem(
        cartQty: Int,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType,
        product: CartProduct? = getProduct(position)
    ) {
        // adjustQuantityOnAction runs synchronously before the add coroutine starts; the add's
        // result supplies the action, delta and list count sent to analytics.
        product?.let {
            productManager.adjustQuantityOnAction(cartQty, itemAction, product, modalityType)

            viewModelScope.launch {
                productManager.addProduct(
                    product,
                    itemAction,
                    null,
                    modalityType
                ).let { result ->
                    analytics.addToCartOrList(
                        product,
                        result.performedAction,
                        result.initialAdd,
                        modalityType,
                        result.quantityDelta,
                        position,
                        result.numberOfLists
                    )
                }
            }
        } ?: kotlin.run {
            _showErrorEvent.value = RecentItemsErrorMessage.ProductUnavailable
        }
    }

    fun getProductViewModel(position: Int) = getProduct(position)?.getProductViewModel(modalityType)

    /**
     * Returns null when lafSelectors has no store id; carousel loads build a UPC-based request,
     * other loads a purchase-history list request.
     */
    private fun getESpotRequest(isFromCarousel: Boolean = false) =
        lafSelectors.storeId()?.let {
            if (isFromCarousel) getEspotCarouselRequest(it)
            else getEspotListRequest(it)
        }

    private fun getEspotListRequest(storeId: StoreId) = ESpotRequest(
        storeId.division,
        storeId.store,
        mutableListOf(""),
        ESpotSource.StartMyCart,
        ESpotTarget.PurchaseHistory
    )

    /**
     * Reads the store id again and returns null if it is now absent; gtins is a single-element
     * list holding every UPC joined by commas, e.g. ["111,222"], and is passed twice.
     */
    private fun getEspotCarouselRequest(storeId: StoreId) =
        lafSelectors.storeId()?.let {
            val gtins = listOf(getGtin13s())

            ESpotRequest(
                storeId.division,
                storeId.store,
                gtins,
                ESpotSource.Upc,
                ESpotTarget.MyRecentItems,
                ESpotLocations.InLine,
                EspotConstants.Type.CARD,
                gtins
            )
        }

    /**
     * The UPCs follow the order of currentProducts, so they run oldest page first.
     */
    private fun getGtin13s() = currentProducts.map { it.upc }.joinToString(",")

    companion object {
        private const val CAROUSEL_PAGE_SIZE = 100
        private const val DEFAULT_PAGE_SIZE = 20
        internal val TAG = RecentItemsViewModel::class.java.name
    }
}
