/*
 * Keeps only sections whose category id appears in the id list; an empty list fails applyIf, so
 * sections come back unfiltered.
 */
package com.taltelin.mobile.circular.service.filter

import com.taltelin.mobile.circular.model.WeeklyAdAdapterSection

/**
 * Category filter for the Weekly Ad grid
 */
class WeeklyAdItemCategoryFilter : WeeklyAdItemFilter<List<Long>>(
    { it.isNotEmpty() },
    ::filterCategories
) {
    companion object {
        private suspend fun filterCategories(
            unfiltered: List<WeeklyAdAdapterSection>,
            categoryIds: List<Long>,
        ): List<WeeklyAdAdapterSection> =
            unfiltered.filter {
                // Ids [3, 7] keep a section of category 7 and drop one of category 5.
                it.categoryId in categoryIds
            }
    }
}
