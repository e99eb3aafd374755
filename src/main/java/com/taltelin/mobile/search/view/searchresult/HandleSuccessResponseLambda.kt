/*
 * Finishes a successful product search by merging pages, adjusting the result and publishing it.
 * On pagination, earlier products are prepended and a running page-size total is extended.
 * Shopping-list searches may receive a free-form item made from the term. The sort, filter and
 * suggestion flags are copied in, and deep searches get a no-results message. The result is stored
 * as the previous result, posted to the live data and then passed to the map update.
 */
package com.taltelin.mobile.search.view.searchresult

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.SearchPageType
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.model.SortItem
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.view.R

/**
 * Handles search success scenario
 */
internal class HandleSuccessResponseLambda constructor(
    private val shouldPaginate: Boolean,
    private val searchResult: ProductSearchResultData,
    private val model: BaseSearchViewModel,
    private val searchTerm: String,
    private val isFromSuggestions: Boolean
) {
    suspend operator fun invoke() {
        if (shouldPaginate) {
            searchResult.prependPreviousSearchProducts(model.previousDeepSearchResult?.cartProducts ?: emptyList())
            // Extends the running totals, e.g. [20] with 15 new enriched products becomes [20,
            // 35]; an empty list is left for the first-page seeding below.
            if (model.cumulativePageSizeArray.isNotEmpty()) {
                model.cumulativePageSizeArray.add(
                    model.cumulativePageSizeArray.last() + searchResult.enrichedProducts.size
                )
            }
        }
        // Adds a free-form item when there are no products or the first product has a UPC; no
        // products also marks the result as error data.
        if (model.intentArgs.sourceView == SourceView.SHOPPING_LIST && (searchResult.cartProducts.isEmpty() || searchResult.cartProducts.firstOrNull()?.upc != null)) {
            if (searchResult.cartProducts.isEmpty()) {
                searchResult.isErrorData = true
            }
            model.searchRepository.createFreeFormItem(searchTerm)?.run {
                searchResult.addFreeFormItem(this)
            }
        }
        model.variantGroupsForPC = searchResult.variantGroupsForPC
        val sortAndFilterData = model.sortAndFilterLiveData.value
        searchResult.isFiltered = sortAndFilterData?.isFiltered() ?: false
        searchResult.sortType =
            sortAndFilterData?.sortItem?.displayName ?: SortItem.relevance.displayName
        searchResult.isFromSuggestions = isFromSuggestions
        /*
         * Resets the broader category result with the no-results message.
         */
        if (model.intentArgs.searchPageType == SearchPageType.DEEP_SEARCH) {
            searchResult.resetBroaderCategorySearchResult(
                model.context.getString(R.string.covid_message_for_no_results)
            )
        }
        // Stored so the next paginated call can prepend these products.
        model.previousDeepSearchResult = searchResult
        // Seeds the totals with the first page size when no page was counted yet.
        if (model.cumulativePageSizeArray.isEmpty()) {
            model.cumulativePageSizeArray.add(searchResult.enrichedProducts.size)
        }
        model._deepSearchResultLiveData.postValue(ViewState.Success(searchResult))
        val mapSearchTerm = model.getMapSearchTerm(searchResult)
        model.updateMapProducts(
            mapSearchTerm,
            searchResult.cartProducts,
            searchResult.productSearchId ?: "",
            searchResult.variantGroupsForPC
        )
    }
}
