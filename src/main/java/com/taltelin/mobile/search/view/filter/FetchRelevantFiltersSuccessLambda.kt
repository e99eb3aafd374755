/*
 * Handles a successful product search for the filter screen: it tags the result with the action
 * that triggered it, caches it on the view model when filters are applied, syncs the selected
 * filters for certain actions, and finally posts the relevant filters as a success state.
 */
package com.taltelin.mobile.search.view.filter

import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.search.model.FilterActionType
import com.taltelin.mobile.search.model.FilterLoadingState
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.RelevantFilters
import com.taltelin.mobile.search.model.ViewState

/**
 * Used in [SortAndFilterViewModel]
 *
 * @param actionType action type set on the search result
 * @param viewModel view model holding the filter state
 * @param relevantFiltersLiveData live data receiving the relevant filters view state
 * */

internal class FetchRelevantFiltersSuccessLambda(
    private val actionType: FilterActionType,
    private val viewModel: SortAndFilterViewModel,
    private val relevantFiltersLiveData: MutableLiveData<ViewState<RelevantFilters, FilterLoadingState, String>>
) : Function1<ProductSearchResultData, Unit> {

    override fun invoke(productSearchResultData: ProductSearchResultData) {
        // Tagging happens before caching, so the cached result also carries this action type.
        productSearchResultData.actionType = actionType
        //cache the result if filters applied.
        if (viewModel._filtersAppliedLiveData.value != null) {
            // Cached only when the applied-filters live data holds a value; otherwise any earlier
            // cached result stays as it was.
            viewModel.cachedSearchResultData = productSearchResultData
        }
        // Five action types trigger syncing of the selected filters; any other type goes straight
        // to posting.
        if (actionType == FilterActionType.RESET
            || actionType == FilterActionType.APPLY
            || actionType == FilterActionType.FETCH
            || actionType == FilterActionType.ON_COLLAPSE
            || actionType == FilterActionType.VIEW_PRODUCTS
        ) {
            viewModel.updateSelectedFiltersBasedOnRelevantFilters(
                productSearchResultData.getRelevantFilters(
                    viewModel.categoryId,
                    viewModel.categoryName,
                    viewModel.waysToShop
                )
            )
        }
        // Posted for every action type, through postValue so this may be called off the main
        // thread.
        relevantFiltersLiveData.postValue(
            ViewState.Success(
                productSearchResultData.getRelevantFilters(
                    viewModel.categoryId,
                    viewModel.categoryName,
                    viewModel.waysToShop
                )
            )
        )
    }
}
