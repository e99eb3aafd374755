/*
 * Turns domain filter groups into a two-level FilterCategory tree: each group becomes a DEPARTMENT
 * entry, and its subgroups become CATEGORY children. selectedIds decides which children start
 * checked. expandedCategoryId decides which department starts expanded and whose children start
 * visible. Groups that allow it also get a select-all child at the head of their children.
 */
package com.taltelin.mobile.search.view.model

import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup
import com.taltelin.mobile.search.model.CategoryLevel
import com.taltelin.mobile.search.model.ItemHierarchy

import javax.inject.Inject

class FilterGroupDataMapper @Inject constructor() {

    fun convertFromFilterGroup(
        groups: List<FilterGroup>,
        selectedIds: List<String>?,
        expandedCategoryId: String?
    ) = FilterCategoryCollection(
        groups.map {
            // Department entries are never checked and carry a zero count. Their hierarchy holds
            // only themselves, so a child's first hierarchy entry points back to this id.
            FilterCategory(
                name = it.name,
                level = CategoryLevel.DEPARTMENT,
                productCount = 0,
                subCategories = convertFromFilterSubCategory(it, it.subCategories, selectedIds, expandedCategoryId, it.allowSelectAll),
                id = it.id,
                isChecked = false,
                hierarchy = arrayListOf(ItemHierarchy(CategoryLevel.DEPARTMENT, it.id, it.name)),
                isVisible = true,
                expanded = it.id == expandedCategoryId,
                isLastChild = false,
                colorCode = "",
                isSelectAll = false
            )
        }.toMutableList()
    )

    private fun convertFromFilterSubCategory(
        filterGroup: FilterGroup,
        subGroups: List<FilterSubGroup>,
        selectedIds: List<String>?,
        expandedCategoryId: String?,
        allowSelectAll: Boolean
    ): FilterCategoryCollection {
        // The last-child test uses ==, so any earlier subgroup equal to the last one is flagged as
        // well.
        val lastFetchedSubCategory = subGroups.lastOrNull()
        val convertedSubGroups = subGroups.map {
            // Children inherit visibility from their group: they are visible only when the group
            // id equals expandedCategoryId. A missing color becomes an empty colorCode.
            FilterCategory(
                name = it.name,
                level = CategoryLevel.CATEGORY,
                productCount = it.couponCount,
                subCategories = null,
                id = it.id,
                isChecked = isSelected(selectedIds, it),
                hierarchy = arrayListOf(
                    ItemHierarchy(CategoryLevel.DEPARTMENT, filterGroup.id, filterGroup.name),
                    ItemHierarchy(CategoryLevel.CATEGORY, it.id, it.name)
                ),
                isVisible = filterGroup.id == expandedCategoryId,
                expanded = false,
                isLastChild = it == lastFetchedSubCategory,
                colorCode = it.color ?: "",
                isSelectAll = false
            )
        }

        // The select-all entry is added before the converted subgroups, so it is always first. Its
        // id is the group id plus "-select-all", for example "7" becomes "7-select-all".
        return FilterCategoryCollection(
            mutableListOf<FilterCategory>().apply {
                if (allowSelectAll) {
                    add(
                        FilterCategory(
                            name = SELECT_ALL,
                            level = CategoryLevel.CATEGORY,
                            productCount = 0,
                            subCategories = FilterCategoryCollection(),
                            id = "${filterGroup.id}-select-all",
                            isChecked = false,
                            hierarchy = arrayListOf(
                                ItemHierarchy(CategoryLevel.DEPARTMENT, filterGroup.id, filterGroup.name),
                                ItemHierarchy(CategoryLevel.CATEGORY, "${filterGroup.id}-select-all", SELECT_ALL)
                            ),
                            isVisible = filterGroup.id == expandedCategoryId,
                            expanded = false,
                            isLastChild = false,
                            colorCode = "",
                            isSelectAll = true
                        )
                    )
                }
                addAll(convertedSubGroups)
            }
        )
    }

    /**
     * A null selection list counts as nothing selected.
     */
    private fun isSelected(selectedIds: List<String>?, subGroup: FilterSubGroup) =
        selectedIds?.contains(subGroup.id) ?: false

    companion object {
        /**
         * Starting label only; FilterCategoryCollection.addVisibleItems replaces it with the
         * selection or clear-selection text.
         */
        private const val SELECT_ALL = "Select All"
    }
}
