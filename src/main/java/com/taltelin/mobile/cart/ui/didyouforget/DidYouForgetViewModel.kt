/*
 * Loads the three sources of the "did you forget" sheet into three LiveData objects, each starting
 * at Loading. tabsLD merges them into a single AvailableTabs snapshot. Each loader first reads the
 * UPCs already in the modality's cart and passes them to its source. Adding and removing set the
 * product's quantity at once and then write to the cart in viewModelScope. The fire methods only
 * forward to the analytics manager and the telemeter.
 */
package com.taltelin.mobile.cart.ui.didyouforget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.cart.analytics.CartAnalyticManager
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productrecommendations.repository.PastOrdersDataSource
import com.taltelin.mobile.productrecommendations.repository.RecommendationsRepository
import com.taltelin.mobile.productrecommendations.util.PastOrdersWrapper
import com.taltelin.mobile.productrecommendations.util.ProductsRecommendationsWrapper
import com.taltelin.mobile.productrecommendations.util.RecommendationsUtil
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the "did you forget" sheet's three sources (past orders, grab and go, seasonal) for one
 * modality, tells the sheet which tabs have something to show, and adds or removes the products
 * picked there from the cart.
 */
class DidYouForgetViewModel @Inject constructor(
    private val pastOrdersDataSource: PastOrdersDataSource,
    private val cartHelper: CartHelper,
    private val cartAnalyticManager: CartAnalyticManager,
    private val telemeter: Telemeter,
    private val lafSelectors: LAFSelectors,
    private val recommendationsRepository: RecommendationsRepository,
    private val recommendationsUtil: RecommendationsUtil
) : ViewModel() {

    /**
     * Starting at Loading lets the sheet show progress before getPastOrderItems has been called.
     */
    private val _pastOrdersLD = MutableLiveData<PastOrdersWrapper>(PastOrdersWrapper.Loading)
    val pastOrdersLD: LiveData<PastOrdersWrapper> = _pastOrdersLD

    /**
     * A MediatorLiveData, not a MutableLiveData, because loadRecommendations attaches the
     * repository's paged list to it as a source.
     */
    private val _grabAndGoLD = MediatorLiveData<ProductsRecommendationsWrapper>(ProductsRecommendationsWrapper.Loading)
    val grabAndGoLD: LiveData<ProductsRecommendationsWrapper> = _grabAndGoLD

    private val _seasonalLD = MediatorLiveData<ProductsRecommendationsWrapper>(ProductsRecommendationsWrapper.Loading)
    val seasonalLD: LiveData<ProductsRecommendationsWrapper> = _seasonalLD

    /** The tabs to show, posted again whenever one of the three sources changes. */
    val tabsLD: LiveData<AvailableTabs> = MediatorLiveData<AvailableTabs>().apply {
        // The argument is ignored: any change rebuilds the whole snapshot from the current values
        // of all three sources, and a missing value counts as Loading.
        val update = { _: Any ->
            value = AvailableTabs(
                pastOrdersTab = _pastOrdersLD.value ?: PastOrdersWrapper.Loading,
                grabAndGoTab = _grabAndGoLD.value ?: ProductsRecommendationsWrapper.Loading,
                seasonalTab = _seasonalLD.value ?: ProductsRecommendationsWrapper.Loading
            )
        }
        // Once the mediator is observed, each source that already holds a value delivers it, so
        // the first observer gets a full snapshot at once.
        addSource(_pastOrdersLD, update)
        addSource(_grabAndGoLD, update)
        addSource(_seasonalLD, update)
    }

    fun getPastOrderItems(modalityType: ModalityType) {
        viewModelScope.launch {
            // The cart is read again on every call, so items added since the last load are passed
            // along.
            val cartUpcs = cartHelper.getCartItemsWithoutData(modalityType).map { it.upc }
            val result = pastOrdersDataSource.getPastOrders(modalityType, cartItemsUPCList = cartUpcs)
            // An error is still published, so the tab leaves Loading. It is also logged with its
            // endpoint, response code and network flag.
            if (result is PastOrdersWrapper.Error) {
                cartAnalyticManager.logErrorEvent(modalityType, result.endPoint, result.responseCode, result.networkIssue)
            }
            _pastOrdersLD.value = result
        }
    }

    fun getGrabAndGoItems(modalityType: ModalityType) =
        loadRecommendations(
            _grabAndGoLD,
            modalityType,
            RecommendationsUtil.GRAB_AND_GO_KEYWORD,
            RecommendationsUtil.GRAB_AND_GO_MONETIZATION
        )

    /** Seasonal items are only asked for when the seasonal feature is on and names its query. */
    fun getSeasonalItems(modalityType: ModalityType) {
        val query = recommendationsUtil.getQuery()
        if (!recommendationsUtil.isSeasonalAvailable() || query.isNullOrEmpty()) {
            // Publishing Empty without a request moves the tab out of Loading even when seasonal
            // items are switched off.
            _seasonalLD.value = ProductsRecommendationsWrapper.Empty
            return
        }
        loadRecommendations(_seasonalLD, modalityType, query, RecommendationsUtil.SEASONAL_MONETIZATION)
    }

    private fun loadRecommendations(
        target: MediatorLiveData<ProductsRecommendationsWrapper>,
        modalityType: ModalityType,
        keyword: String,
        monetization: String
    ) {
        viewModelScope.launch {
            val cartUpcs = cartHelper.getCartItemsWithoutData(modalityType).map { it.upc }
            val pagedList = recommendationsRepository.getRecommendationItems(modalityType, cartUpcs, keyword, monetization)
            // Every later emission of the paged list rewrites the target. A null or empty list
            // becomes Empty, and anything else is wrapped as a paged list.
            target.addSource(pagedList) { list ->
                target.value = if (list.isNullOrEmpty()) {
                    ProductsRecommendationsWrapper.Empty
                } else {
                    ProductsRecommendationsWrapper.ProductsRecommendationsPagedList(list)
                }
            }
        }
    }

    fun addToCart(product: CartProduct, quantity: Int, modalityType: ModalityType) {
        // The quantity is set on the product before the coroutine starts, so the sheet sees it at
        // once; the cart write finishes later.
        product.setCartQuantity(quantity, modalityType)
        viewModelScope.launch { cartHelper.addOrUpdateProductToCart(product, modalityType) }
    }

    fun removeFromCart(product: CartProduct, modalityType: ModalityType) {
        // Removal is quantity zero on the product plus removeProductFromCart on the cart.
        product.setCartQuantity(0, modalityType)
        viewModelScope.launch { cartHelper.removeProductFromCart(product, modalityType) }
    }

    fun fireAddToCartAnalytics(
        index: Int,
        product: CartProduct,
        quantity: Int,
        modalityType: ModalityType,
        componentName: AddToCartComponentName,
        query: String? = null
    ) = cartAnalyticManager.fireAddToCartAnalytics(
        componentName = componentName,
        modalityType = modalityType,
        activeModalityType = lafSelectors.activeModalityType() ?: modalityType,
        product = product,
        qty = quantity,
        basketId = cartHelper.getBasketId(),
        query = query,
        position = index
    )

    fun fireStartNavigation(modalityType: ModalityType, pageTitle: String, tabPosition: Int) =
        telemeter.record(DidYouForgetTabEvent(modalityType, pageTitle, tabPosition))

    fun fireCheckoutNavigation(modalityType: ModalityType) {
        viewModelScope.launch {
            // If the modality has no store id, the coroutine returns and nothing is fired.
            cartAnalyticManager.fireCheckoutNavigation(
                cartHelper.getBasketId(),
                cartHelper.getCartItemList(lafSelectors.storeId(modalityType) ?: return@launch, modalityType),
                0,
                modalityType
            )
        }
    }
}
