/*
 * Shows espot-driven search results by implementing AbstractSearchResultFragment's hooks on top of
 * an activity-scoped EspotSearchViewModel. Pagination, add-to-cart actions, analytics, store data
 * and layout state are forwarded to the view model. Observers registered in onViewCreated send its
 * results back into the base class handlers and the product adapter. Sort and filter, spell check
 * and the what's-next carousel are switched off by fixed return values or no-op overrides.
 */
package com.taltelin.mobile.search.view.espot

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.view.model.SearchIntentArgs
import com.taltelin.mobile.search.view.searchresult.AbstractSearchResultFragment

class EspotSearchResultFragment : AbstractSearchResultFragment() {

    /**
     * Scoped to the host activity, so the intent args, modality, layout state and pagination state
     * outlive this fragment's view. Other fragments in the same activity asking for this type get
     * the same instance.
     */
    private val viewModel: EspotSearchViewModel by activityViewModels { viewModelFactory }

    override fun updateCartAndListQuantities(cartProducts: List<CartProduct>) {
        viewModel.updateCartAndListQuantities(cartProducts)
    }

    /**
     * Observers are bound to viewLifecycleOwner. They are dropped when the view is destroyed and
     * registered once again on recreation, so they do not pile up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.deepSearchResultLiveData.observe(viewLifecycleOwner) { state ->
            handleDeepSearchResult(state)
        }
        viewModel.paginationFailedEvent.observe(viewLifecycleOwner) { paginationFailedData ->
            handlePaginationFailure(paginationFailedData)
        }
        // Quantity updates go straight to the adapter so that rows show current cart and list
        // counts.
        viewModel.updateCartAndListQuantitiesLiveData.observe(viewLifecycleOwner) { cartProducts ->
            searchResultProductAdapter.updateData(cartProducts)
        }
        viewModel.authenticationChangeEvent.observe(viewLifecycleOwner) { isAuthenticated ->
            searchResultProductAdapter.setAuthenticated(isAuthenticated)
        }
        // The event's value is ignored; it only triggers the base class refresh.
        viewModel.updateCartAndListQtyEvent.observe(viewLifecycleOwner) {
            refreshCartAndListQuantity()
        }
    }
    override fun getIntentArgs(): SearchIntentArgs =
        viewModel.intentArgs
    /**
     * This check and performPaginatedSearch work as a pair: the base class pages only while the
     * view model reports more products.
     */
    override fun canFetchNextSetOfProducts() = viewModel.canFetchNextSetOfProducts()

    override fun performPaginatedSearch(basketType: BasketType) {
        viewModel.performPaginationForEspotSearch(basketType)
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
        // The analytic payload is built before the action is sent. It omits orderId and
        // isListItemClick, so those take the defaults of the base declaration.
        viewModel.addProductAction(
            product = product,
            itemPosition = itemPosition,
            productId = productSearchId,
            productAnalytic = getProductAnalytic(
                searchTerm = searchTerm,
                searchType = searchType,
                product = product,
                itemPosition = itemPosition,
                productSearchId = productSearchId
            ),
            itemAction = itemAction
        )
    }

    override fun getProductAnalytic(
        searchTerm: String,
        searchType: Int,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        orderId: String?,
        isListItemClick: Boolean
    ): ProductAnalytic {
        return viewModel.getProductAnalytic(searchTerm, product, itemPosition, productSearchId, orderId, isListItemClick)
    }

    /**
     * Null reports that this screen has no sort and filter data.
     */
    override fun getFilterData(): SortAndFilterData? = null

    override fun sendSubcomLimitAnalytics(
        searchType: Int,
        product: CartProduct,
        modalityType: ModalityType
    ) {
        viewModel.sendSubcomLimitAnalytics(
            searchType = searchType,
            cartProduct = product,
            modalityType = modalityType
        )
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
            cartProduct,
            itemPosition,
            action,
            productSearchId
        )
    }

    /**
     * Partial-result and what's-next callbacks do nothing here, and no suggestions are offered.
     */
    override fun onPartialResultClick(searchTermPosition: Int) = Unit

    override fun whatsNextSuggestions(): List<SearchItem> = emptyList()

    override fun performSearchFromWhatsNext(searchTerm: String, itemIndex: Int) = Unit

    override fun shouldAddWhatsNextCarousel() = false

    override fun shouldUpdateWhatsNext() = false

    override fun updateWhatsNext(updateWhatsNext: Boolean) = Unit

    /**
     * Spell check is always off for espot results.
     */
    override fun isSpellCheckEnabled(): Boolean = false

    /**
     * The active ways-to-shop modality is the view model's modality, the same value that
     * getModalityType returns.
     */
    override fun fetchSelectedWaysToShopFilterAsActiveModality() = viewModel.modalityType
    override fun sendEspotTappedAnalytics(espot: Espot) {
        viewModel.sendEspotTappedAnalytics(espot)
    }

    override fun getModalityType(): ModalityType = viewModel.modalityType

    /**
     * Keeping the layout manager state in the view model restores the scroll position when the
     * view is recreated.
     */
    override fun getLayoutManagerState(): Parcelable? = viewModel.getLayoutManagerState()

    override fun setLayoutManagerState(layoutManagerState: Parcelable?) {
        viewModel.setLayoutManagerState(layoutManagerState)
    }

    override fun onClearFilters() = Unit

    /**
     * Always reports position 0, since no what's-next position is saved.
     */
    override fun restoreWhatsNextPosition() = 0

    override fun saveWhatsNextPosition(position: Int) = Unit

    override fun getDivNumber(): String? = viewModel.getDivNumber()

    override fun getStoreNumber(): String? = viewModel.getStoreNumber()

    override fun sendSearchErrorAnalytics(searchErrorData: SearchErrorData?, errorMessage: String) {
        viewModel.sendSearchErrorAnalytics(searchErrorData, errorMessage)
    }

    /**
     * Zero-result events are recorded as user engagement analytics tagged with the given usage
     * context.
     */
    override fun sendZeroResultsAnalytic(usageContext: String) {
        viewModel.sendUserEngagementAnalytics(usageContext)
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
            searchTerm
        )
    }

    override fun sendMaxQtyReachedAnalytics(searchType: Int) {
        viewModel.sendMaxQtyReachedAnalytics(searchType)
    }
    companion object {
        /**
         * Fixed tag and request code exposed for callers of this fragment.
         */
        const val TAG = "EspotSearchResultFragment"
        const val PDP_ACTIVITY_REQUEST_CODE = 2
    }
}
