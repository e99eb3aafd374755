package com.taltelin.mobile.search.view.searchresult

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTagSuggestions
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.analytics.SearchAnalyticsEvent
import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.analytics.util.AnalyticsUtil.toPredictiveOption
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.EmpathyPredictiveSearchData
import com.taltelin.mobile.search.model.PredictiveSearchRequest
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.repository.ProductSearchHistoryRepository
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.search.view.model.SearchIntentArgs
import com.taltelin.mobile.search.view.util.SearchValidator
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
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
        viewModelScope.launch {
            val sortAndFilterData = sortAndFilterLiveData.value
            val request = DeepSearchRequest(
                searchTerm = searchTerm,
                sortItem = sortAndFilterData?.sortItem,
                sortTypeQuery = sortAndFilterData?.sortItem?.searchQuery,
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
        val select = !tag.isSelected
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

    companion object {
        private const val MIN_SEARCH_TERM_LENGTH = 3
        /** A longer query gets the long-query message instead of suggestions. */
        private const val MAX_SEARCH_TERM_LENGTH = 100
        private const val RELATED_TAG_ITEM_TYPE = 7
    }
}
