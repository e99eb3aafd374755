/*
 * Builds the launch arguments for the sort and filter screen by handing the caller's search
 * request, applied filters, source view, page type, category and search term to
 * SortAndFilterActivityArgs. It holds no state, and its injectable empty constructor lets a
 * dependency injection container supply it wherever SortAndFilterNavigator is requested.
 */
package com.taltelin.mobile.search.view.filter.component

import com.taltelin.mobile.navigation.SortAndFilterNavigator
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.SearchPageType
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.view.filter.model.SortAndFilterActivityArgs
import com.taltelin.mobile.ui.navigation.ActivityArgs
import javax.inject.Inject

/**
 * Default implementation of [SortAndFilterNavigator]
 */
class SortAndFilterNavigatorImpl
@Inject constructor() : SortAndFilterNavigator {
    // Arguments are passed positionally in the same order; categoryId and categoryName share the
    // type String?, so a mismatched order would still compile.
    override fun getActivityArgs(
        deepSearchRequest: DeepSearchRequest,
        appliedFilters: SortAndFilterData,
        sourceView: SourceView,
        searchPageType: SearchPageType,
        categoryId: String?,
        searchTerm: String,
        categoryName: String?
    ): ActivityArgs = SortAndFilterActivityArgs(
        deepSearchRequest,
        appliedFilters,
        sourceView,
        searchPageType,
        categoryId,
        searchTerm,
        categoryName
    )
}
