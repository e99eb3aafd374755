/*
 * Shows departments, categories and subcategories as an expandable filter list, tracks one
 * selected entry and reports the chosen path to a listener. setDepartmentData sorts the
 * departments and may put an "All" entry first. It then hands the list to
 * expandableFiltersWithHeader, marks the entry whose id matches the last given tax number, and
 * refreshes. Row view holders call back into selectFilter and expandFilter. selectFilter moves the
 * selection, builds the root-to-item ItemHierarchy path from parent links, informs the listener
 * and updates the applied-filter labels. The selection lives in selectedExpandableItem, which
 * every selection change reads to clear the old entry before setting the new one.
 */
package com.taltelin.mobile.search.view.filter.adapter.department

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.commons.service.Department
import com.taltelin.mobile.search.analytics.util.toExpandableItems
import com.taltelin.mobile.search.model.CategoryLevel
import com.taltelin.mobile.search.model.DepartmentFilterData
import com.taltelin.mobile.search.model.ExpandableItem
import com.taltelin.mobile.search.model.ItemHierarchy
import com.taltelin.mobile.search.view.databinding.SearchFilterCategoryItemCategoryLevelBinding
import com.taltelin.mobile.search.view.databinding.SearchFilterCategoryItemDeptLevelBinding
import com.taltelin.mobile.search.view.databinding.SearchFilterCategoryItemSubcategoryLevelBinding
import com.taltelin.mobile.search.view.filter.adapter.ExpandableFilterHeaderAdapter
import com.taltelin.mobile.search.view.filter.adapter.ExpandableFilterItemAdapter

