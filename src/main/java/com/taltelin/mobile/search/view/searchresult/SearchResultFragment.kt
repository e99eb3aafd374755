/*
 * Search-results screen that hands most of its base-class hooks straight to a BaseSearchViewModel
 * scoped to the host activity, so scroll position, layout-manager state and filter data outlive
 * this fragment's view. In onViewCreated it subscribes to view-model streams that drive the
 * product adapter and list: deep search results, pagination failures, cart and list quantity
 * updates, authentication changes, scroll-to-top requests and filter results. Add-to-cart or
 * add-to-list taps go through actionButtonClicked, which either forwards to the view model at once
 * or first shows a create-list dialog and adds the product only after the user confirms. It also
 * embeds a related-tags child fragment and, when the modality drawer is visible, reserves bottom
 * space for it.
 */
package com.taltelin.mobile.search.view.searchresult

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.search.analytics.util.observeForChange
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.model.SearchPageType
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.relatedTags.RelatedTagsFragment
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class SearchResultFragment : AbstractSearchResultFragment() {

    /**
     * activityViewModels resolves the instance from the host activity's store, so other fragments
     * in that activity share it and it survives this fragment's view being destroyed and
     * recreated.
     */
    private val viewModel: BaseSearchViewModel by activityViewModels { viewModelFactory }

    /**
     * Created once per fragment instance on first use and then reused for every tap, which is why
     * actionButtonClicked checks isAdded before showing it.
     */
    val createNewShoppingListFragment by lazy {
        CreateNewShoppingListFragment.getAddListInstance()
    }

    /**
     * The what's-next position is read from the activity-scoped view model, so it survives view
     * recreation.
     */
    override fun restoreWhatsNextPosition(): Int =
        viewModel.whatsNextPosition

    override fun saveWhatsNextPosition(position: Int) {
        viewModel.whatsNextPosition = position
    }

    /**
     * Stored in the view model so the list's scroll state can be restored when the view is
     * rebuilt.
     */
    override fun setLayoutManagerState(layoutManagerState: Parcelable?) {
        viewModel.layoutManagerState = layoutManagerState
    }

    override fun getLayoutManagerState(): Parcelable? = viewModel.layoutManagerState

    override fun sendZeroResultsAnalytic(usageContext: String) {
        viewModel.sendUserEngagementAnalytics(
            usageContext = usageContext
        )
    }

    override fun sendSearchErrorAnalytics(
        searchErrorData: SearchErrorData?,
        errorMessage: String
    ) {
        viewModel.sendSearchErrorAnalytics(
            searchErrorData,
            errorMessage
        )
    }

    override fun sendViewProductAnalytics(
        fromViewOptions: Boolean,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        searchType: Int,
        searchTerm: String
    ) {
        viewModel.sendViewProductAnalytics(
            fromViewOptions,
            product,
            itemPosition,
            productSearchId,
            searchType,
            searchTerm
        )
    }

    override fun getModalityType() = viewModel.getModalityType()

    override fun sendMaxQtyReachedAnalytics(searchType: Int) {
        viewModel.sendMaxQtyReachedAnalytics(searchType)
    }

    override fun fetchSelectedWaysToShopFilterAsActiveModality() =
        viewModel.fetchSelectedWaysToShopFilterAsActiveModality()

    override fun updateCartAndListQuantities(cartProducts: List<CartProduct>) {
        viewModel.updateCartAndListQuantities(cartProducts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sort and filter data and related tags are read as snapshots when each result arrives.
        // relatedTagsAvailable is true only if at least one tag is selected: tags [a unselected, b
        // selected] gives true, while a null list or null tags end the chain in null, and null ==
        // true gives false.
        viewModel.deepSearchResultLiveData.observe(viewLifecycleOwner) { viewState ->
            handleDeepSearchResult(
                viewState = viewState,
                sortAndFilterData = viewModel.sortAndFilterLiveData.value,
                relatedTagsAvailable = viewModel.relatedTagsListLiveData
                    .value
                    ?.relatedTags
                    ?.filter { it.isSelected }
                    ?.isNotEmpty() == true
            )
        }

        viewModel.paginationFailedEvent.observe(viewLifecycleOwner) {
            handlePaginationFailure(it)
        }

        viewModel.updateCartAndListQuantitiesLiveData.observe(viewLifecycleOwner) {
            searchResultProductAdapter.updateData(it)
        }

        viewModel.authenticationChangeEvent.observe(viewLifecycleOwner) {
            searchResultProductAdapter.setAuthenticated(it)
        }

        viewModel.updateCartAndListQtyEvent.observe(viewLifecycleOwner) {
            refreshCartAndListQuantity()
        }

        viewModel.scrollSearchResultsToTopEvent.observe(viewLifecycleOwner) {
            // The safe call skips scrolling when no layout manager is attached yet.
            binding.searchResultsView.layoutManager?.scrollToPosition(0)
        }

        viewModel.resultsFilteredLiveEvent.observe(viewLifecycleOwner) {
            // Comparing with true lets both false and null emissions pass without refreshing the
            // what's-next data.
            if (it == true) {
                searchResultProductAdapter.updateWhatsNextData()
                updateWhatsNext(true)
            }
        }

        // The header observer is registered only when the modality drawer is shown; for a non-null
        // header value, checkForMapState runs before the search is redone with that value.
        if (getIntentArgs().isModalityDrawerVisible) {
            viewModel.lafHeaderUpdatedLiveData.observeForChange(viewLifecycleOwner) {
                it?.let {
                    viewModel.checkForMapState()
                    viewModel.performSearchOnLAFHeaderUpdate(it)
                }
            }
        }

        if (viewModel.shouldAddRelatedTagsFragment()) {
            addRelatedTagsFragment()
        }

        adjustBottomMarginBasedOnModalityDrawer()
    }

    private fun addRelatedTagsFragment() {
        // Skipped on ESPOT_SEARCH pages. The lookup by tag stops a second copy being added when
        // onViewCreated runs again while the child fragment manager still holds the first one.
        if (getIntentArgs().searchPageType != SearchPageType.ESPOT_SEARCH &&
            (
                    childFragmentManager.findFragmentByTag("RelatedFragment")
                            as RelatedTagsFragment?) == null
        ) {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.related_tags_container,
                RelatedTagsFragment.buildRelatedTagsFragment(),
                "RelatedFragment"
            )
            // commit() schedules the transaction instead of running it immediately, so the child
            // fragment is not attached yet when this method returns.
            fragmentTransaction.commit()
        }
    }

    override fun canFetchNextSetOfProducts() = viewModel.canFetchNextSetOfProducts()

    override fun performPaginatedSearch(basketType: BasketType) {
        viewModel.performPaginatedSearch(basketType)
    }

    override fun getFilterData() = viewModel.sortAndFilterLiveData.value

    // Keeps the current start/top/end margins and reserves bottom space for the modality drawer.
    private fun adjustBottomMarginBasedOnModalityDrawer() {
        // New FrameLayout params with MATCH_PARENT both ways replace the existing ones, so any
        // width, height or gravity on the old params is dropped. Margins taken from old params
        // that are not MarginLayoutParams fall back to 0. The bottom dimension is in pixels and is
        // rounded, so 80.4 becomes 80.
        if (getIntentArgs().isModalityDrawerVisible) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.setMargins(
                binding.searchResults.layoutParams
                    .takeIf { it is ViewGroup.MarginLayoutParams }
                    ?.let { MarginLayoutParamsCompat.getMarginStart(it as ViewGroup.MarginLayoutParams) }
                    ?: 0,
                (binding.searchResults.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0,
                binding.searchResults.layoutParams
                    .takeIf { it is ViewGroup.MarginLayoutParams }
                    ?.let { MarginLayoutParamsCompat.getMarginEnd(it as ViewGroup.MarginLayoutParams) }
                    ?: 0,
                resources.getDimension(R.dimen.kds_space_80).roundToInt()
            )
            binding.searchResults.layoutParams = layoutParams
        }
    }

    override fun actionButtonClicked(
        isRelatedTagSelected: Boolean,
        searchTerm: String,
        searchType: Int,
        product: CartProduct,
        itemAction: ItemAction,
        productSearchId: String?,
        itemPosition: Int,
        modalityType: ModalityType
    ) {
        // The coroutine is bound to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // A new list has to be created first; the product is added once the dialog is confirmed.
            if (viewModel.shouldListBeCreated(itemAction)) {
                // If the shared dialog is already showing, this tap does nothing.
                if (!createNewShoppingListFragment.isAdded) {
                    // The listener is replaced on each tap so that its callbacks use this tap's
                    // product, position and modality.
                    createNewShoppingListFragment.updateListener(
                        object : CreateNewShoppingListFragment.CreateDialogListener {
                            override fun onOkayClick() {
                                // isRelatedTagSelected is not passed on this path, so the default
                                // false is used.
                                addProductAction(
                                    searchTerm,
                                    searchType,
                                    product,
                                    itemAction,
                                    productSearchId,
                                    itemPosition,
                                    modalityType
                                )
                                createNewShoppingListFragment.onDismissDialog()
                            }

                            override fun onCancelClick() {
                                // Refreshing resets the tapped control to the stored cart and list
                                // counts, since no product was added.
                                refreshCartAndListQuantity()
                            }
                        }
                    )
                    createNewShoppingListFragment
                        .show(
                            parentFragmentManager,
                            "ShoppingListFragment"
                        )
                }
            } else {
                addProductAction(
                    searchTerm,
                    searchType,
                    product,
                    itemAction,
                    productSearchId,
                    itemPosition,
                    modalityType,
                    isRelatedTagSelected
                )
            }
        }
    }

    /**
     * Builds the analytics payload before handing the action to the view model. The five-argument
     * getProductAnalytic call works because orderId and isListItemClick take the defaults declared
     * on the base method.
     */
    fun addProductAction(
        searchTerm: String,
        searchType: Int,
        product: CartProduct,
        itemAction: ItemAction,
        productSearchId: String?,
        itemPosition: Int,
        modalityType: ModalityType,
        isRelatedTagSelected: Boolean = false
    ) {
        viewModel.addProductAction(
            product,
            itemPosition,
            productSearchId,
            getProductAnalytic(
                searchTerm,
                searchType,
                product,
                itemPosition,
                productSearchId
            ),
            itemAction = itemAction,
            modalityType = modalityType,
            isRelatedTagSelected = isRelatedTagSelected
        )
    }

    /**
     * The view model expects searchType before searchTerm, so the two are swapped relative to this
     * override's parameter order.
     */
    override fun getProductAnalytic(
        searchTerm: String,
        searchType: Int,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        orderId: String?,
        isListItemClick: Boolean
    ) = viewModel.getProductAnalytic(
            searchType,
            searchTerm,
            product,
            itemPosition,
            productSearchId,
            orderId,
            isListItemClick
        )

    override fun sendSubcomLimitAnalytics(
        searchType: Int,
        product: CartProduct,
        modalityType: ModalityType
    ) {
        viewModel.sendSubcomLimitAnalytics(searchType, product, modalityType)
    }

    /**
     * Clearing first means the deep search runs without the old sort and filter values;
     * filterReset = true marks the search as a reset.
     */
    override fun onClearFilters() {
        viewModel.clearSortAndFilterData()
        viewModel.performDeepSearchOnFilterChange(filterReset = true)
    }

    override fun onPartialResultClick(searchTermPosition: Int) {
        // Sort and filter data are cleared so the partial-result search starts unfiltered.
        viewModel.clearSortAndFilterData()
        viewModel.performPartialResultsSearch(searchTermPosition)
    }

    override fun sendCouponAnalytics(
        searchTerm: String,
        searchType: Int,
        cartProduct: CartProduct?,
        itemPosition: Int,
        action: ProductCouponAnalyticAction?,
        productSearchId: String?
    ) {
        viewModel.sendCouponAnalytics(
            searchTerm,
            searchType,
            cartProduct,
            itemPosition,
            action,
            productSearchId
        )
    }

    override fun whatsNextSuggestions(): List<SearchItem> =
        viewModel.getWhatsNextSuggestionsForCarousal()

    override fun shouldAddWhatsNextCarousel(): Boolean {
        return viewModel.shouldAddWhatsNextCarousel()
    }

    override fun performSearchFromWhatsNext(searchTerm: String, itemIndex: Int) {
        // The click event and the SearchItem sent to the search bar both use search type 5.
        // searchTerm is passed to setEmpathyClickEvent twice, once for each of two parameters.
        viewModel.setEmpathyClickEvent(searchTerm, 5, itemIndex, searchTerm)
        viewModel
            .updateSearchBarText(
                SearchItem(searchTerm, 5)
            )
    }

    /**
     * Tells the base class whether the what's-next carousel needs rebuilding. The value is held in
     * the view model, and updateWhatsNext sets it.
     */
    override fun shouldUpdateWhatsNext() = viewModel.shouldUpdateWhatsNext

    override fun updateWhatsNext(updateWhatsNext: Boolean) {
        viewModel.updateWhatsNext(updateWhatsNext)
    }

    /**
     * Intent arguments are read from the view model, so they match what the activity passed in and
     * stay the same when the view is recreated.
     */
    override fun getIntentArgs() = viewModel.intentArgs

    override fun isSpellCheckEnabled() = viewModel.isSpellCheckEnabled()

    override fun getDivNumber(): String? = viewModel.divNumber

    override fun getStoreNumber(): String? = viewModel.storeNumber

    override fun sendEspotTappedAnalytics(espot: Espot) {
        viewModel.sendEspotTappedAnalytics(espot)
    }

    companion object {
        const val TAG = "BaseSearchResultFragment"
        const val PDP_ACTIVITY_REQUEST_CODE = 2

        /**
         * Creates a new instance with no arguments. Its state comes from the activity-scoped view
         * model, not from a Bundle.
         */
        fun build():
            SearchResultFragment = SearchResultFragment()
    }
}
