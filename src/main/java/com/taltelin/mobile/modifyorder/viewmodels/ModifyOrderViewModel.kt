package com.taltelin.mobile.modifyorder.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.transform.toModalityType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.PriceChangeCart
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.service.CartSyncHelper
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modifyorder.datamodel.ModifiableUntilModel
import com.taltelin.mobile.modifyorder.datamodel.ModifyCleanStateItem
import com.taltelin.mobile.modifyorder.datamodel.ModifyFalloutItemWrapper
import com.taltelin.mobile.modifyorder.datamodel.state.ModifyFalloutState
import com.taltelin.mobile.modifyorder.datamodel.ModifyOrderUIEvent
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyReleaseResponseDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyRequestDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.toRequestItem
import com.taltelin.mobile.modifyorder.datamodel.state.CancelModifyState
import com.taltelin.mobile.modifyorder.datamodel.state.ModifyAddItemsNetworkState
import com.taltelin.mobile.modifyorder.datamodel.state.ConfirmModifyState
import com.taltelin.mobile.modifyorder.datamodel.state.ReleaseModifyState
import com.taltelin.mobile.modifyorder.datamodel.state.StartModifyState
import com.taltelin.mobile.modifyorder.domain.CompletePageHelper
import com.taltelin.mobile.modifyorder.network.ModifyAPI
import com.taltelin.mobile.modifyorder.network.ModifyCartSyncHelper
import com.taltelin.mobile.modifyorder.network.ModifyConfirmInteractor
import com.taltelin.mobile.modifyorder.network.ModifyReleaseInteractor
import com.taltelin.mobile.modifyorder.network.ModifyStartErrorType
import com.taltelin.mobile.modifyorder.network.ModifyStartProvider
import com.taltelin.mobile.modifyorder.network.ModifySyncResult
import com.taltelin.mobile.modifyorder.view.reviewadapter.ModifyOrderReviewAdapter
import com.taltelin.mobile.preferredsubpicker.RecommendationsNetworkState
import com.taltelin.mobile.preferredsubpicker.RecommendationsRepository
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.RecommendationsType
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.preferences.PreferencesKeys
import com.taltelin.mobile.yellowtag.service.ws.YellowTagItemsWebServiceAdapter
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Named

/**
 * The state of one order's modification, shared by the modify order screens (it is scoped to
 * [com.taltelin.mobile.modifyorder.view.ModifyOrderActivity]): the order handed over by the
 * activity is started (see [startModificationAction]), its items are kept in the MODIFIABLE
 * basket, and the changes are confirmed, released (saved) or cancelled.
 */