class DepartmentFilterItemAdapter(
    private val allDepartmentText: String,
    private val itemSelectionListener: DepartmentItemSelectionListener,
    private val isCategorySearch: Boolean = false,
    headerTitle: String = "",
    onSectionExpanded: (ExpandableFilterHeaderAdapter<ExpandableItem<DepartmentFilterData>>) -> Unit = {},
    onSectionCollapsed: () -> Unit = {}
) : ExpandableFilterItemAdapter<DepartmentFilterData>(headerTitle, onSectionExpanded, onSectionCollapsed) {

    // Placeholder selection until setDepartmentData or a click replaces it, so deselecting before
    // data arrives only clears this dummy's flag.
    private var selectedExpandableItem: ExpandableItem<DepartmentFilterData> = ExpandableItem(
        DepartmentFilterData()
    )

    fun setDepartmentData(departments: List<Department>, selectedItemHierarchies: List<ItemHierarchy>) {
        // Sorting by name happens before "All" is prepended, so "All" stays at index 0 whatever
        // its text.
        var expandableItems = departments.toExpandableItems().apply { sortBy { it.data.name } }

        // In a category search "All" is added only when there are no departments; otherwise it is
        // always added. Either way the list is never empty, which keeps first() below from
        // throwing. For example, three departments outside category search give four rows, "All"
        // first.
        expandableItems =
            if (isCategorySearch) {
                if (expandableItems.isEmpty()) {
                    addAllDepartment(expandableItems)
                } else {
                    expandableItems
                }
            } else {
                addAllDepartment(expandableItems)
            }

        this.expandableFiltersWithHeader.setFilters(expandableItems)

        // The most specific selected level is the last entry
        val selectedItemTaxNumber = selectedItemHierarchies.lastOrNull()?.taxNumber
        // Ids are compared with ==, so a null tax number (no hierarchies given) can match an entry
        // whose id is null.
        val selectedItem = findSelectedItem(selectedItemTaxNumber, expandableItems)
        selectedItem?.let { expandHierarchy(it) }

        // With no match, the first entry is selected, which is "All" whenever it was prepended.
        selectedExpandableItem = (selectedItem ?: expandableItems.first()).also {
            it.data.isSelected = true
        }

        // With no incoming selection, the applied-filter labels are cleared; otherwise they are
        // left for setSelectedDepartment to set.
        if (selectedItemHierarchies.isEmpty()) {
            setAppliedFilters(emptyList())
        }

        // The whole list was replaced, so every row is refreshed.
        notifyDataSetChanged()
    }

    fun setSelectedDepartment(departments: List<ItemHierarchy>) {
        if (departments.isNotEmpty()) {
            // Only the last (most specific) hierarchy entry supplies the applied filter label; a null
            // display name leaves the applied filters unchanged.
            val selectedFilter = departments.last().displayName
            if (selectedFilter != null) {
                val appliedFilters = listOf(selectedFilter)
                setAppliedFilters(appliedFilters)
            }
        }
    }

    // The entry gets department level, so getViewHolder inflates the department row for it. The
    // list is changed in place and returned for chaining.
    private fun addAllDepartment(
        expandableItems: MutableList<ExpandableItem<DepartmentFilterData>>
    ): MutableList<ExpandableItem<DepartmentFilterData>> {
        val allItem = DepartmentFilterData(
            null,
            FILTER_DISPLAY_ALL,
            allDepartmentText,
            0,
            CategoryLevel.DEPARTMENT
        )
        expandableItems.add(0, ExpandableItem(allItem, CategoryLevel.DEPARTMENT.id))
        return expandableItems
    }

    // Searches depth-first to at most three levels, checking each parent before its children; the
    // first match wins and deeper entries are never examined.
    private fun findSelectedItem(selectedItemId: String?, items: List<ExpandableItem<DepartmentFilterData>>): ExpandableItem<DepartmentFilterData>? {
        items.forEach { item ->
            if (item.data.id == selectedItemId) {
                return item
            } else {
                item.subExpandableItems?.forEach { subItem ->
                    if (subItem.data.id == selectedItemId) {
                        return subItem
                    } else {
                        subItem.subExpandableItems?.forEach { subSubItem ->
                            if (subSubItem.data.id == selectedItemId) {
                                return subSubItem
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    override fun getViewHolder(parent: ViewGroup, level: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is an item's level id from getCustomItemViewType; a value outside the three
        // levels throws. The variable holds the inflated binding.
        val viewHolderLayoutId = when (level) {
            CategoryLevel.DEPARTMENT.id -> SearchFilterCategoryItemDeptLevelBinding.inflate(layoutInflater, parent, false)
            CategoryLevel.CATEGORY.id -> SearchFilterCategoryItemCategoryLevelBinding.inflate(layoutInflater, parent, false)
            CategoryLevel.SUB_CATEGORY.id -> SearchFilterCategoryItemSubcategoryLevelBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            else -> throw IllegalStateException("Invalid Item Hierarchy Level")
        }
        // Subcategory rows get the holder without an arrow; department and category rows get the
        // arrow variant.
        return if (level == CategoryLevel.SUB_CATEGORY.id) {
            DepartmentFilterViewHolder(viewHolderLayoutId, ::selectFilter, ::expandFilter)
        } else {
            DepartmentFilterViewHolderWithArrow(viewHolderLayoutId, ::selectFilter, ::expandFilter)
        }
    }

    // The old entry must be deselected before the reference is replaced, or its flag would never
    // be cleared.
    private fun selectFilter(item: ExpandableItem<DepartmentFilterData>) {
        // Clear out previously selected item
        deselectOldSelectedItem()

        // Set the selected value
        item.data.isSelected = true
        selectedExpandableItem = item

        // Create item hierarchies and notify interested parties
        val itemHierarchies = mutableListOf<ItemHierarchy>()
        // Each recursive call inserts at index 0, so the list runs root first. A subcategory under
        // a category under a department yields [department, category, subcategory].
        addItemHierarchyFrom(item, itemHierarchies)
        itemSelectionListener.onItemClick(itemHierarchies)
        setAppliedFilters(listOf(item.data.displayName))
    }

    private fun deselectOldSelectedItem() {
        selectedExpandableItem.data.isSelected = false
        // Only redraws the old entry if it is currently in the list; -1 means it is absent, as
        // with the placeholder.
        if (this.expandableFiltersWithHeader.getPositionOf(selectedExpandableItem) != -1) {
            notifyItemChanged(this.expandableFiltersWithHeader.getPositionOf(selectedExpandableItem))
        }
    }

    private fun addItemHierarchyFrom(item: ExpandableItem<DepartmentFilterData>, itemHierarchies: MutableList<ItemHierarchy>) {
        itemHierarchies.add(
            0,
            ItemHierarchy(item.data.level, item.data.id, item.data.name)
        )
        item.parent?.let {
            addItemHierarchyFrom(it, itemHierarchies)
        }

    }

    // View holders report arrow toggles here; the base adapter's onExpand and onCollapse do the
    // work.
    private fun expandFilter(item: ExpandableItem<DepartmentFilterData>, expanded: Boolean) {
        if (expanded) {
            this.onExpand(item)
        } else {
            this.onCollapse(item)
        }
    }

    override fun bindDataToViewHolder(holder: RecyclerView.ViewHolder, expandableItem: ExpandableItem<DepartmentFilterData>, position: Int) {
        if (holder is DepartmentFilterViewHolderWithArrow) {
            // The second argument is true only for the adapter's last position by itemCount.
            holder.setData(expandableItem, position == (itemCount - 1))
        } else if (holder is DepartmentFilterViewHolder) {
            holder.setData(expandableItem, position == (itemCount - 1))
        }
    }

    // Resets the selection to the first entry without informing the listener. Rows are collapsed
    // only when that entry is found in the list.
    fun selectFirst() {
        deselectOldSelectedItem()
        this.expandableFiltersWithHeader.getOrNull(0)?.let { firstItem ->
            selectedExpandableItem = firstItem
            firstItem.data.isSelected = true
            val position = this.expandableFiltersWithHeader.getPositionOf(selectedExpandableItem)
            if (position != -1) {
                notifyItemChanged(position)
                collapseAll()
            }
        }
    }

    override fun getCustomItemViewType(position: Int): Int {
        // The view type is the row's level id; a position with no entry falls back to department
        // level.
        return this.expandableFiltersWithHeader.getOrNull(position)?.level ?: CategoryLevel.DEPARTMENT.id
    }

    override fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getViewHolder(parent, viewType)
    }

    companion object {
        /**
         * Stored in the prepended "All" entry's data.
         */
        const val FILTER_DISPLAY_ALL = "All"
    }
}
