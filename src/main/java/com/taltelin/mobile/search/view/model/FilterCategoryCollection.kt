/*
 * Holds an ordered, mutable list of FilterCategory, and each category may own its own nested
 * collection, which forms a tree. flatten walks the tree into one depth-first list of the same
 * objects, and addVisibleItems copies from such a list only the entries that are visible or
 * departments. The position-based lookups (getItem, isDepartment, the sibling queries) index into
 * that visible-or-department view. Checked and expanded flags live on the shared FilterCategory
 * objects, so a change made through one collection shows in every collection holding that object.
 */
package com.taltelin.mobile.search.view.model

import com.taltelin.mobile.search.model.ItemHierarchy

data class FilterCategoryCollection(
    val filterCategories: MutableList<FilterCategory>
) {

    /**
     * Starts with a new empty list.
     */
    constructor() : this(mutableListOf())

    fun add(item: FilterCategory) = filterCategories.add(item)

    fun size() = filterCategories.size

    fun get(position: Int) = filterCategories[position]

    /**
     * Builds a new collection in pre-order, with each parent placed before its children. Example:
     * A with children A1 and A2, followed by B, gives [A, A1, A2, B].
     */
    fun flatten() = flatten(FilterCategoryCollection())

    /**
     * Recursive operation to flatten the data in the filterCategories into the
     * flatList
     */
    private fun flatten(flatList: FilterCategoryCollection): FilterCategoryCollection {
        filterCategories.forEach {
            flatList.add(it)

            val subCats = it.subCategories

            // Passes the same accumulator down, so all depths land in one list. A null
            // subCategories ends that branch.
            subCats?.flatten(flatList)
        }

        return flatList
    }

    /**
     * The position counts only entries that pass isVisibleOrDepartment, not raw list indexes.
     * Example: for [dept, hidden, visibleChild], position 1 returns visibleChild. Negative or
     * too-large positions return null.
     */
    fun getItem(position: Int): FilterCategory? {
        if (position < 0) {
            return null
        }
        return filterCategories
            .filter { it.isVisibleOrDepartment() }.let {
                if (position < it.size) {
                    it[position]
                } else {
                    null
                }
            }
    }

    /**
     * Refills the list first, then labels the select-all entry from the refreshed state. It uses
     * selectionText when nothing visible is checked, and clearSelectionText otherwise.
     */
    fun addVisibleItems(dataFlat: FilterCategoryCollection, selectionText: String, clearSelectionText: String): Int {
        val addVisibleItems = addVisibleItems(dataFlat)
        filterCategories.firstOrNull { it.isSelectAll() }?.let { selectAllItem ->
            selectAllItem.name = if (hasNoSelections()) selectionText else clearSelectionText
        }
        return addVisibleItems
    }

    /**
     * Hidden checked items are ignored. An empty list also yields true.
     */
    fun hasNoSelections(): Boolean = filterCategories.all { !it.isVisible || !it.isChecked }

    fun addVisibleItems(dataFlat: FilterCategoryCollection): Int {
        // Clearing first keeps repeated calls from piling up duplicates. The returned count is the
        // new size.
        filterCategories.clear()
        filterCategories.addAll(
            dataFlat.filterCategories
                .filter { it.isVisibleOrDepartment() }
        )

        return filterCategories.size
    }

    /**
     * Leaves expanded only the selected filter and the entry whose id equals its parent id.
     * Because the objects are shared, collapsing items in the filtered copy changes them in this
     * list too.
     */
    fun collapseNonSelectedFilters(selectedFilter: FilterCategory) {
        filterCategories
            .filter {
                it != selectedFilter && it.id != selectedFilter.categoryParentId
            }
            .onEach {
                it.expanded = false
            }
    }

    /**
     * Hides every item at every depth. Only items that have a subcategory collection are also
     * collapsed.
     */
    fun makeChildInvisibleRecursively() {
        filterCategories.forEach {
            it.isVisible = false
            val subCategories = it.subCategories
            if (subCategories != null) {
                it.expanded = false
                subCategories.makeChildInvisibleRecursively()
            }
        }
    }

    /**
     * Index 0 is read first, so the list must not be empty. A null target or a hierarchy with no
     * equal list returns that first item.
     */
    fun getFilterCategoryForHierarchy(targetItemHierarchy: List<ItemHierarchy>?) =
        filterCategories[0].let { default ->
            targetItemHierarchy?.let {
                filterCategories.firstOrNull { targetItemHierarchy == it.hierarchy }
            }
                ?: default
        }

    /**
     * A null taxNumber returns null without searching. Otherwise the value is matched against each
     * item's id.
     */
    fun getFilterCategoryForTaxNumber(taxNumber: String?): FilterCategory? = taxNumber?.let { filterCategories.firstOrNull { taxNumber == it.id } }

    fun sortByAscendingPrecededByAllDepartments() {
        // Orders the list by FilterCategory's own compareTo.
        filterCategories.sort()
    }

    /**
     * Flags only the final item and leaves the flags on earlier items unchanged.
     */
    fun setLastChild() {
        val lastOrNull = filterCategories.lastOrNull()
        lastOrNull?.isLastChild = true
    }

    /**
     * Returns -1 when the category is absent or null.
     */
    fun getPosition(category: FilterCategory?) = filterCategories.indexOf(category)

    /**
     * A null categoryId matches the first item whose id is also null.
     */
    fun getById(categoryId: String?) = filterCategories.firstOrNull { it.id == categoryId }

    fun isDepartment(position: Int) = getItem(position)?.isDepartment() ?: false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterCategoryCollection

        if (filterCategories != other.filterCategories) return false

        return true
    }

    override fun hashCode(): Int {
        return filterCategories.hashCode()
    }

    /**
     * Takes the taxNumber of the item's first hierarchy entry and looks it up by id in this same
     * list. let runs even when the chain is null, so getById(null) is called in that case.
     */
    private fun getParent(position: Int): FilterCategory? {
        return getItem(position)
            ?.hierarchy
            ?.firstOrNull()
            ?.taxNumber
            .let {
                getById(it)
            }
    }

    /**
     * Includes the item itself if it is checked. Returns an empty list when no parent or no
     * subcategories are found.
     */
    fun getSelectedSiblingsFor(position: Int): List<FilterCategory> {
        return getSiblings(position)
            ?.filter { it.isChecked } ?: listOf()
    }

    fun isOnlySelectedFilter(position: Int): Boolean {
        return getSelectedSiblingsFor(position).let {
            // True only when exactly one sibling is checked and that sibling is the item at this
            // position.
            it.size == 1 && it[0] == getItem(position)
        }
    }

    /**
     * Groups checked ids by parent id, and items missing either id are skipped. Example: checked X
     * and Y, both under P, give {P: [X, Y]}.
     */
    fun getSelectedCategories(): HashMap<String, ArrayList<String>> {
        val selectedCategoriesById = HashMap<String, ArrayList<String>>()
        filterCategories.filter { it.isChecked }
            .forEach selectedCategories@{ selectedCategory ->
                val parentId = selectedCategory.categoryParentId ?: return@selectedCategories
                val categoryId = selectedCategory.id ?: return@selectedCategories

                val selectedCategoryIds = selectedCategoriesById[parentId] ?: arrayListOf()

                selectedCategoryIds.add(categoryId)

                selectedCategoriesById[parentId] = selectedCategoryIds
            }

        return selectedCategoriesById
    }

    fun getSelectedParentCategoryIds(): List<String> {
        // Returns one entry per checked item, so a parent id repeats once for each checked child.
        return filterCategories.filter { it.isChecked }
            .let { it.mapNotNull { category -> category.categoryParentId } }
    }

    fun getSelectedSubcategories(): List<FilterCategory> {
        return filterCategories.filter { it.isChecked }
    }

    fun getAllDepartmentNames(): List<String> {
        return getAllDepartments()
            .mapNotNull { it.name }
    }

    fun getAllDepartments(): List<FilterCategory> {
        return filterCategories.filter { it.isDepartment() }
    }

    private fun getSiblings(position: Int) = getParent(position)?.subCategories?.filterCategories

    /**
     * Sets every visible item of the given group to the new state and reports each change to the
     * listener.
     */
    fun changeCheckedStateTo(to: Boolean, forGroup: String, filterAndSortListener: CouponFilterAndSortListener) {
        filterCategories.forEach { filterCategory ->
            if (filterCategory.isVisible && filterCategory.categoryParentId == forGroup) {
                if (!filterCategory.isCategory()) {
                    // Acts like continue, so non-category items in the group keep their state and
                    // are not reported.
                    return@forEach
                }
                filterCategory.isChecked = to
                filterAndSortListener.onSelect(filterCategory, to)
            }
        }
    }
}
