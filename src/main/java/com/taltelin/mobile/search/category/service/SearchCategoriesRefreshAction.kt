/*
 * Implements LAFChangedAction by passing each change to SearchCategoryFetcher with the new store
 * and division plus the banner key.
 */
package com.taltelin.mobile.search.category.service

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.search.repository.category.service.SearchCategoryFetcher
import javax.inject.Inject

/**
 * Subscribes to LAF change events and
 * fetches a fresh list of search categories
 */
class SearchCategoriesRefreshAction @Inject constructor(
    private val searchCategoryFetcher: SearchCategoryFetcher,
    private val banner: TaltelinBanner
) : LAFChangedAction {

    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        // A null storeId sends null for both store and division and does not skip the fetch;
        // bannerKey is read when the change arrives.
        searchCategoryFetcher.fetchSearchCategories(
            storeId = data.storeId?.store,
            divisionId = data.storeId?.division,
            bannerId = banner.bannerKey
        )
    }
}
