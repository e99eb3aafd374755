package com.taltelin.mobile.navigation

import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.SearchPageType
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.ui.navigation.ActivityArgs

/**
 * The SortAndFilterNavigator is the navigator for all Sort and Filter destinations.
 */
interface SortAndFilterNavigator {
    /**
     * @param deepSearchRequest the current [DeepSearchRequest].
     * @param categoryId the identifier for the department tapped on to land on the sort and filter
     *  screen.
     * @param searchTerm the search term for the deep search.
     * @param categoryName the display name for the category of the search.
     */
    fun getActivityArgs(
        deepSearchRequest: DeepSearchRequest = DeepSearchRequest(),
        appliedFilters: SortAndFilterData = SortAndFilterData(),
        sourceView: SourceView = SourceView.HOME,
        searchPageType: SearchPageType = SearchPageType.DEEP_SEARCH,
        categoryId: String? = null,
        searchTerm: String = "",
        categoryName: String? = null
    ): ActivityArgs
}
