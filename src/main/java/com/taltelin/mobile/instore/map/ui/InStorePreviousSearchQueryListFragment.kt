/*
 * Shows past in-store search terms and predictive suggestions in one list, and turns a tap on
 * either into a product search that carries an analytics click event. The adapter is built in
 * onCreate before the observers that feed it history and suggestion data are registered. It is
 * attached to the RecyclerView only in onViewCreated, once the view exists.
 */
package com.taltelin.mobile.instore.map.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.InStorePreviousSearchQueryListFragmentBinding
import com.taltelin.mobile.instore.map.models.InStoreSearchHistoryViewModel
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.analytics.util.AnalyticsUtil
import com.taltelin.mobile.search.view.suggestions.adapter.SearchResultItemAdapter
import com.taltelin.mobile.ui.ViewBindingFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import javax.inject.Inject

/**
 * Handles past search history and empathy search results for the in-store search.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class InStorePreviousSearchQueryListFragment :
    ViewBindingFragment<InStorePreviousSearchQueryListFragmentBinding> (
        InStorePreviousSearchQueryListFragmentBinding::inflate
    ) {

    /**
     * Custom adapter for displaying the visual layouts for both past history searches and empathy
     * search results.
     */
    lateinit var adapter: SearchResultItemAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first access in setUpObservers, so viewModelFactory must already be set
     * by then.
     */
    private val viewModel: InStoreSearchHistoryViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first lambda gets the tapped term, its predictive option and its position; the
        // second runs for the clear-all action. The adapter is created before setUpObservers
        // because those observers write into it.
        adapter = SearchResultItemAdapter(
            { itemSearchTerm, predictiveOption, itemIndex ->
                onItemClick(itemSearchTerm, predictiveOption, itemIndex)
            },
            this::clearPreviousSearches
        )

        setUpObservers()
        setSearchQueryObserver()
    }

    /**
     * The only shown caller omits originalSearchTerm, so it stays empty. predictiveOption is
     * converted through AnalyticsUtil only when non-null; otherwise the event gets null.
     */
    private fun onItemClick(
        itemSearchTerm: String,
        predictiveOption: Int? = null,
        itemIndex: Int? = null,
        originalSearchTerm: String = ""
    ) {
        // the search term being passed can be from empathy or from search history (past results)
        val emptyClickEvent = EmpathyClickEvent(
            itemSearchTerm,
            predictiveOption?.let { with(AnalyticsUtil) { it.toPredictiveOption() } },
            itemIndex,
            originalSearchTerm
        )
        viewModel.performProductSearch(
            itemSearchTerm,
            emptyClickEvent
        )
    }

    private fun setSearchQueryObserver() {
        // True shows the long-query error message and false hides it.
        viewModel.isLongQuery.observe(this) { isLongQuery ->
            binding.longQueryErrorMessage.queryErrorMessage.isVisible = isLongQuery
        }
    }

    private fun setUpObservers() {
        viewModel.searchHistory.observe(this) {
            adapter.updateHistoryData(it)
        }

        viewModel.empathyPredictiveSearchLiveData.observe(this) { alteredItems ->
            adapter.updateSuggestions(alteredItems)
        }

        // Called only after both observers above are registered.
        viewModel.startObservingForStates()
    }

    /**
     * This is responsible for clearing out the in-store search history for the customer
     */
    private fun clearPreviousSearches() {
        // History is cleared before the clear-all analytics event is sent.
        viewModel.clearDeepSearchHistory()

        viewModel.sendClearAllAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here rather than in onCreate because the binding exists only after the view is
        // inflated.
        binding.rvPreviousSearchQueries.adapter = adapter
    }
}
