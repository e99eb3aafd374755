/*
 * Manages in-store search history and predictive suggestions. It collects map states from
 * MapStateChanger and sends each search-related one to a history refresh, a predictive search or a
 * history write. Predictive terms go through a MutableStateFlow that is debounced, mapped to
 * suggestions and exposed as LiveData. The isLongQuery flag is set before each term update and
 * read when the mapping runs. No map state reaches these handlers until startObservingForStates
 * has been called.
 */
package com.taltelin.mobile.instore.map.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.commons.domains.EmpathySuggestions
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.interactors.StoreProductSearchManager
import com.taltelin.mobile.search.analytics.SearchAnalyticsEvent
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.model.EmpathyPredictiveSearchData
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.model.toSearchItems
import com.taltelin.mobile.search.repository.ProductSearchHistoryRepository
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * View model for managing in store product search history and predictive search data.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class InStoreSearchHistoryViewModel @Inject constructor(
    internal val storeProductSearchManager: StoreProductSearchManager,
    private val mapStateChanger: MapStateChanger,
    private val productSearchHistoryRepository: ProductSearchHistoryRepository,
    private val telemeter: Telemeter
) : ViewModel() {

    private val _searchHistory = MutableLiveData<List<SearchItem>>()
    val searchHistory: LiveData<List<SearchItem>> = _searchHistory

    private val _isLongQuery = MutableLiveData(false)
    val isLongQuery: LiveData<Boolean> = _isLongQuery

    /**
     * As a StateFlow, writing a value equal to the current one emits nothing, so an unchanged term
     * does not trigger another lookup.
     */
    private val previousPredictiveSearchTerm = MutableStateFlow("")

    /**
     * Lazy, so the flow is only built on first access; asLiveData collects it only while the
     * LiveData has active observers.
     */
    val empathyPredictiveSearchLiveData: LiveData<EmpathyPredictiveSearchData> by lazy {
        previousPredictiveSearchTerm.debounce {
            storeProductSearchManager.getEmpathySuggestionsDelay()
        }.mapLatest { query ->
            val searchTerm = query.takeIf { it.length >= MIN_SEARCH_TERM_LENGTH }

            // The flag is read after the debounce, so it reflects the latest performEmpathySearch
            // call; a null or true value gives an empty suggestion list without calling the
            // manager.
            if (isLongQuery.value != false) {
                EmpathyPredictiveSearchData(
                    EmpathySuggestions().toSearchItems(), 0, searchTerm.orEmpty()
                )
            } else {
                // Terms shorter than MIN_SEARCH_TERM_LENGTH arrive as null; for example, "ab"
                // gives a null searchTerm.
                storeProductSearchManager.getSearchSuggestions(
                    searchTerm
                )
            }
        }.asLiveData()
    }

    /**
     * Collects the states emitted by [MapStateChanger] and reacts to the search related ones.
     */
    fun startObservingForStates() {
        viewModelScope.launch {
            mapStateChanger.mapStateFlow.collect { mapState ->
                when (mapState) {
                    is MapStateChanger.MapState.InitiateSearch -> {
                        sendUpdatedSearchHistory()
                        // Clears the long-query flag and pushes an empty term, which always passes
                        // the length check in performEmpathySearch.
                        performEmpathySearch(isInValidSearchTerm = false)
                    }
                    is MapStateChanger.MapState.EmpathySearch -> {
                        performEmpathySearch(mapState.searchString, mapState.isValidSearchTerm)
                    }
                    is MapStateChanger.MapState.PerformSearch -> {
                        updateProductSearchHistory(mapState.searchTerm)
                    }
                    else -> {
                        // other MapState values are ignored here.
                    }
                }
            }
        }
    }

    internal fun sendUpdatedSearchHistory() {
        // postValue lets this be called off the main thread.
        _searchHistory.postValue(
            productSearchHistoryRepository.getAllPreviousSearches().toSearchItems()
        )
    }

    internal fun updateProductSearchHistory(searchTerm: String?) {
        // A null term is stored as an empty string.
        productSearchHistoryRepository.addPreviousSearch(searchTerm.orEmpty())
    }

    internal fun performEmpathySearch(searchTerm: String = "", isInValidSearchTerm: Boolean) {
        // Set before the term is written, so the debounced mapping sees the matching flag; setting
        // value directly requires the main thread.
        _isLongQuery.value = isInValidSearchTerm

        // The check compares the untrimmed input with the stored trimmed term. For example, "milk
        // " against stored "milk" passes, but the trimmed write equals the stored value and emits
        // nothing.
        if (!isInValidSearchTerm && (
            searchTerm.length < MIN_SEARCH_TERM_LENGTH ||
                previousPredictiveSearchTerm.value != searchTerm
            )
        ) {
            previousPredictiveSearchTerm.value = searchTerm.trim()
        }
    }

    /**
     * Perform product search with search term and param
     */
    fun performProductSearch(searchTerm: String, empathyClickEvent: EmpathyClickEvent?) {
        // The search is routed through the map state, so it returns as PerformSearch, and the
        // observer saves the term to history.
        mapStateChanger.updateMapState(
            MapStateChanger.MapState.PerformSearch(
                searchTerm,
                empathyClickEvent
            )
        )
    }

    /**
     * Delegate call to repository to delete all previous searches.
     */
    fun clearDeepSearchHistory() {
        productSearchHistoryRepository.clearPreviousSearches()
        // Re-posting after the clear gives observers the now-empty history.
        sendUpdatedSearchHistory()
    }

    fun sendClearAllAnalytics() {
        telemeter.record(SearchAnalyticsEvent.ClearPreviousSearchClicked)
    }

    companion object {
        // Minimum search term length to perform predictive search operation
        private const val MIN_SEARCH_TERM_LENGTH = 3
    }
}
