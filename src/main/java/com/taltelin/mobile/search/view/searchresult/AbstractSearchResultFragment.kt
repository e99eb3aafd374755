/*
 * Runs a search results list: a RecyclerView backed by SearchResultProductAdapter, which calls
 * back into this fragment through its Host interface for product taps, cart actions, coupons,
 * espots and what's-next picks. Results come in from outside through handleDeepSearchResult and
 * handlePaginationFailure. A scroll listener asks the subclass for the next page, and the
 * isPaginating flag allows only one fetch at a time until one of those two calls clears it. The
 * adapter is rebuilt with each view, so the scroll state and the carousel row are handed to the
 * subclass in onDestroyView and put back on the next successful result. Analytics, quantities and
 * paging all go through abstract hooks that a subclass supplies.
 */
package com.taltelin.mobile.search.view.searchresult

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.action.SearchResultAction
import com.taltelin.mobile.search.view.databinding.FragmentSearchResultsViewBinding
import com.taltelin.mobile.search.view.model.SearchIntentArgs
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * The list of a search's results: products with espots among them, the empty and zero-result
 * rows, paging as the list nears its end, and the product page on a tap. What to search, the
 * analytics and the state that outlives the view come from the subclass's view model.
 */
abstract class AbstractSearchResultFragment :
    BaseFragment(R.layout.fragment_search_results_view),
    SearchResultProductAdapter.Host {

    /**
     * Changes a product's quantity when one of its buttons is pressed, before the subclass reports
     * the action.
     */
    @Inject
    lateinit var productManager: ProductManager

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    /**
     * Passed to the adapter, while the authenticated flag is read from
     * taltelinUserManagerComponent.
     */
    @Inject
    lateinit var userManagerComponent: TaltelinUserManagerComponent

    /**
     * Its hideStoreBasedFeatures value is read only when the adapter is built, so a change takes
     * effect with the next view.
     */
    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var abacus: Abacus

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used to build the product page intents and to open espot deep links.
     */
    @Inject
    override lateinit var searchResultAction: SearchResultAction

    /**
     * Non-null only between onViewCreated and onDestroyView. Outside that span, binding fails
     * through requireNotNull.
     */
    private var _binding: FragmentSearchResultsViewBinding? = null
    protected val binding: FragmentSearchResultsViewBinding
        get() = requireNotNull(_binding)

    /**
     * A new adapter is built in each onViewCreated. Reading this before the first view exists
     * throws, because it is lateinit.
     */
    lateinit var searchResultProductAdapter: SearchResultProductAdapter
        private set

    /** A page is being fetched; no second one is asked for until it comes. */
    private var isPaginating = false

    /**
     * These two keep the carousel row in the subclass so that it outlives this view. The value is
     * written in onDestroyView and after an add, and read back on a successful result.
     */
    abstract fun restoreWhatsNextPosition(): Int
    abstract fun saveWhatsNextPosition(position: Int)
    /**
     * The list's scroll state. It is stored in onDestroyView, applied once on the next successful
     * result, then set back to null.
     */
    abstract fun setLayoutManagerState(layoutManagerState: Parcelable?)
    abstract fun getLayoutManagerState(): Parcelable?
    abstract fun sendZeroResultsAnalytic(usageContext: String)
    abstract fun sendSearchErrorAnalytics(searchErrorData: SearchErrorData?, errorMessage: String)
    abstract fun sendViewProductAnalytics(
        fromViewOptions: Boolean,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        searchType: Int,
        searchTerm: String
    )
    abstract fun getModalityType(): ModalityType
    abstract fun sendMaxQtyReachedAnalytics(searchType: Int)
    abstract fun fetchSelectedWaysToShopFilterAsActiveModality(): ModalityType?
    abstract fun updateCartAndListQuantities(cartProducts: List<CartProduct>)
    /**
     * Checked on each downward scroll near the end. If performPaginatedSearch never leads to
     * handleDeepSearchResult or handlePaginationFailure, isPaginating stays true and no further
     * page is asked for.
     */
    abstract fun canFetchNextSetOfProducts(): Boolean
    abstract fun performPaginatedSearch(basketType: BasketType)
    /**
     * Default for the filter argument of handleDeepSearchResult. Its isFiltered() decides the
     * clear-filters flag passed to the adapter.
     */
    abstract fun getFilterData(): SortAndFilterData?
    abstract fun actionButtonClicked(
        isRelatedTagSelected: Boolean,
        searchTerm: String,
        searchType: Int,
        product: CartProduct,
        itemAction: ItemAction,
        productSearchId: String?,
        itemPosition: Int,
        modalityType: ModalityType
    )
    /**
     * onProductClicked passes the order id and isListItemClick true. Other callers get the null
     * and false defaults.
     */
    abstract fun getProductAnalytic(
        searchTerm: String,
        searchType: Int,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        orderId: String? = null,
        isListItemClick: Boolean = false
    ): ProductAnalytic
    abstract fun sendSubcomLimitAnalytics(searchType: Int, product: CartProduct, modalityType: ModalityType)
    abstract override fun onClearFilters()
    abstract override fun onPartialResultClick(searchTermPosition: Int)
    abstract fun sendCouponAnalytics(
        searchTerm: String,
        searchType: Int,
        cartProduct: CartProduct?,
        itemPosition: Int,
        action: ProductCouponAnalyticAction?,
        productSearchId: String?
    )
    abstract override fun whatsNextSuggestions(): List<SearchItem>
    abstract fun shouldAddWhatsNextCarousel(): Boolean
    abstract fun performSearchFromWhatsNext(searchTerm: String, itemIndex: Int)
    abstract fun shouldUpdateWhatsNext(): Boolean
    abstract fun updateWhatsNext(updateWhatsNext: Boolean)
    /**
     * Read again on every use, not kept here. A sourceView of MODIFY_ORDER changes both the basket
     * type and the product page flow.
     */
    abstract fun getIntentArgs(): SearchIntentArgs
    abstract fun isSpellCheckEnabled(): Boolean
    abstract fun getDivNumber(): String?
    abstract fun getStoreNumber(): String?
    abstract fun sendEspotTappedAnalytics(espot: Espot)

    /**
     * Modify-order searches page against the modifiable basket; every other source pages against
     * the fulfillable one.
     */
    private val basketType: BasketType
        get() = if (getIntentArgs().sourceView == SourceView.MODIFY_ORDER) BasketType.MODIFIABLE else BasketType.FULFILLABLE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSearchResultsViewBinding.bind(view)
        // The adapter takes this fragment as its Host, so its callbacks land in the overrides
        // below.
        searchResultProductAdapter = SearchResultProductAdapter(
            this,
            userManagerComponent,
            configurationComponent,
            lafSelectors.hideStoreBasedFeatures(),
            abacus
        )
        searchResultProductAdapter.setAuthenticated(taltelinUserManagerComponent.isAuthenticated)
        binding.searchResultsView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultsView.adapter = searchResultProductAdapter
        binding.searchResultsView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a LinearLayoutManager gives the last visible position; with any other
                // manager the check is skipped.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The next page is asked for when the last rows of the list come into view.
                if (dy > 0 && !isPaginating && canFetchNextSetOfProducts() &&
                    layoutManager.findLastVisibleItemPosition() >= searchResultProductAdapter.itemCount - PAGINATION_THRESHOLD
                ) {
                    // The flag is set before the request so that the scroll events that follow
                    // cannot start a second fetch. Example: with 40 rows the fetch starts once row
                    // 35 is visible while scrolling down (40 − 5 = 35).
                    isPaginating = true
                    binding.loadingContainerPaginate.visibility = View.VISIBLE
                    performPaginatedSearch(basketType)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Both values are saved before _binding is cleared, because reading them needs the live
        // view and the adapter of this view.
        setLayoutManagerState(binding.searchResultsView.layoutManager?.onSaveInstanceState())
        saveWhatsNextPosition(searchResultProductAdapter.whatsNextPosition)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Shows a search's state: results replace the list (a filtered or tag-narrowed empty result
     * offers to clear them), an error shows the empty row and is reported.
     */
    fun handleDeepSearchResult(
        viewState: ViewState<ProductSearchResultData, String, SearchErrorData?>,
        sortAndFilterData: SortAndFilterData? = getFilterData(),
        relatedTagsAvailable: Boolean = false
    ) {
        // Example: with no filters but related tags available, this is still true, so an empty
        // result offers to clear.
        val showClearFilters = sortAndFilterData?.isFiltered() == true || relatedTagsAvailable
        when (viewState) {
            is ViewState.Success -> {
                // Success and error both end a pending page fetch, so scrolling can ask for
                // another page again.
                isPaginating = false
                binding.loadingContainerPaginate.visibility = View.GONE
                // A picked ways-to-shop filter, when there is one, overrides the screen's modality
                // for the adapter.
                searchResultProductAdapter.modalityType = fetchSelectedWaysToShopFilterAsActiveModality() ?: getModalityType()
                searchResultProductAdapter.setResult(viewState.data, isSpellCheckEnabled(), showClearFilters)
                // The saved state is only present after the view was recreated. The carousel goes
                // back in first, so the restored scroll position counts its row. Example: a saved
                // 7 with 20 rows calls showWhatsNext(6). A saved 0, or a value above itemCount,
                // adds nothing.
                getLayoutManagerState()?.let {
                    // The saved value is the carousel's own row (0: none); it follows the row before it.
                    restoreWhatsNextPosition().takeIf { row -> row in 1..searchResultProductAdapter.itemCount }
                        ?.let { row -> searchResultProductAdapter.showWhatsNext(row - 1) }
                    binding.searchResultsView.layoutManager?.onRestoreInstanceState(it)
                    // Cleared so that later results, such as the next page, do not scroll back to
                    // the saved position.
                    setLayoutManagerState(null)
                }
                // Every successful result, each page included, asks for fresh cart and list
                // quantities.
                refreshCartAndListQuantity()
            }
            is ViewState.Error -> {
                isPaginating = false
                binding.loadingContainerPaginate.visibility = View.GONE
                // An error empties the list through a blank result. The error text is sent only to
                // analytics, not shown.
                searchResultProductAdapter.setResult(ProductSearchResultData(), isSpellCheckEnabled(), showClearFilters)
                sendSearchErrorAnalytics(viewState.data, getString(R.string.search_results_error_message))
            }
            else -> Unit
        }
    }

    /** A next page could not be had: the products shown stay, the message says why. */
    fun handlePaginationFailure(errorMessage: String) {
        // Falls back to the generic error text when errorMessage is empty.
        isPaginating = false
        binding.loadingContainerPaginate.visibility = View.GONE
        Toast.makeText(
            requireContext(),
            errorMessage.ifEmpty { getString(R.string.search_results_error_message) },
            Toast.LENGTH_SHORT
        ).show()
    }

    /** Asks for the cart and list quantities of the products shown. */
    fun refreshCartAndListQuantity() {
        // With no products shown, no quantity request is made.
        val products = searchResultProductAdapter.currentProducts()
        if (products.isNotEmpty()) {
            updateCartAndListQuantities(products)
        }
    }

    /**
     * These three read the result shown at the time of use, so analytics follow the current
     * search. Before any result is set, they give an empty term, search type 0 and a null id.
     */
    private val searchTerm: String
        get() = searchResultProductAdapter.currentResult()?.searchTerm.orEmpty()
    private val searchType: Int
        get() = searchResultProductAdapter.currentResult()?.searchType ?: 0
    private val productSearchId: String?
        get() = searchResultProductAdapter.currentResult()?.productSearchId

    override fun onProductClicked(product: CartProduct, itemPosition: Int, fromViewOptions: Boolean) {
        // Returns without analytics or navigation when the fragment is detached.
        val activity = activity ?: return
        sendViewProductAnalytics(fromViewOptions, product, itemPosition, productSearchId, searchType, searchTerm)
        val args = getIntentArgs()
        val productAnalytic = getProductAnalytic(
            searchTerm, searchType, product, itemPosition, productSearchId, args.orderId, true
        )
        // The modify-order flow passes the fulfillment type instead of the item position and order
        // id.
        val intent = if (args.sourceView == SourceView.MODIFY_ORDER) {
            searchResultAction.buildIntentForModifyOrderFlow(
                activity, product.upc, getModalityType(), getDivNumber(), getStoreNumber(), productAnalytic, args.fulfillmentType
            )
        } else {
            searchResultAction.launchForProduct(
                activity, product.upc, productAnalytic, itemPosition, null, args.orderId,
                getDivNumber(), getStoreNumber(), getModalityType()
            )
        }
        // The request code routes the return to onActivityResult below.
        startActivityForResult(intent, PDP_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The product page may have changed the cart or a list.
        if (requestCode == PDP_REQUEST_CODE) {
            refreshCartAndListQuantity()
        }
    }

    override fun onProductAction(product: CartProduct, itemPosition: Int, itemAction: ItemAction, modalityType: ModalityType) {
        // The quantity is changed first; the subclass then gets the action with the current search
        // context.
        productManager.adjustQuantityOnAction(itemAction, product, modalityType)
        actionButtonClicked(
            false, searchTerm, searchType, product, itemAction, productSearchId, itemPosition, modalityType
        )
        // After an add, the what's-next carousel is offered below the product.
        if (itemAction == ItemAction.CART_INCREMENT && shouldAddWhatsNextCarousel() && shouldUpdateWhatsNext() &&
            whatsNextSuggestions().isNotEmpty()
        ) {
            // A negative row means the product was not found in the list, so no carousel is added.
            val row = searchResultProductAdapter.rowOf(product)
            if (row >= 0 && searchResultProductAdapter.shouldUpdateWhatsNext(row)) {
                searchResultProductAdapter.showWhatsNext(row)
                // Saved at once so that a recreated view puts the carousel back in the same row.
                saveWhatsNextPosition(searchResultProductAdapter.whatsNextPosition)
                updateWhatsNext(false)
            }
        }
    }

    override fun onMaxQuantityReached() {
        sendMaxQtyReachedAnalytics(searchType)
    }

    override fun onCouponAction(product: CartProduct, itemPosition: Int, action: ProductCouponAnalyticAction) {
        sendCouponAnalytics(searchTerm, searchType, product, itemPosition, action, productSearchId)
    }

    override fun onEspotClicked(espot: Espot) {
        sendEspotTappedAnalytics(espot)
        // The analytics event is sent before the espot's url opens as a deep link.
        searchResultAction.launchDeepLink(requireContext(), espot.url)
    }

    override fun onUserEngagement(usageContext: String) {
        sendZeroResultsAnalytic(usageContext)
    }

    override fun onWhatsNextClicked(searchTerm: String, itemIndex: Int) {
        performSearchFromWhatsNext(searchTerm, itemIndex)
    }

    companion object {
        /** Rows from the end at which the next page is fetched. */
        private const val PAGINATION_THRESHOLD = 5
        /**
         * Compared only in onActivityResult to refresh quantities after the product page closes.
         */
        private const val PDP_REQUEST_CODE = 2
    }
}
