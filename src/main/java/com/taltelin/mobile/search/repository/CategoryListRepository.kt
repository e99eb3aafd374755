package com.taltelin.mobile.search.repository

import com.taltelin.mobile.search.model.Category

/**
 * Contract representing a repository for search categories.
 */
interface CategoryListRepository {
    /**
     * Returns every cached category for the current store.
     */
    fun getCategories(): List<Category>
    /**
     * Small devices may receive fewer primary categories.
     */
    fun getPrimaryCategories(isSmallDevice: Boolean): List<Category>
}
