/*
 * Hosts product search. The toolbar SearchView feeds a BaseSearchViewModel, which runs deep
 * searches and pushes picked terms back through searchBarText, while two fragment containers
 * switch between the landing fragment and the results fragment. Launch arguments are read once
 * from the intent, with an empty Args as the default, and seed the view model in onCreate before
 * the views are wired. A first launch either submits a term into the search bar, which then
 * searches through the query listener, or searches a category directly. The sort and filter item
 * makes a round trip through SortAndFilterActivity, and the companion builds launch intents from
 * deep-link parameters.
 */
package com.taltelin.mobile.search.view.searchresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.home.modality.selector.launcher.ModalityCardListener
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.action.SearchResultAction
import com.taltelin.mobile.search.view.databinding.BaseSearchActivityBinding
import com.taltelin.mobile.search.view.espot.EspotSearchActivity
import com.taltelin.mobile.search.view.filter.SortAndFilterActivity
import com.taltelin.mobile.search.view.model.SearchIntentArgs
import com.taltelin.mobile.search.view.suggestions.SearchLandingFragment
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The product search screen: the search bar in the toolbar, the suggestions and categories
 * ([SearchLandingFragment]) while no search has run, and the results ([SearchResultFragment]) of
 * the submitted term. Opened from the toolbar, the shopping list, a department or a deep link.
 */
