/*
 * Collects the fields of a FilterCategory through chainable setters and creates the category when
 * build() is called. Each setter stores its value and returns this same builder, so calls chain
 * and a later call for the same field replaces an earlier one. withDefaults fills in sample
 * values, so setters called after it override them.
 */
package com.taltelin.mobile.search.view.model

import com.taltelin.mobile.search.model.CategoryLevel
import com.taltelin.mobile.search.model.ItemHierarchy

class FilterCategoryBuilder {
    private var name: String? = null
    private var level: CategoryLevel? = null
    private var expanded: Boolean = false
    private var productCount: Int? = null
    private var subCategories: FilterCategoryCollection? = null
    private var id: String? = null
    private var isChecked: Boolean = false
    private var hierarchy: List<ItemHierarchy>? = null
    private var isVisible: Boolean = false
    private var isLastChild: Boolean = false
    private var isSelectAll = false
    /**
     * Setters use apply, which returns the builder itself. This is what lets calls be chained in
     * any order before build().
     */
    fun setName(name: String?) = apply {
        this.name = name
    }

    fun setLevel(level: CategoryLevel?) = apply {
        this.level = level
    }

    fun setProductCount(productCount: Int?) = apply {
        this.productCount = productCount
    }

    fun setSubCategories(subCategories: FilterCategoryCollection?) = apply {
        this.subCategories = subCategories
    }

    fun setId(id: String?) =
        apply {
            this.id = id
        }

    fun setChecked(checked: Boolean) =
        apply {
            this.isChecked = checked
        }

    fun setHierarchy(hierarchy: List<ItemHierarchy>?) =
        apply {
            // The list is copied with toMutableList, so later changes to the caller's list do not
            // reach the built category. A null hierarchy stays null.
            this.hierarchy = hierarchy?.toMutableList()
        }

    fun setVisibility(isVisible: Boolean) =
        apply {
            this.isVisible = isVisible
        }

    fun setSelectAll(isSelectAll: Boolean) =
        apply {
            this.isSelectAll = isSelectAll
        }

    /**
     * Overwrites every field except isSelectAll with fixed values. A select-all flag set earlier
     * therefore survives this call, while name, id, level and the other fields are reset.
     */
    fun withDefaults() =
        apply {
            this.name = "Name"
            this.level = CategoryLevel.DEPARTMENT
            this.productCount = 20
            this.id = "01"
            this.hierarchy = null
            this.isChecked = false
            this.subCategories = null
            this.isVisible = false
            this.expanded = false
            this.isLastChild = false
        }

    fun setExpanded(expanded: Boolean) =
        apply {
            this.expanded = expanded
        }

    /**
     * Reads the current field values each time, so one builder can produce several categories.
     * Every category built here gets an empty colorCode.
     */
    fun build() =
        FilterCategory(
            name = name,
            level = level,
            productCount = productCount,
            subCategories = subCategories,
            id = id,
            isChecked = isChecked,
            hierarchy = hierarchy,
            isVisible = isVisible,
            expanded = expanded,
            isLastChild = isLastChild,
            colorCode = "",
            isSelectAll = isSelectAll,
        )
}
