/*
 * Reacts to a failed relevant-filters fetch by posting an error view state to the given live data,
 * so its observers receive an error instead of filters.
 */
package com.taltelin.mobile.search.view.filter

import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.search.model.FilterLoadingState
import com.taltelin.mobile.search.model.RelevantFilters
import com.taltelin.mobile.search.model.ViewState

/**
 * Used in [SortAndFilterViewModel]
 *
 * @param relevantFiltersLiveData live data receiving the relevant filters view state
 * */
internal class FetchRelevantFiltersErrorLambda(
    private val relevantFiltersLiveData: MutableLiveData<ViewState<RelevantFilters, FilterLoadingState, String>>
) : Function1<SearchErrorData?, Unit> {
    override fun invoke(searchErrorData: SearchErrorData?) {
        // postValue lets this callback run off the main thread; the incoming error data, which may
        // be null, is never read.
        relevantFiltersLiveData.postValue(ViewState.Error(""))
    }
}
