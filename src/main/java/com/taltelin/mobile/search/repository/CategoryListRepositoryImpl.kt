/*
 * Serves search categories from the cache manager for the division store of the active modality.
 * It resolves that store again and rereads the cache on every call, and shortens the primary list
 * on small devices.
 */
package com.taltelin.mobile.search.repository

import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.model.Category
import com.taltelin.mobile.search.repository.category.cache.SearchCategoryCacheManager

/**
 * Provides the cached search categories for the active division store.
 */
class CategoryListRepositoryImpl(
    private val cacheManager: SearchCategoryCacheManager,
    private val lafSelectors: LAFSelectors
) : CategoryListRepository {

    override fun getCategories(): List<Category> {
        return cacheManager.getCategoriesForStore(divisionStore)
            .allCategories
    }

    override fun getPrimaryCategories(isSmallDevice: Boolean): List<Category> {
        val primaryCategories = cacheManager.getCategoriesForStore(divisionStore)
            .primaryCategories

        // On a small device only the first four primaries are kept: seven become four, while three
        // stay three.
        return if (isSmallDevice && primaryCategories.isNotEmpty()) {
            primaryCategories.take(PRIMARY_CATEGORY_COUNT_FOR_SMALL_DEVICES)
        } else primaryCategories
    }

    /**
     * A null division store becomes the empty string, which is then used as the cache key
     * unchanged.
     */
    private val divisionStore: String
        get() = lafSelectors.divStore(lafSelectors.activeModalityType()) ?: ""

    companion object {
        private const val PRIMARY_CATEGORY_COUNT_FOR_SMALL_DEVICES = 4
    }
}