class ModifyOrderViewModel @Inject constructor(
    internal val toggles: Toggles,
    internal val cartsApi: AtlasCartsApi,
    internal val modifyApi: ModifyAPI,
    internal val productManager: ProductManager,
    internal val telemeter: Telemeter,
    internal val releaseInteractor: ModifyReleaseInteractor,
    internal val startProvider: ModifyStartProvider,
    internal val cartHelper: CartHelper,
    private val confirmInteractor: ModifyConfirmInteractor,
    private val modifyCartSyncHelper: ModifyCartSyncHelper,
    private val cartSyncHelper: CartSyncHelper,
    private val preferencesManager: TaltelinPreferencesManager,
    @Named("ModifyOrderProductsFetcher") private val productFetcher: EnrichedProductFetcher,
    private val recommendationsRepository: RecommendationsRepository,
    private val yellowTagItemsAdapter: YellowTagItemsWebServiceAdapter,
) : ViewModel(), ModifyOrderReviewAdapter.ActionListener {

    /** The order being modified; set once by the activity through [modify]. */
    lateinit var purchaseDetails: PurchaseDetails
        private set

    val orderId: String
        get() = purchaseDetails.orderNo

    /** The id of the basket (cart) holding the order's items while they are modified. */
    var basketId: String = ""
        private set

    val fulfillmentType: FulfillmentType
        get() = purchaseDetails.purchaseType.toFulfillmentType()

    val modalityType: ModalityType
        get() = purchaseDetails.toModalityType()

    var storeId: StoreId? = null
        private set

    /** When the order stops being modifiable, in store time. */
    val modifiableUntil: ModifiableUntilModel
        get() = ModifiableUntilModel(
            listOfNotNull(
                purchaseDetails.modifiableUntilStoreTime?.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)),
                purchaseDetails.modifiableUntilStoreDate?.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)),
            ).joinToString(" "),
            fulfillmentType,
        )

    /** The items as the modification started; the order is dirty while the basket differs from them. */
    internal var modifyCleanStateItems: List<ModifyCleanStateItem> = emptyList()
        private set

    /** The basket's items as the modification started. */
    internal var originalItems: List<CartItem> = emptyList()
        private set

    internal var otherOrderBeingModified: String? = null
        private set

    internal var dateOfBirth: LocalDate? = null
        private set

    internal var isAlreadyAuthorized = false
        private set

    /** Whether the order list must be reloaded once this screen is left. */
    var shouldForceRefreshOnReturn = false
        private set

    internal val _startModifyNetworkState = MutableLiveData<StartModifyState>()
    val startModifyState: LiveData<StartModifyState> = _startModifyNetworkState

    private val _modifyCart = MutableLiveData<List<CartItem>>()
    val modifyCart: LiveData<List<CartItem>> = _modifyCart

    /** Item count and formatted total of the basket. */
    val runningTotal: LiveData<Pair<Int, String>> = _modifyCart.map { items ->
        items.sumOf { it.cartQuantity } to NumberFormat.getCurrencyInstance(Locale.US).format(
            items.fold(BigDecimal.ZERO) { total, item ->
                total + item.promoUnitPriceOrRegularUnitPrice.multiply(BigDecimal(item.cartQuantity))
            }
        )
    }

    private val _updatedItemIndex = MutableLiveData<Int>()

    /** The index in [modifyCart] of the item whose row must be redrawn. */
    val updatedItemIndex: LiveData<Int> = _updatedItemIndex

    /** The price changes to point out above the items; null when there are none. */
    var priceChangeCart: PriceChangeCart? = null

    /** A delivery from the automated fulfillment centre (the user's address is in its zone). */
    val isGrovelandOcadoShed: Boolean
        get() = purchaseDetails.isDelivery &&
            preferencesManager.getBoolean(PreferencesKeys.PREFERENCE_OCADO_ADDRESS_DELIVERY_ZONE, false)

    /** Whether the order's store lets the user choose a preferred substitute. */
    fun isPreferredSubsEnabled(): Boolean = purchaseDetails.storeFeatures.preferredSubsEnabled == true

    private val _recommendedItems = MutableLiveData<ModifyAddItemsNetworkState>()

    /** The add-items screen's suggestions: products recommended with the order's first item. */
    val recommendedItems: LiveData<ModifyAddItemsNetworkState> = _recommendedItems

    private val _onSaleItems = MutableLiveData<ModifyAddItemsNetworkState>()

    /** The add-items screen's sale (yellow tag) products of the order's banner. */
    val onSaleItems: LiveData<ModifyAddItemsNetworkState> = _onSaleItems

    private val _isDirty = MutableLiveData(false)
    val isDirty: LiveData<Boolean> = _isDirty

    // One-off navigation: a screen's view made again (back from a sheet) doesn't navigate again.
    private val _uiEventStream = SingleLiveEvent<ModifyOrderUIEvent>()
    val uiEventStream: LiveData<ModifyOrderUIEvent> = _uiEventStream

    private val _confirmModifyState = MutableLiveData<ConfirmModifyState>()
    val confirmModifyState: LiveData<ConfirmModifyState> = _confirmModifyState

    internal val _releaseNetworkState = MutableLiveData<ReleaseModifyState>()
    val releaseModifyState: LiveData<ReleaseModifyState> = _releaseNetworkState

    internal val _cancelModifyEvent = MutableLiveData<CancelModifyState>()
    val cancelModifyEvent: LiveData<CancelModifyState> = _cancelModifyEvent

    /** The saved order, once the release succeeded. */
    val releaseResponse: ModifyReleaseResponseDTO?
        get() = (releaseModifyState.value as? ReleaseModifyState.Success)?.data

    /** Starts modifying [details] (once: a second call, e.g. after the screen is recreated, is ignored). */
    fun modify(details: PurchaseDetails) {
        if (!this::purchaseDetails.isInitialized) {
            purchaseDetails = details
            // The cart works on the MODIFIABLE basket while this mode is on
            preferencesManager.setBoolean(PreferencesKeys.PREFERENCE_IS_ORDER_MODIFY_MODE, true)
            startModification(confirmDiscardPrevious = false)
        }
    }

    /** [confirmDiscardPrevious]: the user agreed to drop the other order's unfinished modification. */
    fun startModification(confirmDiscardPrevious: Boolean): Job =
        viewModelScope.launch { startModificationAction(confirmDiscardPrevious) }

    internal fun setStore(store: StoreId) {
        storeId = store
    }

    internal fun setOtherOrderBeingModified(basketId: String?) {
        otherOrderBeingModified = basketId
    }

    fun setDateOfBirth(date: LocalDate) {
        dateOfBirth = date
    }

    fun setShouldForceRefreshOnReturn(force: Boolean) {
        shouldForceRefreshOnReturn = force
    }

    internal suspend fun onStartModifySuccess(products: List<CartItem>) {
        modifyCleanStateItems = products.map(::ModifyCleanStateItem)
        basketId = withContext(Dispatchers.IO) { cartSyncHelper.getCartId(BasketType.MODIFIABLE, CartType.MODIFY_ORDER) }
        _startModifyNetworkState.postValue(StartModifyState.Success(products))
        originalItems = products
        showCart(products)
    }

    internal suspend fun onStartModifySuccess(cart: Cart) {
        modifyCleanStateItems = cart.lineItems.orEmpty().map(::ModifyCleanStateItem)
        basketId = cart.id
        _startModifyNetworkState.postValue(StartModifyState.SuccessV2(cart))
        originalItems = currentItems()
        showCart(originalItems)
    }

    internal fun onStartModifyError(errorType: ModifyStartErrorType) {
        _startModifyNetworkState.postValue(StartModifyState.Failure(errorType))
    }

    /** Reloads the basket's items (after returning from a screen that may have changed them). */
    private val _falloutState = MutableLiveData<ModifyFalloutState>()
    val falloutState: LiveData<ModifyFalloutState> = _falloutState

    /** Lists the basket items whose UPCs the last confirm call reported as fallout. */
    fun setupItemFallout(): Job = viewModelScope.launch {
        _falloutState.value = ModifyFalloutState.Loading
        val upcs = (confirmModifyState.value as? ConfirmModifyState.Fallout)?.upcs
        _falloutState.value = upcs?.let { falloutUpcs ->
            ModifyFalloutState.ItemsRetrieved(
                currentItems().filter { it.upc in falloutUpcs }.map { ModifyFalloutItemWrapper(it, it.upc) }
            )
        } ?: ModifyFalloutState.Error
    }

    /** Takes the fallout items out of the basket so the rest of the change can go on. */
    fun removeAndContinue(): Job = viewModelScope.launch {
        (_falloutState.value as? ModifyFalloutState.ItemsRetrieved)?.items?.forEach {
            it.cartItem.cartQuantity = 0
            updateItemAction(it.cartItem)
        }
        showCart(currentItems())
    }

    /** An order with no items has nothing to recommend with: the list is empty. */
    fun getRecommendedItems(): Job = viewModelScope.launch {
        _recommendedItems.value = ModifyAddItemsNetworkState.Loading
        val upc = _modifyCart.value.orEmpty().firstOrNull()?.upc
        _recommendedItems.value = if (upc == null) {
            ModifyAddItemsNetworkState.Success(emptyList())
        } else {
            when (val state = recommendationsRepository.getRecommendationsForItem(purchaseDetails.banner, upc, RecommendationsType.ALL)) {
                is RecommendationsNetworkState.Success -> ModifyAddItemsNetworkState.Success(state.data.map(::CartProduct))
                else -> ModifyAddItemsNetworkState.Failure
            }
        }
    }

    fun getOnSaleItems(): Job = viewModelScope.launch {
        _onSaleItems.value = ModifyAddItemsNetworkState.Loading
        _onSaleItems.value = try {
            val products = withContext(Dispatchers.IO) {
                yellowTagItemsAdapter.getProducts(purchaseDetails.banner, emptyList(), null, false, null)
            }
            ModifyAddItemsNetworkState.Success(products.map(::CartProduct))
        } catch (e: ApplicationException) {
            // Network and service errors (YellowTagException) alike.
            ModifyAddItemsNetworkState.Failure
        }
    }

    fun fetchCartItems(): Job = viewModelScope.launch { showCart(currentItems()) }

    /** Compares the basket with the order as it started. */
    fun checkIfDirty(items: List<CartItem>) {
        _isDirty.postValue(items.map(::ModifyCleanStateItem).toSet() != modifyCleanStateItems.toSet())
    }

    fun onItemQuantityChange(
        product: CartProduct,
        quantity: Int,
        action: ItemAction?,
        position: Int,
        name: AddToCartComponentName,
        appPageName: AppPageName,
        modalityType: ModalityType,
    ): Job = viewModelScope.launch {
        onItemQuantityChangeAction(action, quantity, product, modalityType, position, name, appPageName)
        showCart(currentItems())
    }

    override fun updateItem(item: CartItem) {
        viewModelScope.launch {
            updateItemAction(item)
            showCart(currentItems())
        }
    }

    override fun showAddItems() {
        _uiEventStream.value = ModifyOrderUIEvent.ShowAddItems
    }

    /** A stepper change on the review list: the row of [position] is redrawn afterwards. */
    override fun onItemAction(
        cartItem: CartItem,
        cartQty: Int,
        itemAction: ItemAction,
        position: Int,
        modalityType: ModalityType,
    ) {
        viewModelScope.launch {
            onItemQuantityChangeAction(
                itemAction, cartQty, CartProduct(cartItem as ProductQuantity), modalityType, position,
                AddToCartComponentName.OrderDetails, AppPageName.ModifyorderReview,
            )
            showCart(currentItems())
            _updatedItemIndex.postValue(position)
        }
    }

    override fun showAllowSubsInstructions() {
        _uiEventStream.value = ModifyOrderUIEvent.ShowSubsInstructions
    }

    /** The header's switch: every item takes its substitution choice. */
    override fun allowAllSubsClicked(checked: Boolean, items: List<CartItem>) {
        viewModelScope.launch {
            items.forEach {
                it.isAllowSubstitutes = checked
                it.substitutionPolicy = if (checked) SubstitutionPolicy.SHOPPER_CHOICE else SubstitutionPolicy.NONE
                updateItemAction(it)
            }
            showCart(currentItems())
        }
    }

    override fun showPreferredSubPicker(item: CartItem, itemIndex: Int) {
        _uiEventStream.value = ModifyOrderUIEvent.ShowPreferredSubPicker(item)
    }

    /** Looks the product of [upc] up (cache first, then the catalog) for the order's banner. */
    override fun getProductAsync(upc: String): LiveData<EnrichedProduct> {
        val product = MutableLiveData<EnrichedProduct>()
        viewModelScope.launch(Dispatchers.IO) {
            productFetcher.getProductsForUpcs(purchaseDetails.banner, listOf(upc)).firstOrNull()?.let(product::postValue)
        }
        return product
    }

    override fun onSpecialInstructionsAdded(item: CartItem) {
        updateItem(item)
    }

    override fun showProductDetails(item: CartItem, adapterPos: Int) {
        _uiEventStream.value = ModifyOrderUIEvent.ShowOrderSummary(item, adapterPos)
    }

    /**
     * An Instacart order with alcohol needs the date of birth first; an order placed through the
     * second checkout is handed to it; otherwise the changes are synced and confirmed while the
     * payment screen shows.
     */
    fun proceedToPayment() {
        val items = _modifyCart.value.orEmpty()
        when {
            purchaseDetails.isInstacart && dateOfBirth == null && items.any { it.isAlcohol } ->
                _uiEventStream.value = ModifyOrderUIEvent.DOBDialog
            purchaseDetails.isCheckoutV2 -> _uiEventStream.value = ModifyOrderUIEvent.HandoffToCheckoutV2
            else -> {
                _uiEventStream.value = ModifyOrderUIEvent.ShowPayment
                confirmChanges()
            }
        }
    }

    private fun confirmChanges(): Job = viewModelScope.launch {
        _confirmModifyState.postValue(ConfirmModifyState.Loading)
        val state = when (val sync = modifyCartSyncHelper.prepareForConfirm(orderId)) {
            is ModifySyncResult.Proceed -> confirmInteractor.confirmModification(
                orderId,
                ModifyRequestDTO(sync.items.map { it.toRequestItem() }),
                purchaseDetails,
            )
            is ModifySyncResult.Failure -> ConfirmModifyState.Failure(responseCode = sync.response?.code())
        }
        isAlreadyAuthorized = state is ConfirmModifyState.AlreadyAuthorized
        _confirmModifyState.postValue(state)
    }

    /** Saves the changed order. */
    fun beginReleaseSequence(): Job = viewModelScope.launch {
        _releaseNetworkState.postValue(ReleaseModifyState.Loading)
        performReleaseAction(currentItems())
    }

    internal fun handleReleaseError(failure: ReleaseModifyState.Failure) {
        _releaseNetworkState.postValue(failure)
    }

    /** [askFirst] shows the confirmation before anything is cancelled. */
    fun cancelModifications(askFirst: Boolean) {
        if (askFirst) {
            _cancelModifyEvent.value = CancelModifyState.DIALOG
        } else {
            _cancelModifyEvent.value = CancelModifyState.LOADING
            viewModelScope.launch(Dispatchers.IO) { cancelModificationsAction() }
        }
    }

    internal fun cancelOrFail(succeeded: Boolean): CancelModifyState =
        if (succeeded) CancelModifyState.SUCCESS else CancelModifyState.FAILURE

    /** The address the saved order goes to or is picked up from, for a map search. */
    fun getReleaseAddress(): String? = releaseResponse?.let { CompletePageHelper.formatAddress(it, fulfillmentType) }

    /** Leaving the modification returns the cart to the FULFILLABLE basket. */
    override fun onCleared() {
        preferencesManager.setBoolean(PreferencesKeys.PREFERENCE_IS_ORDER_MODIFY_MODE, false)
    }

    private suspend fun currentItems(): List<CartItem> =
        storeId?.let { cartHelper.getCartItemList(it, modalityType) }.orEmpty()

    private fun showCart(items: List<CartItem>) {
        _modifyCart.postValue(items)
        checkIfDirty(items)
    }
}
