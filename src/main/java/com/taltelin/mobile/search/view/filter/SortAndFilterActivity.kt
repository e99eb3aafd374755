/*
 * Shows one scrolling list, made of a sort section followed by five filter sections, all merged
 * into a single RecyclerView adapter and driven by SortAndFilterViewModel. Each tap on a sort or
 * filter option changes the view model's choice, and the view model then fetches the filters still
 * offered. The observer then pushes the offered and chosen options into each section. Apply hands
 * the choice back through filtersAppliedLiveData, and its observer sets it as the activity result
 * and finishes.
 */
package com.taltelin.mobile.search.view.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.commons.service.Brand
import com.taltelin.mobile.commons.service.Diet
import com.taltelin.mobile.commons.service.FilterFacet
import com.taltelin.mobile.commons.service.MoreOptions
import com.taltelin.mobile.commons.service.Nutrition
import com.taltelin.mobile.commons.service.WaysToShop
import com.taltelin.mobile.search.model.SortItem
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.ActivitySortAndFilterBinding
import com.taltelin.mobile.search.view.filter.adapter.FilterSelectionListAdapter
import com.taltelin.mobile.search.view.filter.adapter.SortByAndHeaderAdapter
import com.taltelin.mobile.search.view.filter.component.MergedRecyclerViewAdapter
import com.taltelin.mobile.search.view.filter.model.SortAndFilterActivityArgs
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * Sorts and filters the results of a search: the sort order, then the brands, nutrition, diets,
 * more options and ways to shop that the search offers. Apply returns the choice to the search
 * screen as [EXTRA_SORT_AND_FILTER_DATA]; reset clears it.
 */
class SortAndFilterActivity :
    ViewBindingNavigationActivity<ActivitySortAndFilterBinding>(ActivitySortAndFilterBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SortAndFilterViewModel by viewModels { viewModelFactory }

    /**
     * Joins the sections into one adapter. Click positions are positions in this merged list and
     * must be converted with getLocalPosition before indexing a section.
     */
    private val mergedAdapter = MergedRecyclerViewAdapter()
    /**
     * Built in onCreate, because its title and checked sort depend on the intent arguments.
     */
    private lateinit var sortAdapter: SortByAndHeaderAdapter
    /**
     * The filter sections are lazy because filterAdapter calls getString, which needs the
     * activity's resources. They are first built when onCreate adds them to the merged adapter.
     */
    private val brandAdapter by lazy { filterAdapter(R.string.search10_filter_brands) { it: Brand -> viewModel.toggleBrand(it) } }
    private val nutritionAdapter by lazy { filterAdapter(R.string.search10_filter_nutrition) { it: Nutrition -> viewModel.toggleNutrition(it) } }
    private val dietAdapter by lazy { filterAdapter(R.string.search10_filter_diets) { it: Diet -> viewModel.toggleDiet(it) } }
    private val moreOptionsAdapter by lazy {
        filterAdapter(R.string.search10_filter_more_options) { it: MoreOptions -> viewModel.toggleMoreOptions(it) }
    }
    private val waysToShopAdapter by lazy {
        // Only this section is flagged as the ways-to-shop filter.
        filterAdapter(R.string.search10_filter_ways_to_shop, true) { it: WaysToShop -> viewModel.toggleWaysToShop(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = SortAndFilterActivityArgs.fromIntent(intent)
        // Without arguments there is no search to filter, so the activity closes before any view
        // is set up.
        if (args == null) {
            finish()
            return
        }
        // The view model survives recreation with the customer's current choices. Calling init
        // again would overwrite them with the launch arguments and refetch.
        if (savedInstanceState == null) {
            viewModel.init(args)
        }
        // The header shows the category name when there is one, otherwise the search term. The
        // checked sort starts from the view model's choice, or relevance when none is set.
        sortAdapter = SortByAndHeaderAdapter(
            args.categoryName ?: args.searchTerm,
            ::onSortChecked,
            viewModel.sortAndFilterData.sortItem ?: SortItem.relevance
        )
        // The order of this list is the order of the sections on screen, and also the order
        // getLocalPosition maps positions against.
        listOf(sortAdapter, brandAdapter, nutritionAdapter, dietAdapter, moreOptionsAdapter, waysToShopAdapter)
            .forEach { mergedAdapter.addAdapter(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mergedAdapter
        binding.applyButton.setText(R.string.search10_filter_apply)
        binding.resetButton.setText(R.string.search10_filter_reset)
        // Apply only posts the choice. The filtersAppliedLiveData observer below returns it and
        // closes the screen.
        binding.applyButton.setOnClickListener { viewModel.applyFilters() }
        binding.resetButton.setOnClickListener {
            viewModel.resetFilters()
            // The view model's reset does not touch the sort section, so it is set back to
            // relevance and redrawn here.
            sortAdapter.setSortItem(SortItem.relevance)
            sortAdapter.notifyDataSetChanged()
        }
        viewModel.relevantFiltersLiveData.observe(this) { state ->
            binding.applyButton.isEnabled = state !is ViewState.Loading
            state.successDataOrNull()?.let { filters ->
                val chosen = viewModel.sortAndFilterData
                // Each section gets the options the search still offers together with the options
                // already chosen.
                brandAdapter.updateData(filters.brands, chosen.brands)
                nutritionAdapter.updateData(filters.nutritions, chosen.nutritions)
                dietAdapter.updateData(filters.diets, chosen.diets)
                moreOptionsAdapter.updateData(filters.moreOptions, chosen.moreOptions)
                waysToShopAdapter.updateData(filters.waysToShop, chosen.waysToShop)
            }
        }
        viewModel.filtersAppliedLiveData.observe(this) { sortAndFilterData ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SORT_AND_FILTER_DATA, sortAndFilterData))
            finish()
        }
    }

    private fun onSortChecked(checkedId: Int) {
        // Any id other than the alphabetical button means relevance. A repeated tap on the sort
        // already chosen, for example alphabetical while alphabetical is set, fetches nothing.
        val sortItem = if (checkedId == R.id.alphabetical) SortItem.alphabetic else SortItem.relevance
        if (sortItem != viewModel.sortAndFilterData.sortItem) {
            viewModel.applySortItem(sortItem)
            sortAdapter.setSortItem(sortItem)
        }
    }

    /** A filter section whose option taps toggle the tapped option. */
    private fun <T : FilterFacet> filterAdapter(
        headerTitle: Int,
        isWaysToShop: Boolean = false,
        onToggle: (T) -> Unit
    ): FilterSelectionListAdapter<T> {
        // Declared before it is assigned so the click lambda can refer to the adapter it is passed
        // to. The click only runs after the adapter has been assigned.
        lateinit var adapter: FilterSelectionListAdapter<T>
        adapter = FilterSelectionListAdapter(
            handleItemClick = { position ->
                adapter.getFilterOptionAt(mergedAdapter.getLocalPosition(position))?.let(onToggle)
            },
            headerTitle = getString(headerTitle),
            isWaysToShopFilter = isWaysToShop
        )
        return adapter
    }

    companion object {
        /** The [SortAndFilterData] chosen, in the result intent. */
        const val EXTRA_SORT_AND_FILTER_DATA = "EXTRA_SORT_AND_FILTER_DATA"
    }
}
