/*
 * Turns scanned-list events into search analytics and cart or list updates. Product views and the
 * max-quantity event go through SearchAnalyticsWrapper. addProduct hands the item to
 * UseCaseUpdateSearchResults with a ProductAnalytic from buildProductAnalytic. Work launched in
 * viewModelScope is cancelled when the view model is cleared.
 */
package com.taltelin.mobile.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper
import com.taltelin.mobile.search.view.usecase.UseCaseUpdateSearchResults
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The analytics and cart/list actions of the scanned products list: every event is reported as a
 * scan search.
 */
class BarcodeResultsViewModel @Inject constructor(
    private val searchAnalyticsWrapper: SearchAnalyticsWrapper,
    private val useCaseUpdateSearchResults: UseCaseUpdateSearchResults
) : ViewModel() {

    /**
     * A getter, so the code is recomputed on each read; it is the integer form the wrapper's
     * methods take, where buildProductAnalytic uses the enum itself.
     */
    private val scanSearchType: Int
        get() = SearchType.SCAN_SEARCH.toCficEventSearchType()

    fun sendViewProductAnalytics(product: EnrichedProduct, position: Int, modalityType: ModalityType?) {
        viewModelScope.launch {
            // The product's upc is passed as the search term, or an empty string when upc is null;
            // the fields that belong to typed searches, such as category, search id and filters,
            // are null.
            searchAnalyticsWrapper.sendViewProductAnalytics(
                product = product,
                itemPosition = position,
                productSearchId = null,
                searchType = scanSearchType,
                categoryName = null,
                searchTerm = product.upc.orEmpty(),
                modalityType = modalityType,
                filterDataResult = null,
                empathyClickEvent = null
            )
        }
    }

    /** The "view options" button opened the product: reported as a navigation from the scan list. */
    fun sendViewOptionsAnalytics(product: EnrichedProduct, position: Int) {
        viewModelScope.launch {
            // Only the fixed "view options" label is sent; the product and position parameters do
            // not reach the event.
            searchAnalyticsWrapper.sendUserEngagementAnalytics("view options")
        }
    }

    /**
     * Pure builder with no side effects; addProduct calls it with isAutoLaunchFromScan false, and
     * callers may pass true for a product opened straight from a scan.
     */
    fun buildProductAnalytic(
        position: Int,
        monetizationDetails: MonetizationDetails?,
        basketType: BasketType,
        isAutoLaunchFromScan: Boolean
    ): ProductAnalytic =
        ProductAnalytic.Builder()
            .withItemPosition(position)
            .withSearchType(SearchType.SCAN_SEARCH)
            .withBasketType(basketType)
            .withMonetizationDetails(monetizationDetails)
            .withIsAutoLaunchedFromScan(isAutoLaunchFromScan)
            .build()

    fun addProduct(
        item: CartProduct,
        position: Int,
        itemAction: ItemAction,
        basketType: BasketType,
        modalityType: ModalityType
    ) {
        viewModelScope.launch {
            // No fulfillment type is given and isBroaderCategorySearch is false; the analytic
            // carries the item's own monetization details and the same position and basket type.
            useCaseUpdateSearchResults.addProductAction(
                position = position,
                product = item,
                action = itemAction,
                fulfillmentType = null,
                modalityType = modalityType,
                basketType = basketType,
                isBroaderCategorySearch = false,
                productSearchId = null,
                productAnalytic = buildProductAnalytic(position, item.monetizationDetails, basketType, false),
                empathyClickEvent = null
            )
        }
    }

    fun sendMaxQuantityReachedAnalytics() {
        // Sent directly, outside viewModelScope, with no further detail than the scan search type.
        searchAnalyticsWrapper.sendMaxQuantityReachedAnalytics(scanSearchType, null)
    }
}
