package com.taltelin.mobile.circular.service.filter

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.taltelin.mobile.circular.model.WeeklyAdAdapterItem
import com.taltelin.mobile.circular.model.WeeklyAdAdapterSection
import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Responsible for filtering all [Weekly Ad] data and providing
 * the filtered values to the caller.
 *
 *  Internally, filtering is applied hierarchically in this order:
 *          1) by category
 *          2) by title
 */

internal class WeeklyAdFilterService @Inject constructor() {

    @VisibleForTesting
    internal var categoryFilter: WeeklyAdItemCategoryFilter = WeeklyAdItemCategoryFilter()

    @VisibleForTesting
    internal var titleFilter: WeeklyAdItemTitleFilter = WeeklyAdItemTitleFilter()

    private var unfilteredMappedItems: List<WeeklyAdAdapterSection> = listOf()

    private fun doesCategoryExist(
        adItemsMap: List<WeeklyAdAdapterSection>,
        categoryId: Long
    ): Boolean {
        // Linear scan; mapItems calls this once per item, so the mapping cost grows with items
        // times sections.
        adItemsMap.forEach { item ->
            if (item.categoryId == categoryId)
                return true
        }
        return false
    }

    private fun findCategoryItems(
        items: List<ShoppingListWeeklyAdItem>,
        categoryId: Long
    ): MutableList<WeeklyAdAdapterItem> {

        val weeklyAdAdapterItems = mutableListOf<WeeklyAdAdapterItem>()

        items.forEach { item ->
            if(item.weeklyAdItem.categoryId == categoryId)
                // Every item with this category is collected from the whole list, not just those
                // after the current one, so the first item seen builds the complete section.
                weeklyAdAdapterItems.add(WeeklyAdAdapterItem(item.weeklyAdItem, item.shoppingListCount))
        }
        return weeklyAdAdapterItems
    }

    @WorkerThread
    private fun mapItems(
        circularItems: List<ShoppingListWeeklyAdItem>
    ): List<WeeklyAdAdapterSection> {
        val adapterSections = mutableListOf<WeeklyAdAdapterSection>()

        circularItems.forEach { shoppingListItem ->

            val categoryExists =
                doesCategoryExist(adapterSections, shoppingListItem.weeklyAdItem.categoryId)

            // If the category name is not blank
            if (shoppingListItem.weeklyAdItem.categoryName.isNotBlank() && !categoryExists) {

                val categoryItems =
                    findCategoryItems(circularItems, shoppingListItem.weeklyAdItem.categoryId)

                this.sortByTitle(categoryItems)

                adapterSections.add(
                    WeeklyAdAdapterSection(
                        shoppingListItem.weeklyAdItem.categoryId,
                        shoppingListItem.weeklyAdItem.categoryName,
                        categoryItems
                    )
                )
            }
        }
        // Sections end up ordered by category name; items inside each section were already ordered
        // by title.
        this.sortByCategory(adapterSections)
        return adapterSections
    }

    /**
     * Sets the param for the unfiltered list which is used to filter the list.
     *
     * @param categoryIds the list of selected category ids
     *
     * @return the filtered list sections
     */
    suspend fun filterByCategory(categoryIds: List<Long>): List<WeeklyAdAdapterSection> {

        // Category filtering runs first and the existing title term is reapplied to its output,
        // keeping the category-then-title order.
        return titleFilter.reapply(
            categoryFilter.setParam(
                unfilteredMappedItems,
                categoryIds
            )
        )
    }

    /**
     * Sets the param for the unfiltered list which is used to filter the list.
     *
     * @param term the title to match the (title of) returned items to
     *
     * @return the filtered items sections
     */
    suspend fun filterByTerm(term: String?): List<WeeklyAdAdapterSection> {

        // Starts from the last category result rather than the unfiltered sections, so the current
        // category selection still limits the search.
        return flattenForSearch(
            titleFilter.setParam(
                categoryFilter.filtered,
                term
            )
        )
    }

    /**
     * Initializes unfiltered list, filters it by category, (if applicable)
     * filters categories by title, and applies it to filtered list.
     *
     * @param items the unfiltered list
     * @param isForSearch if items are for a search after text search
     */
    suspend fun setItems(
        items: List<ShoppingListWeeklyAdItem>,
        isForSearch: Boolean = false
    ): List<WeeklyAdAdapterSection> =
        withContext(Dispatchers.IO) {
            // Replaces the stored sections; later filterByCategory calls filter this new list.
            unfilteredMappedItems = mapItems(items)

            // Both filters keep their previous params, so new items arrive already filtered the
            // same way.
            val filteredItems = titleFilter.reapply(
                categoryFilter.reapply(
                    unfilteredMappedItems
                )
            )

            return@withContext when {
                isForSearch -> flattenForSearch(filteredItems)
                else -> filteredItems
            }
        }

    private suspend fun flattenForSearch(filteredItems: List<WeeklyAdAdapterSection>) =
        withContext(Dispatchers.IO) {
            val items = mutableListOf<WeeklyAdAdapterItem>()

            for (item in filteredItems)
                items.addAll(item.items)

            // Search results come back as one section with category id 0 and a blank name; with no
            // matches its item list is empty, not absent.
            return@withContext listOf(
                WeeklyAdAdapterSection(
                    categoryId = 0L,
                    categoryName = "",
                    items = items
                )
            )
        }

    private fun sortByCategory(items: MutableList<WeeklyAdAdapterSection>) {
        // Lists of zero or one element are already ordered, so sorting is skipped.
        if (items.size > 1)
            items.sortBy { it.categoryName }
    }

    private fun sortByTitle(items: MutableList<WeeklyAdAdapterItem>) {
        if (items.size > 1)
            items.sortBy { it.weeklyAdItem.title }
    }
}
