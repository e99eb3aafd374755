package com.taltelin.mobile.search.view.model

import com.taltelin.mobile.search.model.CategoryLevel
import com.taltelin.mobile.search.model.ItemHierarchy

/**
 * One row of a category filter: a department or a category under it, with its sub-categories,
 * its path from the department down ([hierarchy]) and its checked, visible and expanded state.
 */
class FilterCategory(
    var name: String?,
    val level: CategoryLevel?,
    val productCount: Int?,
    val subCategories: FilterCategoryCollection?,
    val id: String?,
    var isChecked: Boolean,
    val hierarchy: List<ItemHierarchy>?,
    var isVisible: Boolean,
    var expanded: Boolean,
    var isLastChild: Boolean,
    val colorCode: String,
    isSelectAll: Boolean
) : Comparable<FilterCategory> {
    private val selectAll = isSelectAll

    /**
     * The id of the level above this one in [hierarchy]; null for a department.
     */
    val categoryParentId: String?
        get() = hierarchy?.dropLast(1)?.lastOrNull()?.taxNumber

    fun isSelectAll(): Boolean = selectAll

    fun isDepartment(): Boolean = level == CategoryLevel.DEPARTMENT

    fun isCategory(): Boolean = level == CategoryLevel.CATEGORY

    fun isVisibleOrDepartment(): Boolean = isVisible || isDepartment()

    /**
     * An entry without an id (all departments) comes first, the rest by name, ignoring case.
     */
    override fun compareTo(other: FilterCategory): Int = when {
        id == null && other.id != null -> -1
        id != null && other.id == null -> 1
        else -> (name ?: "").compareTo(other.name ?: "", ignoreCase = true)
    }
}
