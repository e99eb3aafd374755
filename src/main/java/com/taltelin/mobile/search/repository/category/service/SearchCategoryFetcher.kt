package com.taltelin.mobile.search.repository.category.service

import com.taltelin.mobile.search.repository.category.cache.SearchCategoryCacheManager
import javax.inject.Inject

/**
 * Fetches the search categories of a store and keeps them in the category cache, keyed by the
 * division and store ids, for [com.taltelin.mobile.search.repository.CategoryListRepository].
 */
class SearchCategoryFetcher @Inject constructor(
    private val searchCategoriesApi: SearchCategoriesApi,
    private val cacheManager: SearchCategoryCacheManager
) {

    /**
     * Fetches the categories unless the cache still holds a valid entry for the store; a failed
     * call leaves the cache as it was.
     *
     * @return true when the cache holds the store's categories afterwards
     */
    suspend fun fetchSearchCategories(storeId: String?, divisionId: String?, bannerId: String?): Boolean {
        val divisionStore = divisionId.orEmpty() + storeId.orEmpty()
        cacheManager.clearExpiredCache()
        if (cacheManager.isCacheValid(divisionStore)) {
            return true
        }
        return runCatching {
            searchCategoriesApi.getSearchCategories(divisionId, storeId, bannerId)
        }.onSuccess { categories ->
            cacheManager.setCategoriesForStore(divisionStore, categories)
            cacheManager.setTimeStamp(divisionStore)
        }.isSuccess
    }
}
