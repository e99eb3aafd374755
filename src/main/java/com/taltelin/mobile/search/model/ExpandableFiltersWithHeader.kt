package com.taltelin.mobile.search.model

/**
 * Interactions for expandable filters. This handles the bridge between the list of filters and the
 * list that is used for showing the filters.
 * <p>
 * There are 3 conditions and respectively outcomes.
 * <ol>
 *     <li>
 *     No filter = no defined filters. This means that there are no items to be expanded or
 *     collapsed, and nothing is shown, not even the header.
 *     </li>
 *     <li>
 *     Collapsed filter = There is a filter list (has elements in the list), but the list is
 *     collapsed. This is the initial state.
 *     </li>
 *     <li>Expanded filter = There is a filter list (has elements in the list) and the list is
 *     expanded.</li>
 * </ol>
 */
class ExpandableFiltersWithHeader<T> {
    /**
     * Holds only the filters; the header is not stored and is added as position 0 by the position
     * methods.
     */
    private val filterItems = ArrayList<T>()
    var isCollapsed: Boolean = true
        private set

    /**
     * Replaces the filter items with the given list. The collapsed state is left unchanged.
     *
     * @param filters the list of filters that make up the starting position of the collapsable filter
     */
    fun setFilters(filters: List<T> = listOf()) {
        filterItems.clearAndAdd(filters)
    }

    /**
     * Expands the list of filters. This will expand the list of filters, not any item within
     */
    fun expandFilters() {
        isCollapsed = false
    }

    /**
     * This tells the manager that the filter list is now collapsed. This is now no longer expanded.
     */
    fun collapseFilters() {
        isCollapsed = true
    }

    /**
     * The count of items in the list. With no filters this is 0; when collapsed only the header
     * counts; when expanded the header and every filter count.
     *
     * @return the count of filters, including the header
     */
    val count: Int get() {
        // With no filters even the header is hidden, whatever the collapsed state.
        if (filterItems.isEmpty()) return 0
        // For example, 3 filters give 1 when collapsed and 4 when expanded.
        return if (isCollapsed) 1 else filterItems.size + 1
    }

    /**
     * Gets the position of the filter, offset by one for the header
     *
     * @param item the filter to find
     * @return the position of the filter or -1 if not found
     */
    fun getPositionOf(item: T): Int {
        // Items are matched by equals, so with DepartmentFilterData any filter with the same id is
        // found.
        return if (item !in filterItems) {
            -1
        } else {
            // Position 0 is the header, so the first filter is at 1.
            1 + filterItems.indexOf(item)
        }
    }

    /**
     * Gets the filter item at the position, where position 0 is the header.
     *
     * @param position the position to retrieve the filter item from
     * @return the filter item or null if not found
     */
    fun getOrNull(position: Int): T? {
        // Position 0 maps to index -1 and so yields null, as does any position past the end.
        return filterItems.getOrNull(position - 1)
    }

    /**
     * The count of the filter items. This will not be the count within the adapter. Rather, this
     * is only a subset of the data in the adapter. The adapter will always have a 1/+ offset
     * added to compensate for the header.
     *
     * @return the count of filter items managed by this list
     */
    val countWithoutHeader: Int get() {
        return filterItems.size
    }

    /**
     * Index of the filter
     *
     * @param filter the filter to search for
     * @return the index of the filter
     */
    fun indexOf(filter: T): Int {
        return filterItems.indexOf(filter)
    }

    /**
     * Inserts the children right after the parent. Does nothing if the parent is not in the list.
     *
     * @param parent The parent item
     * @param children The list of child items
     */
    fun insertFiltersAfter(parent: T, children: List<T>) {
        val indexOf = indexOf(parent)
        if (indexOf < 0) return
        // Children go in directly after the parent in order; inserting them again would duplicate
        // them.
        filterItems.addAll(indexOf + 1, children)
    }

    /**
     * Removes the children from the list if the parent is in the list.
     *
     * @param parent The parent item
     * @param children The children of the parent
     */
    fun removeFiltersAfter(parent: T, children: List<T>) {
        if (parent in filterItems) {
            // Removes every equal element anywhere in the list, not only those right after the
            // parent.
            filterItems.removeAll(children)
        }
    }

    /**
     * Selects the filters matching the predicate
     *
     * @param predicate filter criteria
     *
     * @return All selected filters
     */
    fun selectFilters(predicate: (T) -> Boolean): List<T> =
        filterItems.filterTo(ArrayList(), predicate)
}
