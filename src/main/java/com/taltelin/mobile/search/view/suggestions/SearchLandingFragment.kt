/*
 * Builds the search landing screen: a child categories fragment, a list of predictive suggestions
 * and recent searches, and a message for when a term gets no suggestions. All state lives in a
 * BaseSearchViewModel scoped to the host activity, so the injected factory must be set before
 * onCreate first reads it. onCreate copies the intent arguments from the view model and adds the
 * categories fragment. onViewCreated then routes suggestion updates into the adapter and the
 * no-results views, and the long-query flag hides those views and shows an error. Taps on items go
 * back through the view model, which updates the search bar and records the click.
 */
package com.taltelin.mobile.search.view.suggestions

import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltelin.mobile.search.model.toSearchItems
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.category.ProductSearchCategoriesFragment
import com.taltelin.mobile.search.view.databinding.FragmentSearchLandingBinding
import com.taltelin.mobile.search.view.model.SearchIntentArgs
import com.taltelin.mobile.search.view.searchresult.BaseSearchViewModel
import com.taltelin.mobile.search.view.suggestions.adapter.SearchResultItemAdapter
import com.taltelin.mobile.search.view.util.addLink
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.setText
import com.taltelin.mobile.ui.util.GUIUtil

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * This fragment displays the search suggestions
 */
class SearchLandingFragment :
    ViewBindingFragment<FragmentSearchLandingBinding>(FragmentSearchLandingBinding::inflate) {

    private lateinit var searchResultItemAdapter: SearchResultItemAdapter
    /**
     * Holds defaults only until onCreate replaces them with the view model's arguments.
     */
    private var intentArgs: SearchIntentArgs = SearchIntentArgs()
    /**
     * Last term taken from a suggestion update outside a long query; onItemClick sends it as the
     * query the click came from.
     */
    private var searchTerm: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access with the activity as owner, which is when viewModelFactory is
     * read.
     */
    private val viewModel: BaseSearchViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentArgs = viewModel.intentArgs
        addProductSearchCategoriesFragment()
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again for each view; taps call onItemClick and the clear-all header calls
        // clearPreviousSearches.
        searchResultItemAdapter = SearchResultItemAdapter(::onItemClick, ::clearPreviousSearches)

        viewModel.empathyPredictiveSearchLiveData.observe(
            viewLifecycleOwner
        ) { searchItems ->
            if (viewModel.isLongQuery.value == false) {
                // Runs only when isLongQuery is explicitly false, so a null or true value leaves
                // searchTerm and the no-results views unchanged, but the suggestions still reach
                // the adapter.
                searchTerm = searchItems.searchTerm
                // noResultFromEmpathy fills shouldShowResults, so true shows the message and sends
                // the error analytics.
                handleNoSearchResponse(
                    searchItems.searchTerm,
                    searchItems.noResultFromEmpathy()
                )
            }
            searchResultItemAdapter.updateSuggestions(searchItems)
        }

        observeLongSearchQueries()

        searchResultItemAdapter.updateHistoryData(viewModel.deepSearchHistory.toSearchItems())

        with(binding.searchItems) {
            layoutManager = LinearLayoutManager(context)
            adapter = searchResultItemAdapter
        }
        searchResultItemAdapter.notifyDataSetChanged()
        // Any scroll of the page hides the soft keyboard.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                GUIUtil.hideSoftKeyboard(v)
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // Refresh the recent searches when coming back to this screen.
        searchResultItemAdapter.updateHistoryData(viewModel.deepSearchHistory.toSearchItems())
    }

    /***
     * Function to show or hide the long query views
     */
    private fun observeLongSearchQueries() {
        // Turning the flag off does not bring the no-results views back; the next suggestion
        // update works out their visibility again.
        viewModel.isLongQuery.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                binding.predictiveSearchNoResults.visibility = View.GONE
                binding.predictiveSearchNoResultsHeader.visibility = View.GONE
            }
            binding.longQueryErrorMessage.queryErrorMessage.visibility =
                if (enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * This function adds the product search categories fragment
     */
    private fun addProductSearchCategoriesFragment() {
        val fragment = ProductSearchCategoriesFragment.build(
            sourceView = intentArgs.sourceView,
            fulfillmentType = intentArgs.fulfillmentType,
            divNumber = viewModel.divNumber,
            storeNumber = viewModel.storeNumber,
            modalityType = intentArgs.modalityType,
            orderId = intentArgs.orderId
        )

        // replace swaps out whatever fragment is already in the container instead of stacking a
        // second one, so a repeated onCreate does not add a duplicate.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.categoriesFragmentContainer,
                fragment,
                "CategoryFilterFragment"
            ).commit()
    }

    /**
     * This function hides or shows the no search result section
     * @param searchTerm the string user has typed in the search box
     * @param shouldShowResults the boolean suggesting if the results should be shown or not
     */
    @Suppress("LongMethod", "UnsafeCallOnNullableType")
    private fun handleNoSearchResponse(searchTerm: String, shouldShowResults: Boolean = true) {
        // addLink is given the quoted term, and tapping the link runs onItemClick with the bare
        // term.
        val boldedSearchTerm = "\"$searchTerm\""
        // For example, if shouldShowResults is true, the term is "milk" and isLongQuery is false,
        // the views show; an empty term or a null or true flag hides them.
        val isVisible = shouldShowResults && searchTerm.isNotEmpty() &&
            viewModel.isLongQuery.value == false
        binding.predictiveSearchNoResults.run {
            setText(
                R.string.home_no_empathy_suggestion_results,
                searchTerm
            )
            visibility = if (isVisible) View.VISIBLE else View.GONE
            this.addLink(boldedSearchTerm) {
                onItemClick(searchTerm)
            }
        }
        binding.predictiveSearchNoResultsHeader.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        // The alert analytics fire whenever shouldShowResults is true, even if the message stays
        // hidden because the term is empty or the query is long.
        if (shouldShowResults) {
            viewModel.sendEmpathyErrorDisplayAlertAnalytics()
        }
    }

    /**
     * @param itemSearchTerm search term of the clicked item
     * @param searchItemType type of the clicked item
     * @param itemIndex position of the clicked item
     */
    private fun onItemClick(
        itemSearchTerm: String,
        searchItemType: Int? = null,
        itemIndex: Int? = null
    ) {
        // A null type falls back to 2 here, as for a link tap, which passes only the term.
        viewModel.updateSearchBarText(SearchItem(itemSearchTerm, searchItemType ?: 2))
        // The click event gets the raw type, which may be null, plus the term the suggestions were
        // last shown for.
        viewModel.setEmpathyClickEvent(itemSearchTerm, searchItemType, itemIndex, searchTerm)
    }

    /**
     * This function gets called from the adapter when
     * clear all button on the recent searches header is clicked
     */
    private fun clearPreviousSearches() {
        // History is cleared first and then reloaded so the adapter shows the emptied list.
        viewModel.clearDeepSearchHistory()
        searchResultItemAdapter.updateHistoryData(viewModel.deepSearchHistory.toSearchItems())
        viewModel.sendClearAllAnalytics()
    }

    companion object {
        @JvmStatic
        fun build(): SearchLandingFragment {
            return SearchLandingFragment()
        }
        const val TAG = "SearchLandingFragment"
    }
}