class BaseSearchActivity :
    ViewBindingNavigationActivity<BaseSearchActivityBinding>(BaseSearchActivityBindingInflater),
    ModalityCardListener {

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var inStoreComponentUtils: InStoreComponentUtils

    @Inject
    lateinit var userManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var preferencesManager: TaltelinPreferencesManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var searchResultAction: SearchResultAction

    /**
     * The injected factory is passed as a lambda, so it is read at first access, after injection.
     */
    private val viewModel: BaseSearchViewModel by ViewModelLazy(
        BaseSearchViewModel::class,
        BaseSearchActivityViewModelStoreProducer(this),
        { viewModelFactory }
    )

    /**
     * An intent without arguments yields Args(): a plain search with nothing preset.
     */
    private val args: Args by lazy {
        intent.getParcelableExtra(EXTRA_ARGS) ?: Args()
    }

    /**
     * A taxonomy id counts the same as a category id, as it does in toSearchIntentArgs.
     */
    private val isCategorySearch: Boolean
        get() = args.categoryId != null || args.taxonomyId != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called on every onCreate, recreation included.
        viewModel.init(args.toSearchIntentArgs(), args.divNumber, args.storeNumber)
        setUpAppBar()
        setUpSearchBar()
        observeSearch()
        // Only on first creation. After recreation the fragment manager restores the fragments,
        // and the launch search is not run again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.categoriesFragmentContainer.id,
                    SearchLandingFragment.build(),
                    SearchLandingFragment.TAG
                )
                .commit()
            if (args.searchTerm != null) {
                // Submitting true goes through onQueryTextSubmit, so a term launch takes the same
                // path as a typed search.
                binding.toolbarSearchItem.searchView.setQuery(args.searchTerm, true)
            } else if (isCategorySearch) {
                showResults()
                // The category name, else the taxonomy name, else an empty string is the search
                // text.
                viewModel.performDeepSearch(args.categoryName ?: args.taxonomyName.orEmpty())
            }
        }
    }

    private fun setUpAppBar() {
        // When the params have no AppBarLayout behavior, a new one is made and set, so the drag
        // callback has a behavior to attach to.
        val params = binding.appBarLayout.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
        val behavior = params?.behavior as? AppBarLayout.Behavior ?: AppBarLayout.Behavior().also {
            params?.behavior = it
        }
        behavior.setDragCallback(BaseSearchActivityNoDragCallback())
    }

    private fun setUpSearchBar() {
        val searchView = binding.toolbarSearchItem.searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The results container is shown before the search starts. isFromSuggestions false
                // marks a typed term.
                showResults()
                viewModel.performDeepSearch(query, isFromSuggestions = false)
                // Clearing focus means later setQuery calls do not bring the landing back through
                // onQueryTextChange unless the text is empty.
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Example: typing in the focused bar shows the landing again, and clearing the
                // text shows it whether or not the bar has focus.
                if (newText.isEmpty() || searchView.hasFocus()) {
                    showLanding()
                }
                // Every change, empty text included, reaches the view model.
                viewModel.onSearchTextChanged(newText)
                return true
            }
        })
        if (args.isSearchBarFocused) {
            // Opens the SearchView expanded and focused, for launches that have nothing to search
            // yet.
            searchView.isIconified = false
            searchView.requestFocus()
        }
        binding.toolbarSearchItem.searchScan.setOnClickListener {
            startActivity(searchResultAction.buildReadBarcodeIntent(this))
        }
    }

    private fun observeSearch() {
        // A picked suggestion, history item or carousel term is written into the bar and searched.
        viewModel.searchBarText.observe(this) { searchItem ->
            binding.toolbarSearchItem.searchView.setQuery(searchItem.term, false)
            // Runs after setQuery, which may have shown the landing through onQueryTextChange
            // while the bar had focus, so the results must be shown after it.
            showResults()
            viewModel.performDeepSearch(searchItem.term, isFromSuggestions = true)
            binding.toolbarSearchItem.searchView.clearFocus()
        }
        // Drives only the activity's own loading overlay from the search state.
        viewModel.deepSearchResultLiveData.observe(this) { viewState ->
            binding.loadingContainer.visibility =
                if (viewState is ViewState.Loading) View.VISIBLE else View.GONE
        }
    }

    /** Shows the results container in place of the suggestions. */
    private fun showResults() {
        binding.categoriesFragmentContainer.visibility = View.GONE
        binding.resultsFragmentContainer.visibility = View.VISIBLE
        // The tag lookup keeps a single results fragment, and later searches reuse it.
        if (supportFragmentManager.findFragmentByTag(SearchResultFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.resultsFragmentContainer.id, SearchResultFragment.build(), SearchResultFragment.TAG)
                .commit()
        }
    }

    private fun showLanding() {
        binding.categoriesFragmentContainer.visibility = View.VISIBLE
        binding.resultsFragmentContainer.visibility = View.GONE
    }

    /** The toolbar's sort and filter item: the sort and filter screen for the search shown. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added in code. Its id is what onOptionsItemSelected matches, and any other
        // item goes to the superclass.
        menu.add(Menu.NONE, R.id.menu_filter_badge, Menu.NONE, R.string.search_sort_and_filter)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_filter_badge) return super.onOptionsItemSelected(item)
        @Suppress("DEPRECATION")
        startActivityForResult(viewModel.sortAndFilterArgs().intent(this), REQUEST_SORT_AND_FILTER)
        return true
    }

    /** The sort and filters applied on the sort and filter screen: the search runs again with them. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen or missing data leaves the current search unchanged.
        if (requestCode == REQUEST_SORT_AND_FILTER && resultCode == RESULT_OK) {
            data?.getParcelableExtra<SortAndFilterData>(SortAndFilterActivity.EXTRA_SORT_AND_FILTER_DATA)
                ?.let(viewModel::applySortAndFilter)
        }
    }

    override fun onModalityCardClicked() {
        // Whether this is a category search is passed along with the fragment manager.
        searchResultAction.onModalityCardClicked(isCategorySearch, supportFragmentManager)
    }

    /**
     * The launch arguments of the search screen: where it was opened from, an optional term or
     * category to search right away, and the store of an order being modified.
     */
    @Parcelize
    data class Args(
        val sourceView: SourceView = SourceView.NONE,
        val isSearchBarFocused: Boolean = false,
        val taxonomyId: String? = null,
        val taxonomyName: String? = null,
        val categoryId: String? = null,
        val categoryName: String? = null,
        val isPrimaryCategory: Boolean = false,
        val fulfillmentType: FulfillmentType? = null,
        val divNumber: String? = null,
        val storeNumber: String? = null,
        val orderNumber: String? = null,
        val modalityType: ModalityType? = null,
        val searchTerm: String? = null
    ) : Parcelable {

        fun intent(context: Context): Intent =
            Intent(context, BaseSearchActivity::class.java).putExtra(EXTRA_ARGS, this)

        /**
         * Category fields take precedence over taxonomy fields. Example: categoryId "12" with
         * taxonomyId "7" gives categoryId "12". orderNumber becomes orderId.
         */
        internal fun toSearchIntentArgs() = SearchIntentArgs(
            fulfillmentType = fulfillmentType,
            categoryName = categoryName ?: taxonomyName,
            categoryId = categoryId ?: taxonomyId,
            orderId = orderNumber,
            modalityType = modalityType,
            sourceView = sourceView
        )
    }

    companion object {
        private const val EXTRA_ARGS = "BaseSearchActivity.Args"
        private const val REQUEST_SORT_AND_FILTER = 3
        private const val PARAM_CATEGORY = "categoryValue"
        private const val PARAM_QUERY = "query"
        private const val PARAM_ESPOT_ONLY = "espotOnly"
        private const val PARAM_ESPOT_NAME = "espotName"

        /** banner://departments/?categoryid={categoryValue}: the category's products. */
        @JvmStatic
        fun buildIntentForCategoryDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = parameterValues[PARAM_CATEGORY]?.takeIf { it.isNotBlank() }?.let {
            // A missing or blank category value gives null, so no intent.
            Args(categoryId = it).intent(context)
        }

        /** banner://search/?query=...: searches the term, or opens an empty search; an espot's link (espotOnly=true) shows the espot's products. */
        @JvmStatic
        fun buildSearchDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = parameterValues.takeIf { it[PARAM_ESPOT_ONLY] == "true" }?.let {
            // Only the exact value "true" for espotOnly opens the espot screen, with the whole
            // parameter map and an empty query when none is given. Otherwise, query "milk"
            // searches milk with the bar unfocused, and a missing or blank query opens an empty
            // search with the bar focused.
            EspotSearchActivity.buildIntent(context, it[PARAM_QUERY].orEmpty(), it, title = it[PARAM_ESPOT_NAME])
        } ?: Args(
            isSearchBarFocused = parameterValues[PARAM_QUERY].isNullOrBlank(),
            searchTerm = parameterValues[PARAM_QUERY]?.takeIf { it.isNotBlank() }
        ).intent(context)

        /** https://www.banner.com/search?query=...: the same as the app link. */
        @JvmStatic
        fun buildWebSearchDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = buildSearchDeepLinkIntent(context, identifier, parameterValues, sourceIntent)
    }
}
