/*
 * Loads a curated product grid in two steps. readConfiguration turns the subclass's bootstrap
 * feature into a CuratedViewState, then a deep search on its keyword fills in the products. State
 * flows one way, through mutableViewState, to the fragment's observer. The analytic methods
 * rebuild the subclass's scope on each call from the current basket id and the header text held in
 * that state. Subclasses supply only the bootstrap key and the scope builder.
 */
package com.taltelin.mobile.home.curatedpromotions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.components.carousel.analytics.ProductCarouselPageScope
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.home.curatedpromotions.data.CuratedViewState
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.repository.SearchRepository
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * A home screen product grid whose content is a curated search: the bootstrap feature of the grid
 * holds a JSON object {"headerText", "headerSubText", "actionText", "curatedListValue"}, where
 * curatedListValue is the curated search keyword.
 */
abstract class CuratedListViewModel(
    private val configurationComponent: ConfigurationComponent,
    private val searchRepository: SearchRepository,
    private val productCarouselInteractor: ProductCarouselInteractor,
    private val lafSelectors: LAFSelectors,
    private val cartHelper: CartHelper,
) : ViewModel() {

    /** The bootstrap feature holding the grid's header texts and search keyword. */
    protected abstract val bootstrapKey: ConfigurationComponent.BootstrapKey

    /** The analytics scope of the grid. */
    protected abstract fun buildScope(basketId: String, headerText: String): ProductCarouselPageScope

    /**
     * The initial state is what the fragment receives before any load, and what a failed
     * configuration resets to.
     */
    private val mutableViewState = MutableLiveData(CuratedViewState())
    val viewState: LiveData<CuratedViewState> = mutableViewState

    /**
     * Falls back to PICKUP when no modality is active.
     */
    val activeModalityType: ModalityType
        get() = lafSelectors.activeModalityType() ?: ModalityType.PICKUP

    /** Reads the grid's configuration and searches its products; a grid without configuration stays empty. */
    fun loadCuratedList() {
        // A disabled, blank, malformed or keyword-less configuration resets the state, so products
        // from an earlier load are dropped.
        val state = readConfiguration() ?: run {
            mutableViewState.value = CuratedViewState()
            return
        }
        // The loading flag is set synchronously, before the search starts, so the spinner shows at
        // once.
        mutableViewState.value = state.copy(loading = true)
        viewModelScope.launch {
            val result = searchRepository.performDeepSearch(
                DeepSearchRequest(
                    searchTerm = state.curatedListValue,
                    resultsCount = MAX_PRODUCTS,
                    isCuratedSearch = true,
                    isCuratedSearchFromHome = true
                ),
                BasketType.FULFILLABLE
            )
            // A null result, or one without a right value, gives an empty list and so a hidden
            // grid. Example: 14 products returned keep only the first 10.
            val products = result?.rightOrNull()?.cartProducts.orEmpty().take(MAX_PRODUCTS)
            // viewModelScope runs on the main dispatcher, so this write is on the main thread.
            // Each call launches its own search without cancelling an earlier one.
            mutableViewState.value = state.copy(loading = false, products = products)
        }
    }

    private fun readConfiguration(): CuratedViewState? {
        // A disabled feature, a blank value, bad JSON and a blank keyword all yield null.
        if (!configurationComponent.isBootstrapFeatureEnabled(bootstrapKey)) return null
        val value = configurationComponent.getBootstrapFeatureValue(bootstrapKey)
        if (value.isNullOrBlank()) return null
        return try {
            // optString yields blank text for a missing key, so only the keyword is required.
            // Example: {"headerText":"Deals","curatedListValue":"snacks"} gives header Deals,
            // blank sub text and action text, and keyword snacks.
            val json = JSONObject(value)
            CuratedViewState(
                headerText = json.optString(HEADER_TEXT),
                headerSubText = json.optString(HEADER_SUB_TEXT),
                actionText = json.optString(ACTION_TEXT),
                curatedListValue = json.optString(CURATED_LIST_VALUE)
            ).takeIf { it.curatedListValue.isNotBlank() }
        } catch (e: JSONException) {
            // Malformed JSON is treated the same as having no configuration.
            null
        }
    }

    fun onItemAction(position: Int, product: CartProduct, itemAction: ItemAction, qty: Int, modalityType: ModalityType) {
        viewModelScope.launch {
            // The scope is built when the coroutine runs, using the basket id at that moment.
            productCarouselInteractor.updateProductData(product, position, itemAction, qty, currentScope(), modalityType)
        }
    }

    fun onProductViewed(position: Int, product: CartProduct, fromWaysToBuy: Boolean) {
        productCarouselInteractor.sendViewProductAnalytics(product, position, fromWaysToBuy, currentScope())
    }

    fun onMaxQuantityReached() {
        productCarouselInteractor.sendMaxQuantityReachedAnalytics(currentScope())
    }

    /**
     * The header text is blank until a configuration has been loaded into the state.
     */
    private fun currentScope(): ProductCarouselPageScope =
        buildScope(cartHelper.getBasketId(), viewState.value?.headerText.orEmpty())

    companion object {
        // Used both as the requested result count and as a cap on the products kept.
        internal const val MAX_PRODUCTS = 10
        private const val HEADER_TEXT = "headerText"
        private const val HEADER_SUB_TEXT = "headerSubText"
        private const val ACTION_TEXT = "actionText"
        private const val CURATED_LIST_VALUE = "curatedListValue"
    }
}
