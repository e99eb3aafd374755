/*
 * Loads complement and similar-item recommendations for a product details page, converts them to
 * cart products, and exposes the result along with a load state. fetchRecommendedProducts asks
 * ProductDetailsCarouselInteractor for items, and the reply comes back through this class's
 * RecommendedItemsListener callbacks. A success runs two chained conversions, then posts a map
 * keyed by RecommendationsType and sets HAS_DATA. stateLiveData is both the UI state and the fetch
 * gate, so setState must put it in START before any request goes out. The other methods send
 * carousel updates and analytics through ProductCarouselInteractor, using a scope chosen by
 * carousel type.
 */
package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ProductCarouselType
import com.taltelin.mobile.commons.domains.ProductInfoRequest
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.components.carousel.analytics.ProductCarouselPageScope
import com.taltelin.mobile.components.carousel.analytics.ProductCarouselPageScope.ProductDetailsRecommendedItemsScope
import com.taltelin.mobile.components.carousel.analytics.ProductCarouselPageScope.ProductDetailsSimilarItemsScope
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.interactor.ProductDetailsCarouselInteractor
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.view.util.ProductConverterInteractor
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.viewmodel.SingleLiveEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * view model used to fetch complement/similar recommendation data
 * @property productConverterInteractor  to convert  EnrichedItems into CartProducts based on
 * fulfillment type
 */
