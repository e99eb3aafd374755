package com.taltelin.mobile.search.model

/**
 * This will expand the [filter] and insert the expanded list of items. The filter will be marked as
 * `expanded` by this call. The child will be placed after the parent filter item.
 * #insertFiltersAfter will be leveraged to support this.
 *
 * @param T the type of the filter value
 * @param filter the filter to expand.
 */
internal fun <T> ExpandableFiltersWithHeader<ExpandableItem<T>>.expandFilter(filter: ExpandableItem<T>) {
    // The flag is set even when the parent is not in the list and nothing is inserted.
    filter.setExpanded()
    // A null child list inserts nothing but still leaves the filter marked expanded.
    insertFiltersAfter(filter, filter.subExpandableItems ?: emptyList())
}

/**
 * This will collapse the [filter] and remove the expanded list of items. The filter will be marked as
 * `collapsed` by this call. The children being removed will be children of the parent.
 * #removeFiltersAfter will be leveraged to support this.
 *
 * @param T the type of the filter value
 * @param filter the filter to collapse.
 */
internal fun <T> ExpandableFiltersWithHeader<ExpandableItem<T>>.collapseFilter(filter: ExpandableItem<T>) {
    // Only the direct children are removed; expanded grandchildren stay in the list unless
    // collapsed first.
    filter.setCollapsed()
    removeFiltersAfter(filter, filter.subExpandableItems ?: emptyList())
}

/**
 * This will retrieve all expanded filters. This means that the filter is expanded, not whether or
 * not the filter list is expanded.
 *
 * @param T the nature of the filter
 * @return all the expanded filters
 */
internal fun <T> ExpandableFiltersWithHeader<ExpandableItem<T>>.getExpandedFilters(): List<ExpandableItem<T>> =
    selectFilters { it.expanded }

/**
 * This will retrieve all expanded filters that are not within the hierarchy of [selectedFilter].
 *
 * <p>
 * a => (selectedFilter)
 * - b
 * - c => (filter)
 *      - e
 *      - f
 * </p>
 * In this case, (filter) is unrelated to (selectedFilter) because it is within another branch.
 *
 * @param T the nature of the filter
 * @param selectedFilter the original target filter
 * @return the list of fellow filters in the filter tree. These are expanded
 */
internal fun <T> ExpandableFiltersWithHeader<ExpandableItem<T>>.getOtherExpandedFilters(
    selectedFilter: ExpandableItem<T>
): List<ExpandableItem<T>> =
    selectFilters { it.expanded && it.isNotInHierarchyOf(selectedFilter) }

/**
 * Clears the current elements in the list and adds the [newElements].
 *
 * @param T the nature of the list
 * @param newElements the elements to add
 */
internal fun <T> MutableList<T>.clearAndAdd(newElements: List<T>) {
    // Clearing first means duplicates of the old contents never survive; a list passed in that is
    // this same list ends up empty.
    clear()
    addAll(newElements)
}
