/*
 * Turns a stream of nullable category entities into single-category states. Each non-null entity
 * is converted to a model with the search query and wrapped in a one-item list. That list goes
 * through the repository's list-state mapping, and the result is narrowed to one category. A null
 * entity means Error unless the repository is refreshing; in that case a null list goes through
 * the same mapping.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorsCouponsEntity
import com.taltelin.mobile.coupon.browse.model.BrowseCategoriesState
import com.taltelin.mobile.coupon.browse.model.BrowseCategoryState
import kotlinx.coroutines.flow.FlowCollector

class BrowseCategoryStateCollector(
    private val collector: FlowCollector<BrowseCategoryState>,
    private val repo: BrowseCategoryRepo,
    private val searchQuery: String?
) : FlowCollector<BrowseCategoryErrorsCouponsEntity?> {

    override suspend fun emit(value: BrowseCategoryErrorsCouponsEntity?) {
        val createdBrowseCategory =
            value?.let { entity -> with(repo) { entity.toModel(searchQuery = searchQuery) } }
        val browseCategory = createdBrowseCategory?.let { listOf(it) }
        val isValueNull = (value == null)
        if (isValueNull && !repo.isRefreshing) {
            collector.emit(BrowseCategoryState.Error)
        } else {
            // This is a state for loaded categories, that will need to be interpreted for the state
            // of the single requested category.
            val repoState = with(repo) { browseCategory.toState() }
            val state = when (repoState) {
                is BrowseCategoriesState.Loading ->
                    BrowseCategoryState.Loading
                is BrowseCategoriesState.Loaded -> {
                    // The first position in the list should be the matching category.
                    val loadedCategory = repoState.browseCategories.firstOrNull()
                    // A Loaded state with an empty list has no category to report, so it becomes
                    // Error.
                    loadedCategory?.let { BrowseCategoryState.Loaded(loadedCategory) }
                        ?: BrowseCategoryState.Error
                }
                is BrowseCategoriesState.Error -> BrowseCategoryState.Error
            }
            // Both branches emit exactly one state downstream for each upstream entity.
            collector.emit(state)
        }
    }
}