class ProductDetailsCarouselViewModel @Inject constructor(
    private var productConverterInteractor: ProductConverterInteractor,
    private var productDetailsCarouselInteractor: ProductDetailsCarouselInteractor,
    private val productCarouselInteractor: ProductCarouselInteractor,
    private val shoppingListInteractor: ShoppingListInteractor
) : ViewModel(),
    ProductDetailsCarouselInteractor.RecommendedItemsListener {

    /**
     * Must be assigned before a fetch starts from START, because it is read then; reading it while
     * unset throws.
     */
    lateinit var productInfoRequest: ProductInfoRequest
    /**
     * Holds the last non-empty success, so a later fetch outside START converts it again instead
     * of requesting again.
     */
    private var recommendedItems: List<RecommendationsItem>? = null

    /**
     * Created with no value, so it stays null until setState or a callback writes it.
     */
    val stateLiveData = MutableLiveData<STATE>()
    private val recommendedItemsDataEvent =
        SingleLiveEvent<HashMap<RecommendationsType, List<CartProduct>>>()

    private val start: Boolean
        get() = stateLiveData.value == STATE.START

    fun fetchRecommendedProducts() {
        if (stateLiveData.value == STATE.LOADING) {
            // to avoid the multiple fetch requests
            return
        }
        // Only START sends a request. A null state or a finished state takes the cached branch;
        // for example, after HAS_DATA a second call posts the same items again without a new
        // request.
        if (start) {
            // Set synchronously before the request, so a call made while it runs hits the LOADING
            // guard; this assignment requires the main thread.
            stateLiveData.value = STATE.LOADING
            productDetailsCarouselInteractor.fetchRecommendedItems(
                productInfoRequest,
                this
            )
        } else {
            // If nothing is cached yet, this does nothing and the state is left unchanged.
            recommendedItems?.let { handleRecommendationProducts(it) }
        }
    }

    override fun onRecommendedItemsReceiveSuccess(recommendedItems: List<RecommendationsItem>) {
        // A success with an empty list is handled the same way as onRecommendedItemsReceiveEmpty.
        if (recommendedItems.isNotEmpty()) {
            handleRecommendationProducts(recommendedItems)
            this.recommendedItems = recommendedItems
        } else {
            stateLiveData.postValue(STATE.NO_DATA)
        }
    }

    override fun onRecommendedItemsReceiveEmpty() {
        // The callbacks use postValue, so they may run on any thread and the state reaches
        // observers later on the main thread.
        stateLiveData.postValue(STATE.NO_DATA)
    }

    override fun onRecommendedItemsReceiveFailure() {
        stateLiveData.postValue(STATE.SERVICE_DOWN)
    }

    private fun handleRecommendationProducts(recommendedItems: List<RecommendationsItem>) {
        // Only the first entry of each target is used; ALL and SUBSTITUTE_PRODUCTS entries are
        // ignored, and a missing target gives an empty list.
        val similars: List<EnrichedProduct> = recommendedItems
            .firstOrNull { it.target == RecommendationsType.SIMILAR_ITEMS }?.items
            ?: listOf()
        val complements: List<EnrichedProduct> = recommendedItems
            .firstOrNull { it.target == RecommendationsType.COMPLEMENTS }?.items
            ?: listOf()
        // Complements are converted first and the similars conversion runs inside its callback, so
        // both lists exist before anything is posted.
        productConverterInteractor.invoke(complements, BasketType.FULFILLABLE) {
            updateSimilars(similars, it)
        }
    }

    private fun updateSimilars(
        similars: List<EnrichedProduct>,
        complementsCartProducts: List<CartProduct>
    ) {
        productConverterInteractor.invoke(similars, BasketType.FULFILLABLE) {
            // Posts one map holding both lists; for example, COMPLEMENTS to three products and
            // SIMILAR_ITEMS to an empty list when only complements came back.
            recommendedItemsDataEvent.postValue(
                hashMapOf(
                    Pair(RecommendationsType.COMPLEMENTS, complementsCartProducts),
                    Pair(RecommendationsType.SIMILAR_ITEMS, it)
                )
            )
            // HAS_DATA follows the data post, even when both lists ended up empty.
            stateLiveData.postValue(STATE.HAS_DATA)
        }
    }

    /**
     * the current recommended items, grouped by recommendation type
     */
    val productRecommendedData: HashMap<RecommendationsType, List<CartProduct>>?
        get() = recommendedItemsDataEvent.value

    /**
     * To update the product data for a carousel item
     *
     * @param position Item's position in the carousel.
     * @param product Product model containing enriched product & cart product.
     */

    fun updateProduct(
        position: Int,
        itemAction: ItemAction,
        product: CartProduct,
        qty: Int,
        carouselType: ProductCarouselType,
        modalityType: ModalityType,
    ): Job =
        viewModelScope.launch {
            // Runs in viewModelScope, so the returned Job is cancelled when the ViewModel is
            // cleared.
            productCarouselInteractor.updateProductData(
                product,
                position,
                itemAction,
                qty,
                getProductCarouselScope(carouselType),
                modalityType
            )
        }

    /**
     * To handle view product analytics
     *
     * @param position Item's position in the carousel.
     * @param product Product model containing enriched product & cart product.
     * @param fromWaysToBuy whether the product was viewed from ways to buy
     * @param carouselType necessary for the analytics
     */
    fun handleViewProduct(
        position: Int,
        product: CartProduct,
        fromWaysToBuy: Boolean,
        carouselType: ProductCarouselType
    ) {
        productCarouselInteractor.sendViewProductAnalytics(
            product,
            position,
            fromWaysToBuy,
            getProductCarouselScope(carouselType)
        )
    }

    /**
     * To handle max quantity reached
     */
    fun handleMaxQuantityReached(carouselType: ProductCarouselType) {
        productCarouselInteractor.sendMaxQuantityReachedAnalytics(
            getProductCarouselScope(carouselType)
        )
    }

    private fun getProductCarouselScope(carouselType: ProductCarouselType): ProductCarouselPageScope {
        // COMPLEMENTS maps to the recommended-items scope and every other type maps to the
        // similar-items scope; each call creates a new scope object.
        return if (carouselType == ProductCarouselType.COMPLEMENTS) {
            ProductDetailsRecommendedItemsScope()
        } else {
            ProductDetailsSimilarItemsScope()
        }
    }

    /**
     * to get analytics data
     * @param carouselType for similar/recommended
     */
    fun getProductAnalytic(
        carouselType: ProductCarouselType,
        position: Int,
        product: EnrichedProduct
    ): ProductAnalytic =
        when (carouselType) {
            ProductCarouselType.COMPLEMENTS -> {
                // The cast holds because getProductCarouselScope returns
                // ProductDetailsRecommendedItemsScope for COMPLEMENTS.
                val scope =
                    getProductCarouselScope(ProductCarouselType.COMPLEMENTS)
                            as ProductDetailsRecommendedItemsScope
                scope.buildProductAnalytic(position, product)
            }
            ProductCarouselType.SIMILAR_ITEMS -> {
                val scope = getProductCarouselScope(ProductCarouselType.SIMILAR_ITEMS)
                        as ProductDetailsSimilarItemsScope
                scope.buildProductAnalytic(position, product)
            }
        }

    /**
     * resets the state to START so the recommendations are fetched again
     */
    fun setState() {
        // Uses value, so it must be called on the main thread; the next fetchRecommendedProducts
        // call then sends a fresh request.
        stateLiveData.value = STATE.START
    }

    suspend fun shouldListBeCreated(): Boolean = shoppingListInteractor.shouldCreateNewList()

    /**
     * Moves from START to LOADING on fetch, then to HAS_DATA, NO_DATA or SERVICE_DOWN from the
     * callbacks.
     */
    enum class STATE {
        LOADING,
        HAS_DATA,
        NO_DATA,
        SERVICE_DOWN,
        START
    }
}
