package com.taltelin.mobile.digitalcoupons.refinement.view

import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup
import com.taltelin.mobile.digitalcoupons.domain.wrapper.FilterGroupWrapper
import com.taltelin.mobile.search.view.model.FilterCategory
import com.taltelin.mobile.search.view.model.FilterCategoryCollection

/*
 * The coupon filter's reading of a (flattened) filter category collection: its departments (the
 * filter groups) and the categories (sub groups) checked under them.
 */

/** The departments of the collection, in order. */
val FilterCategoryCollection.allDepartments: List<FilterCategory>
    get() = filterCategories.filter { it.isDepartment() }

val FilterCategoryCollection.allDepartmentNames: List<String>
    get() = allDepartments.mapNotNull { it.name }

/** The checked categories, without the "select all" rows. */
val FilterCategoryCollection.selectedSubcategories: List<FilterCategory>
    get() = filterCategories.filter { it.isCategory() && it.isChecked && !it.isSelectAll() }

/** The ids of the departments that have a checked category. */
val FilterCategoryCollection.selectedParentCategoryIds: Set<String>
    get() = (filterCategories + allDepartments.flatMap { it.subCategories?.filterCategories.orEmpty() })
        .filter { it.isCategory() && it.isChecked && !it.isSelectAll() }
        .mapNotNull { it.categoryParentId }
        .toSet()

/** The checked category ids by department id, as the coupon preferences store them. */
val FilterCategoryCollection.selectedCategories: HashMap<String, ArrayList<String>>
    get() {
        val selected = HashMap<String, ArrayList<String>>()
        (filterCategories + allDepartments.flatMap { it.subCategories?.filterCategories.orEmpty() })
            .distinct()
            .filter { it.isCategory() && it.isChecked && !it.isSelectAll() }
            .forEach { category ->
                val parentId = category.categoryParentId ?: return@forEach
                val id = category.id ?: return@forEach
                selected.getOrPut(parentId) { ArrayList() }.add(id)
            }
        return selected
    }

/** A filter group as the database stores it, with its sub groups and their coupon counts. */
fun FilterGroupWrapper.toFilterGroup(): FilterGroup = FilterGroup(
    parent.id,
    parent.name,
    groups.map { subGroup ->
        FilterSubGroup(subGroup.id, subGroup.name, subGroup.color, subGroup.isClicklistOnly).apply {
            filterGroupId = subGroup.filterGroupId
            couponCount = subGroup.coupons.size
        }
    },
    parent.allowSelectAll
)
