package com.taltelin.mobile.search.view.searchresult

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.SearchPageType
import com.taltelin.mobile.search.view.usecase.UseCaseUpdateSearchResults
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTagSuggestions
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.analytics.SearchAnalyticsEvent
import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.analytics.util.AnalyticsUtil.toPredictiveOption
import com.taltelin.mobile.commons.domains.SearchFilter
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.view.filter.model.SortAndFilterActivityArgs
import com.taltelin.mobile.search.model.EmpathyPredictiveSearchData
import com.taltelin.mobile.search.model.PredictiveSearchRequest
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.repository.ProductSearchHistoryRepository
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.model.SearchIntentArgs
import com.taltelin.mobile.search.view.util.SearchValidator
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The state of a search screen, shared by [BaseSearchActivity] and its fragments: the term in the
 * search bar, the suggestions while typing, the deep search results and their related tags.
 */
class BaseSearchViewModel @Inject constructor(
    internal val context: Context,
    internal val searchRepository: SearchRepository,
    private val productSearchHistoryRepository: ProductSearchHistoryRepository,
    private val searchAnalyticsWrapper: SearchAnalyticsWrapper,
    private val lafSelectors: LAFSelectors,
    private val mapStateChanger: MapStateChanger,
    private val telemeter: Telemeter
) : ViewModel() {

    /** The launch arguments of the screen; set once by the activity. */
    var intentArgs: SearchIntentArgs = SearchIntentArgs()
        private set

    /** The store the search runs against: the launch arguments' or the active store's. */
    var divNumber: String? = null
        private set
    var storeNumber: String? = null
        private set

    private val _isLongQuery = MutableLiveData(false)
    val isLongQuery: LiveData<Boolean> = _isLongQuery

    private val _empathyPredictiveSearchLiveData = MutableLiveData<EmpathyPredictiveSearchData>()
    val empathyPredictiveSearchLiveData: LiveData<EmpathyPredictiveSearchData> =
        _empathyPredictiveSearchLiveData

    /** The term the search bar shows; the activity writes it into the bar and submits it. */
    private val _searchBarText = MutableLiveData<SearchItem>()
    val searchBarText: LiveData<SearchItem> = _searchBarText

    internal val _deepSearchResultLiveData =
        MutableLiveData<ViewState<ProductSearchResultData, String, SearchErrorData?>>()
    val deepSearchResultLiveData: LiveData<ViewState<ProductSearchResultData, String, SearchErrorData?>> =
        _deepSearchResultLiveData

    private val _relatedTagsListLiveData = MutableLiveData<EmpathyRelatedTagSuggestions>()
    val relatedTagsListLiveData: LiveData<EmpathyRelatedTagSuggestions> = _relatedTagsListLiveData

    private val _sortAndFilterLiveData = MutableLiveData<SortAndFilterData>()
    val sortAndFilterLiveData: LiveData<SortAndFilterData> = _sortAndFilterLiveData

    private val _latestWhatNextCallTime = MutableLiveData<Long>()
    val latestWhatNextCallTime: LiveData<Long> = _latestWhatNextCallTime
    var whatNextSuggestions: List<SearchItem>? = null

    var previousPredictiveSearchTerm: String = ""
    var previousDeepSearchResult: ProductSearchResultData? = null
    val cumulativePageSizeArray: MutableList<Int> = mutableListOf()
    var variantGroupsForPC: List<VariantGroup>? = null

    /** The last suggestion, history or carousel item the customer picked, for analytics. */
    var empathyClickEvent: EmpathyClickEvent? = null
        private set

    /** The term of the last deep search, without a selected related tag. */
    private var deepSearchTerm: String = ""

    /** The deep search in flight: a newer one cancels it, so an older answer can't replace newer results. */
    private var deepSearchJob: Job? = null

    /** The previous searches, newest first. */
    val deepSearchHistory: List<String>
        get() = productSearchHistoryRepository.getAllPreviousSearches()

    /**
     * Takes the launch arguments; a store given by the caller (e.g. an order being modified) wins
     * over the active one.
     */
    fun init(args: SearchIntentArgs, divNumber: String? = null, storeNumber: String? = null) {
        intentArgs = args
        this.divNumber = divNumber ?: lafSelectors.divNumber(args.modalityType)
        this.storeNumber = storeNumber ?: lafSelectors.storeNumber(args.modalityType)
    }

    /**
     * The text of the search bar changed: a long query shows its error, a short or new one fetches
     * the suggestions.
     */
    fun onSearchTextChanged(searchTerm: String) {
        _isLongQuery.value = searchTerm.length > MAX_SEARCH_TERM_LENGTH
        viewModelScope.launch {
            PredictiveSearchValidatorLambda(this@BaseSearchViewModel)(
                PredictiveSearchRequest(searchTerm, BasketType.FULFILLABLE)
            )
            val suggestions = EmpathyPredictiveSearchLambda(this@BaseSearchViewModel)(searchTerm)
            if (searchTerm.length < MIN_SEARCH_TERM_LENGTH) {
                whatNextSuggestions = suggestions.suggestions
                _latestWhatNextCallTime.value = DateTimeUtil.getCurrentTimeInMillis()
            }
            // A late answer for an older term is dropped.
            if (previousPredictiveSearchTerm == searchTerm) {
                _empathyPredictiveSearchLiveData.value = suggestions
            }
        }
    }

    /** Puts [searchItem]'s term into the search bar, which submits it. */
    fun updateSearchBarText(searchItem: SearchItem) {
        _searchBarText.value = searchItem
    }

    /** Records the picked suggestion so the search it starts reports where it came from. */
    fun setEmpathyClickEvent(
        itemSearchTerm: String,
        searchItemType: Int?,
        itemIndex: Int?,
        searchTerm: String
    ) {
        empathyClickEvent = EmpathyClickEvent(
            searchTerm = itemSearchTerm,
            predictiveOption = searchItemType?.toPredictiveOption(),
            itemIndex = itemIndex,
            originalSearchTerm = searchTerm,
            previousSearchTerm = previousDeepSearchResult?.searchTerm.orEmpty()
        )
    }

    /**
     * Runs a deep search for [searchTerm]: remembered in the history, results posted as Loading
     * then Success or Error; the related tags for the term are fetched beside it.
     */
    fun performDeepSearch(searchTerm: String, isFromSuggestions: Boolean = false) {
        val term = searchTerm.trim()
        if (!SearchValidator.isValidSearchTerm(term)) {
            return
        }
        deepSearchTerm = term
        productSearchHistoryRepository.addPreviousSearch(term)
        previousDeepSearchResult = null
        cumulativePageSizeArray.clear()
        runDeepSearch(term, isFromSuggestions)
        fetchRelatedTags(term)
    }

    private fun runDeepSearch(searchTerm: String, isFromSuggestions: Boolean) {
        _deepSearchResultLiveData.value = ViewState.Loading(searchTerm)
        deepSearchJob?.cancel()
        deepSearchJob = viewModelScope.launch {
            val sortAndFilterData = sortAndFilterLiveData.value
            val request = DeepSearchRequest(
                searchTerm = searchTerm,
                sortItem = sortAndFilterData?.sortItem,
                sortTypeQuery = sortAndFilterData?.sortItem?.searchQuery,
                finalFilterHierarchy = sortAndFilterData?.departmentHierarchy?.takeIf { it.isNotEmpty() },
                searchFilter = sortAndFilterData?.toSearchFilter(),
                taxNumber = intentArgs.categoryId,
                divisionNumber = divNumber.orEmpty(),
                storeNumber = storeNumber.orEmpty(),
                fulfillment = intentArgs.fulfillmentType?.toString()
            )
            val response = if (searchTerm.isEmpty() && intentArgs.categoryId != null) {
                searchRepository.performCategorySearch(request, BasketType.FULFILLABLE)
            } else {
                searchRepository.performDeepSearch(request, BasketType.FULFILLABLE)
            }
            when (response) {
                is com.taltelin.mobile.util.Either.Right -> HandleSuccessResponseLambda(
                    shouldPaginate = false,
                    searchResult = response.right(),
                    model = this@BaseSearchViewModel,
                    searchTerm = searchTerm,
                    isFromSuggestions = isFromSuggestions
                )()
                is com.taltelin.mobile.util.Either.Left ->
                    _deepSearchResultLiveData.value = ViewState.Error(response.left())
                null -> _deepSearchResultLiveData.value = ViewState.Error(null)
            }
        }
    }

    private fun fetchRelatedTags(searchTerm: String) {
        viewModelScope.launch {
            searchRepository.fetchRelatedTags(searchTerm)?.rightOrNull()?.let {
                _relatedTagsListLiveData.value = it.data
            }
        }
    }

    /**
     * A related tag was tapped: a tag that becomes selected narrows the search to its query, the
     * only other selected tag is cleared; unselecting it goes back to the plain term.
     */
    fun performRelatedTagsSearch(relatedTagsPosition: Int) {
        val tags = relatedTagsListLiveData.value?.relatedTags ?: return
        val tag = tags.getOrNull(relatedTagsPosition) ?: return
        val select = tag.isSelected // the tags' adapter flipped it on the tap
        tags.forEach { it.isSelected = false }
        tag.isSelected = select
        empathyClickEvent = EmpathyClickEvent(
            searchTerm = tag.query,
            predictiveOption = RELATED_TAG_ITEM_TYPE.toPredictiveOption(),
            itemIndex = relatedTagsPosition,
            originalSearchTerm = deepSearchTerm,
            tag = tag.tag
        )
        previousDeepSearchResult = null
        cumulativePageSizeArray.clear()
        runDeepSearch(if (select) tag.query else deepSearchTerm, false)
    }

    /** Moves a tag that became selected to the front of the list. */
    fun sortRelatedTagsList(isRelatedTagSelected: Boolean, relatedTagsPosition: Int) {
        val suggestions = relatedTagsListLiveData.value ?: return
        val tag = suggestions.relatedTags.getOrNull(relatedTagsPosition) ?: return
        if (isRelatedTagSelected) {
            suggestions.relatedTags.sortWith(RelatedTagComparator(tag))
        }
        _relatedTagsListLiveData.value = suggestions
    }

    fun clearDeepSearchHistory() {
        productSearchHistoryRepository.clearPreviousSearches()
    }

    fun sendClearAllAnalytics() {
        telemeter.record(SearchAnalyticsEvent.ClearPreviousSearchClicked)
    }

    fun sendEmpathyErrorDisplayAlertAnalytics() {
        viewModelScope.launch {
            searchAnalyticsWrapper.sendDisplayAlertScenarioForEmpathyError()
        }
    }

    /** The term shown on the in-store map: the one the results were found for. */
    fun getMapSearchTerm(searchResult: ProductSearchResultData): String =
        searchResult.searchTerm.ifEmpty { deepSearchTerm }

    /** Shows the found products on the in-store map. */
    fun updateMapProducts(
        searchTerm: String,
        cartProducts: List<CartProduct>,
        productSearchId: String,
        variantGroupsForPC: List<VariantGroup>?
    ) {
        mapStateChanger.updateMapState(
            MapStateChanger.MapState.SearchedProducts(
                searchTerm,
                cartProducts.map { InStoreProduct(it) },
                productSearchId,
                empathyClickEvent,
                variantGroupsForPC
            )
        )
    }

    // The collaborators of the result list's actions, injected into the fields after construction.
    @Inject
    lateinit var useCaseUpdateSearchResults: UseCaseUpdateSearchResults

    @Inject
    lateinit var shoppingListInteractor: ShoppingListInteractor

    @Inject
    lateinit var userManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var productCouponAnalyticActionManager: ProductCouponAnalyticActionManager

    /** Where the what's-next carousel stood, and the list's scroll state, across view recreation. */
    var whatsNextPosition: Int = 0
    var layoutManagerState: Parcelable? = null

    /** The carousel is moved again only once the customer acted on the results since. */
    var shouldUpdateWhatsNext: Boolean = true
        private set

    val paginationFailedEvent = SingleLiveEvent<String>()

    private val _updateCartAndListQuantitiesLiveData = MutableLiveData<List<CartProduct>>()
    val updateCartAndListQuantitiesLiveData: LiveData<List<CartProduct>> = _updateCartAndListQuantitiesLiveData

    /** Whether the customer is signed in, as the list's add-to-list buttons need it. */
    val authenticationChangeEvent: LiveData<Boolean> by lazy {
        MutableLiveData(userManagerComponent.isAuthenticated)
    }

    /** A cart or list action was done: the shown quantities are asked for again. */
    val updateCartAndListQtyEvent = SingleLiveEvent<Unit>()
    val scrollSearchResultsToTopEvent = SingleLiveEvent<Unit>()

    /** A filter or sort was applied (true) or reset (false). */
    val resultsFilteredLiveEvent = SingleLiveEvent<Boolean>()

    /** The store or modality changed in the header. */
    val lafHeaderUpdatedLiveData: LiveData<LAFChangeActionData>
        get() = searchRepository.lafHeaderUpdatedLiveData()

    private val isFromShoppingList: Boolean
        get() = intentArgs.sourceView == SourceView.SHOPPING_LIST

    private val basketType: BasketType
        get() = if (intentArgs.sourceView == SourceView.MODIFY_ORDER) BasketType.MODIFIABLE else BasketType.FULFILLABLE

    private val currentSearchTerm: String
        get() = previousDeepSearchResult?.searchTerm?.ifEmpty { null } ?: deepSearchTerm

    fun getModalityType(): ModalityType =
        useCaseUpdateSearchResults.getModalityType(intentArgs.sourceView, intentArgs.fulfillmentType, intentArgs.modalityType)

    /** The one ways-to-shop filter selected, which stands for the modality; null for none or several. */
    fun fetchSelectedWaysToShopFilterAsActiveModality(): ModalityType? =
        sortAndFilterLiveData.value?.waysToShop?.singleOrNull()?.type

    fun isSpellCheckEnabled(): Boolean = intentArgs.searchPageType == SearchPageType.DEEP_SEARCH

    /** Related tags narrow a typed search; a category's products get none. */
    fun shouldAddRelatedTagsFragment(): Boolean =
        intentArgs.searchPageType == SearchPageType.DEEP_SEARCH && intentArgs.categoryId == null

    fun canFetchNextSetOfProducts(): Boolean = previousDeepSearchResult?.canFetchNextSetOfProducts() == true

    /** Fetches the next page of the last search; its products are added after the ones shown. */
    fun performPaginatedSearch(basketType: BasketType) {
        val previous = previousDeepSearchResult ?: return
        if (!previous.canFetchNextSetOfProducts()) return
        val searchTerm = previous.searchTerm
        viewModelScope.launch {
            val sortAndFilterData = sortAndFilterLiveData.value
            val request = DeepSearchRequest(
                searchTerm = searchTerm,
                startingIndex = previous.startingIndexForNextBatch,
                sortItem = sortAndFilterData?.sortItem,
                sortTypeQuery = sortAndFilterData?.sortItem?.searchQuery,
                finalFilterHierarchy = sortAndFilterData?.departmentHierarchy?.takeIf { it.isNotEmpty() },
                searchFilter = sortAndFilterData?.toSearchFilter(),
                taxNumber = intentArgs.categoryId,
                divisionNumber = divNumber.orEmpty(),
                storeNumber = storeNumber.orEmpty(),
                fulfillment = intentArgs.fulfillmentType?.toString()
            )
            val response = if (searchTerm.isEmpty() && intentArgs.categoryId != null) {
                searchRepository.performCategorySearch(request, basketType)
            } else {
                searchRepository.performDeepSearch(request, basketType)
            }
            when (response) {
                is com.taltelin.mobile.util.Either.Right -> HandleSuccessResponseLambda(
                    shouldPaginate = true,
                    searchResult = response.right(),
                    model = this@BaseSearchViewModel,
                    searchTerm = searchTerm,
                    isFromSuggestions = false
                )()
                is com.taltelin.mobile.util.Either.Left ->
                    paginationFailedEvent.value = context.getString(R.string.search_results_error_message)
                null -> paginationFailedEvent.value = context.getString(R.string.search_results_error_message)
            }
        }
    }

    /** The store or modality changed: the same search runs again against the new store. */
    fun performSearchOnLAFHeaderUpdate(lafChangeActionData: LAFChangeActionData) {
        divNumber = lafSelectors.divNumber(intentArgs.modalityType)
        storeNumber = lafSelectors.storeNumber(intentArgs.modalityType)
        val term = currentSearchTerm
        previousDeepSearchResult = null
        cumulativePageSizeArray.clear()
        runDeepSearch(term, false)
    }

    /** Puts the results shown back on the in-store map. */
    fun checkForMapState() {
        previousDeepSearchResult?.let {
            updateMapProducts(getMapSearchTerm(it), it.cartProducts, it.productSearchId ?: "", it.variantGroupsForPC)
        }
    }

    /** The filters were changed or reset: the search runs again from its first page. */
    fun performDeepSearchOnFilterChange(filterReset: Boolean = false) {
        val term = currentSearchTerm
        previousDeepSearchResult = null
        cumulativePageSizeArray.clear()
        runDeepSearch(term, false)
        scrollSearchResultsToTopEvent.value = Unit
        resultsFilteredLiveEvent.value = !filterReset
    }

    fun clearSortAndFilterData() {
        _sortAndFilterLiveData.value = SortAndFilterData()
    }

    /** The sort and filters chosen on the sort and filter screen: the search runs again with them. */
    fun applySortAndFilter(sortAndFilterData: SortAndFilterData) {
        _sortAndFilterLiveData.value = sortAndFilterData
        performDeepSearchOnFilterChange()
    }

    /** The sort and filter screen's arguments: the search shown and the sort and filters applied to it. */
    fun sortAndFilterArgs() = SortAndFilterActivityArgs(
        DeepSearchRequest(searchTerm = currentSearchTerm, divisionNumber = divNumber.orEmpty(), storeNumber = storeNumber.orEmpty()),
        sortAndFilterLiveData.value ?: SortAndFilterData(),
        intentArgs.sourceView,
        intentArgs.searchPageType,
        intentArgs.categoryId,
        currentSearchTerm,
        intentArgs.categoryName
    )

    private fun SortAndFilterData.toSearchFilter() =
        SearchFilter(false, false, brands, nutritions, waysToShop, diets, moreOptions)

    /** One of the partial terms was tapped: it becomes the search. */
    fun performPartialResultsSearch(searchTermPosition: Int) {
        val term = previousDeepSearchResult?.metadata?.partialTerms?.getOrNull(searchTermPosition)?.term ?: return
        updateSearchBarText(SearchItem(term, SearchType.DEEP_SEARCH.toCficEventSearchType()))
    }

    fun getWhatsNextSuggestionsForCarousal(): List<SearchItem> = whatNextSuggestions.orEmpty()

    fun shouldAddWhatsNextCarousel(): Boolean = !isFromShoppingList && !whatNextSuggestions.isNullOrEmpty()

    fun updateWhatsNext(updateWhatsNext: Boolean) {
        shouldUpdateWhatsNext = updateWhatsNext
    }

    /** A new list is needed before a product can go on one. */
    suspend fun shouldListBeCreated(itemAction: ItemAction): Boolean =
        shoppingListInteractor.shouldListBeCreated(itemAction)

    /** Refreshes the cart and list quantities of [cartProducts] for the search's store. */
    fun updateCartAndListQuantities(cartProducts: List<CartProduct>) {
        viewModelScope.launch {
            _updateCartAndListQuantitiesLiveData.value = useCaseUpdateSearchResults.updateCartAndListQuantities(
                cartProducts, divNumber, storeNumber, getModalityType()
            )
        }
    }

    /** Adds [product] to the cart or list; the quantities shown are refreshed afterwards. */
    fun addProductAction(
        product: CartProduct,
        itemPosition: Int,
        productSearchId: String?,
        productAnalytic: ProductAnalytic,
        itemAction: ItemAction,
        modalityType: ModalityType? = null,
        isRelatedTagSelected: Boolean = false
    ) {
        viewModelScope.launch {
            useCaseUpdateSearchResults.addProductAction(
                position = itemPosition,
                product = product,
                action = itemAction,
                fulfillmentType = intentArgs.fulfillmentType,
                modalityType = modalityType,
                basketType = basketType,
                isBroaderCategorySearch = previousDeepSearchResult?.isBroaderCategorySearch,
                productSearchId = productSearchId,
                productAnalytic = productAnalytic,
                categoryName = intentArgs.categoryName,
                isFromShoppingList = isFromShoppingList,
                empathyClickEvent = empathyClickEvent,
                pageNumber = cumulativePageSizeArray.size.coerceAtLeast(1).toString(),
                isRelatedTagSelected = isRelatedTagSelected
            )
            updateCartAndListQtyEvent.value = Unit
        }
    }

    @Suppress("UnusedParameter")
    fun getProductAnalytic(
        searchType: Int,
        searchTerm: String,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        orderId: String?,
        isListItemClick: Boolean
    ): ProductAnalytic = searchAnalyticsWrapper.getProductAnalytic(
        searchType = searchType,
        searchTerm = searchTerm,
        sourceView = intentArgs.sourceView,
        filterDataResult = null,
        categoryName = intentArgs.categoryName,
        product = product,
        itemPosition = itemPosition,
        productSearchId = productSearchId,
        orderId = orderId,
        basketId = null
    )

    fun sendUserEngagementAnalytics(usageContext: String) {
        viewModelScope.launch { searchAnalyticsWrapper.sendUserEngagementAnalytics(usageContext) }
    }

    fun sendSearchErrorAnalytics(searchErrorData: SearchErrorData?, errorMessage: String) {
        searchAnalyticsWrapper.sendSearchErrorAnalytics(
            httpUrl = searchErrorData?.url,
            httpStatusCode = searchErrorData?.statusCode ?: -1,
            errorDescription = errorMessage,
            searchErrorCategory = ErrorCategory.Search,
            componentName = ComponentName.InternalSearch
        )
    }

    @Suppress("UnusedParameter")
    fun sendViewProductAnalytics(
        fromViewOptions: Boolean,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        searchType: Int,
        searchTerm: String
    ) {
        viewModelScope.launch {
            searchAnalyticsWrapper.sendViewProductAnalytics(
                product = product,
                itemPosition = itemPosition,
                productSearchId = productSearchId,
                searchType = searchType,
                categoryName = intentArgs.categoryName,
                searchTerm = searchTerm,
                modalityType = getModalityType(),
                filterDataResult = null,
                empathyClickEvent = empathyClickEvent,
                variantGroupsForPC = variantGroupsForPC
            )
        }
    }

    fun sendMaxQtyReachedAnalytics(searchType: Int) {
        searchAnalyticsWrapper.sendMaxQuantityReachedAnalytics(searchType, intentArgs.categoryName, isFromShoppingList)
    }

    fun sendSubcomLimitAnalytics(searchType: Int, product: CartProduct, modalityType: ModalityType) {
        viewModelScope.launch {
            searchAnalyticsWrapper.sendSubcomLimitAnalytics(searchType, intentArgs.categoryName, product, modalityType)
        }
    }

    /** A coupon of a product row was acted on: reported on the search's coupon page. */
    fun sendCouponAnalytics(
        searchTerm: String,
        searchType: Int,
        cartProduct: CartProduct?,
        itemPosition: Int,
        action: ProductCouponAnalyticAction?,
        productSearchId: String?
    ) {
        if (cartProduct == null || action == null) return
        val page = when {
            isFromShoppingList -> CouponPage.ProductSearchShoppingList
            intentArgs.categoryName != null -> CouponPage.CategorySearch(intentArgs.categoryName.orEmpty())
            else -> CouponPage.ProductInternalSearch
        }
        productCouponAnalyticActionManager.sendAnalyticEvent(
            page,
            action,
            cartProduct,
            getProductAnalytic(searchType, searchTerm, cartProduct, itemPosition, productSearchId, intentArgs.orderId, false),
            itemPosition
        )
    }

    fun sendEspotTappedAnalytics(espot: Espot) {
        searchAnalyticsWrapper.onEspotTappedScenario(espot)
    }

    companion object {
        private const val MIN_SEARCH_TERM_LENGTH = 3
        /** A longer query gets the long-query message instead of suggestions. */
        private const val MAX_SEARCH_TERM_LENGTH = 100
        private const val RELATED_TAG_ITEM_TYPE = 7
    }
}
