/*
 * Runs an espot search page by page through SearchRepository, keeps the products found so far and
 * posts Loading, Success or Error for the screen. init must come first: it stores the term,
 * parameters and intent args, looks up the division and store numbers and fetches offset 0.
 * performPaginationForEspotSearch then asks for later pages from the stored result's next starting
 * index, one page at a time. Cart and list actions go through UseCaseUpdateSearchResults and
 * analytics through UseCaseSearchAnalytics. Both use the modality and basket type derived from the
 * intent args.
 */
package com.taltelin.mobile.search.view.espot

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.analytics.usecase.UseCaseSearchAnalytics
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.SearchPageType
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.search.view.model.SearchIntentArgs
import com.taltelin.mobile.search.view.usecase.UseCaseUpdateSearchResults
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The products an espot links to: the espot's term and query parameters searched page by page,
 * with the same cart, list and analytics actions as a search's results.
 */
class EspotSearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val useCaseUpdateSearchResults: UseCaseUpdateSearchResults,
    private val useCaseSearchAnalytics: UseCaseSearchAnalytics,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    /**
     * Holds an espot page type with default values until init replaces it with the activity's
     * arguments.
     */
    var intentArgs: SearchIntentArgs = SearchIntentArgs(searchPageType = SearchPageType.ESPOT_SEARCH)
        private set

    private var searchTerm: String = ""
    private var parameters: Map<String, String> = emptyMap()
    /**
     * The division and store numbers are looked up once in init for the given modality. Later
     * requests send them as empty strings when they are null.
     */
    private var divNumber: String? = null
    private var storeNumber: String? = null
    /**
     * Holds the list's scroll state across view recreation, handed back through
     * getLayoutManagerState.
     */
    private var layoutManagerState: Parcelable? = null
    /**
     * Set when a later page is requested and cleared when its response arrives, whether it
     * succeeded or failed. While it is set, further pagination calls do nothing.
     */
    private var isLoadingNextPage = false

    /** The products found so far, all pages. */
    private var searchResult: ProductSearchResultData? = null

    /**
     * The state carries the search term while loading, the accumulated result on success and the
     * error data, possibly null, on failure.
     */
    private val _deepSearchResultLiveData =
        MutableLiveData<ViewState<ProductSearchResultData, String, SearchErrorData?>>()
    val deepSearchResultLiveData: LiveData<ViewState<ProductSearchResultData, String, SearchErrorData?>> =
        _deepSearchResultLiveData

    /**
     * Fires with an empty string when a later page fails, so the first page's results stay shown.
     */
    val paginationFailedEvent = SingleLiveEvent<String>()

    private val _updateCartAndListQuantitiesLiveData = MutableLiveData<List<CartProduct>>()
    val updateCartAndListQuantitiesLiveData: LiveData<List<CartProduct>> = _updateCartAndListQuantitiesLiveData

    private val _authenticationChangeEvent = MutableLiveData<Boolean>()
    val authenticationChangeEvent: LiveData<Boolean> = _authenticationChangeEvent

    /**
     * Fires after each add-product action has finished, so observers can refresh quantities.
     */
    val updateCartAndListQtyEvent = SingleLiveEvent<Unit>()

    /**
     * Recomputed on every read from the current intent args, so it follows init's arguments.
     */
    val modalityType: ModalityType
        get() = useCaseUpdateSearchResults.getModalityType(intentArgs.sourceView, intentArgs.fulfillmentType, intentArgs.modalityType)

    private val espotSearchType: Int
        get() = SearchType.ESPOT_SEARCH.toCficEventSearchType()

    /**
     * The basket is modifiable only when the search was opened from modify order; every other
     * source view uses the fulfillable basket.
     */
    private val basketType: BasketType
        get() = if (intentArgs.sourceView == SourceView.MODIFY_ORDER) BasketType.MODIFIABLE else BasketType.FULFILLABLE

    /** Takes the espot's term and parameters and searches the first page. */
    fun init(args: SearchIntentArgs, searchTerm: String, parameters: Map<String, String>) {
        intentArgs = args
        this.searchTerm = searchTerm
        this.parameters = parameters
        divNumber = lafSelectors.divNumber(args.modalityType)
        storeNumber = lafSelectors.storeNumber(args.modalityType)
        // Drops any earlier result, so pagination cannot continue from a previous espot.
        searchResult = null
        _deepSearchResultLiveData.value = ViewState.Loading(searchTerm)
        // The first page uses the basket type derived from the intent args. Later pages use the
        // one the caller passes.
        search(0, basketType)
    }

    /** The customer signed in or out: the rows' list buttons follow. */
    fun setAuthenticated(isAuthenticated: Boolean) {
        _authenticationChangeEvent.value = isAuthenticated
    }

    /**
     * Is false until the first page has succeeded.
     */
    fun canFetchNextSetOfProducts(): Boolean = searchResult?.canFetchNextSetOfProducts() == true

    fun performPaginationForEspotSearch(basketType: BasketType) {
        // Returns when no page has succeeded yet.
        val previous = searchResult ?: return
        if (previous.canFetchNextSetOfProducts() && !isLoadingNextPage) {
            isLoadingNextPage = true
            search(previous.startingIndexForNextBatch, basketType)
        }
    }

    /**
     * The offset decides both the path and the failure case: offset 0 is the first page and fails
     * as an Error state, while any larger offset is a later page. With PAGE_SIZE 50, each request
     * asks for up to 50 products starting at the given offset.
     */
    private fun search(offset: Int, basketType: BasketType) {
        viewModelScope.launch {
            val response = searchRepository.performEspotSearch(
                searchTerm = searchTerm,
                parameters = parameters,
                offset = offset,
                count = PAGE_SIZE,
                fromModifyOrder = basketType == BasketType.MODIFIABLE,
                basketType = basketType,
                deepSearchRequest = DeepSearchRequest(
                    searchTerm = searchTerm,
                    startingIndex = offset,
                    searchType = espotSearchType,
                    divisionNumber = divNumber.orEmpty(),
                    storeNumber = storeNumber.orEmpty(),
                    eSpotParameters = parameters
                )
            )
            // Only later pages clear the flag, because only pagination sets it.
            if (offset > 0) isLoadingNextPage = false
            val previous = searchResult
            when {
                response is Either.Right -> {
                    val result = response.right()
                    if (offset > 0 && previous != null) {
                        // A page goes after the products already shown.
                        result.prependPreviousSearchProducts(previous.cartProducts)
                    }
                    // The stored result becomes the base for the next page's starting index and
                    // for canFetchNextSetOfProducts.
                    searchResult = result
                    _deepSearchResultLiveData.value = ViewState.Success(result)
                }
                // The screen shows its own message for a page that failed.
                offset > 0 -> paginationFailedEvent.value = ""
                else -> _deepSearchResultLiveData.value = ViewState.Error((response as? Either.Left)?.left())
            }
        }
    }

    fun updateCartAndListQuantities(cartProducts: List<CartProduct>) {
        // Runs the use case in a coroutine and posts the updated products it returns.
        viewModelScope.launch {
            _updateCartAndListQuantitiesLiveData.value =
                useCaseUpdateSearchResults.updateCartAndListQuantities(cartProducts, divNumber, storeNumber, modalityType)
        }
    }

    fun addProductAction(
        product: CartProduct,
        itemPosition: Int,
        productId: String?,
        productAnalytic: ProductAnalytic,
        itemAction: ItemAction
    ) {
        viewModelScope.launch {
            // Espot results are never a broader category search and carry no empathy click event.
            useCaseUpdateSearchResults.addProductAction(
                position = itemPosition,
                product = product,
                action = itemAction,
                fulfillmentType = intentArgs.fulfillmentType,
                modalityType = modalityType,
                basketType = basketType,
                isBroaderCategorySearch = false,
                productSearchId = productId,
                productAnalytic = productAnalytic,
                empathyClickEvent = null
            )
            updateCartAndListQtyEvent.value = Unit
        }
    }

    @Suppress("UnusedParameter")
    fun getProductAnalytic(
        searchTerm: String,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        orderId: String?,
        isListItemClick: Boolean
    ): ProductAnalytic = useCaseSearchAnalytics.getProductAnalytic(
        espotSearchType, searchTerm, intentArgs.sourceView, null, product, itemPosition, productSearchId, orderId
    )

    /**
     * The search type and modality come from the caller, not from this view model's own values.
     */
    fun sendSubcomLimitAnalytics(searchType: Int, cartProduct: CartProduct, modalityType: ModalityType) {
        viewModelScope.launch {
            useCaseSearchAnalytics.sendSubcomLimitAnalytics(searchType, null, cartProduct, modalityType)
        }
    }

    fun sendCouponAnalytics(
        searchTerm: String,
        cartProduct: CartProduct?,
        itemPosition: Int,
        action: ProductCouponAnalyticAction?,
        productSearchId: String?
    ) {
        // Nothing is sent without both a product and an action.
        if (cartProduct == null || action == null) return
        useCaseSearchAnalytics.sendCouponAnalytics(
            CouponPage.ProductInternalSearch,
            action,
            cartProduct,
            getProductAnalytic(searchTerm, cartProduct, itemPosition, productSearchId, intentArgs.orderId, false),
            itemPosition
        )
    }

    fun sendEspotTappedAnalytics(espot: Espot) {
        useCaseSearchAnalytics.sendEspotTappedAnalytics(espot)
    }

    fun getLayoutManagerState(): Parcelable? = layoutManagerState

    fun setLayoutManagerState(layoutManagerState: Parcelable?) {
        this.layoutManagerState = layoutManagerState
    }

    fun getDivNumber(): String? = divNumber

    fun getStoreNumber(): String? = storeNumber

    fun sendSearchErrorAnalytics(searchErrorData: SearchErrorData?, errorMessage: String) {
        // Errors from this screen are always reported under the search category and the internal
        // search component.
        useCaseSearchAnalytics.sendSearchErrorAnalytics(
            searchErrorData,
            errorMessage,
            com.taltelin.mobile.analyticsmanager.ErrorCategory.Search,
            com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName.InternalSearch
        )
    }

    fun sendUserEngagementAnalytics(usageContext: String) {
        viewModelScope.launch { useCaseSearchAnalytics.sendUserEngagementAnalytics(usageContext) }
    }

    @Suppress("UnusedParameter")
    fun sendViewProductAnalytics(
        fromViewOptions: Boolean,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        searchTerm: String
    ) {
        viewModelScope.launch {
            // Voice, multimodal, filter and search-id values are fixed, because an espot search is
            // never a voice, multimodal or filtered search.
            useCaseSearchAnalytics.sendViewProductAnalytics(
                vtmModality = false,
                enrichedProduct = product,
                itemPosition = itemPosition,
                isVoiceSearch = false,
                searchType = espotSearchType,
                searchId = null,
                productSearchId = productSearchId,
                searchTerm = searchTerm,
                modality = modalityType,
                searchFilters = null,
                empathyClickEvent = null,
                isLaFSearch = false,
                multimodalSearchReasonCodes = emptyList()
            )
        }
    }

    fun sendMaxQtyReachedAnalytics(searchType: Int) {
        useCaseSearchAnalytics.sendMaxQuantityReachedAnalytics(searchType, null)
    }

    companion object {
        /** Products fetched a page. */
        private const val PAGE_SIZE = 50
    }
}
