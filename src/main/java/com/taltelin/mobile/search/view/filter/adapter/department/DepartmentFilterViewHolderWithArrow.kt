/*
 * Adds a chevron to the department filter row that shows whether the row is open. setData first
 * runs the base binding and shows the arrow only for expandable items. toggleArrow then chooses
 * the chevron direction and sets the separator lines again, replacing the base choice. Only
 * department- and category-level bindings receive the arrow image, while subcategory bindings get
 * only the separator changes.
 */
package com.taltelin.mobile.search.view.filter.adapter.department

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.taltelin.mobile.search.model.DepartmentFilterData
import com.taltelin.mobile.search.model.ExpandableItem
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.SearchFilterCategoryItemCategoryLevelBinding
import com.taltelin.mobile.search.view.databinding.SearchFilterCategoryItemDeptLevelBinding

class DepartmentFilterViewHolderWithArrow(
    viewBinding: ViewBinding,
    selectCallback: (ExpandableItem<DepartmentFilterData>) -> Unit,
    expandCallback: (ExpandableItem<DepartmentFilterData>, Boolean) -> Unit
) : DepartmentFilterViewHolder(viewBinding, selectCallback, expandCallback) {
    /**
     * An expanded item with an id gets the up chevron and only the unindented separator. Every
     * other item follows the base rule and gets the down chevron. For example, a collapsed last
     * child with id "5" gets adjustIntentedLine(true, false) plus the down chevron.
     */
    private fun toggleArrow(
        expandableItem: ExpandableItem<DepartmentFilterData>,
        isLastDepartment: Boolean = false
    ) {
        @DrawableRes
        val drawableRes = when {
            expandableItem.expanded && expandableItem.data.id != null -> {
                adjustIntentedLine(true, false)
                R.drawable.kds_icons_chevron_up
            }
            else -> {
                when {
                    expandableItem.isLastChild && expandableItem.data.id != null -> adjustIntentedLine(
                        true,
                        false
                    )
                    else -> adjustIntentedLine(
                        false,
                        true
                    )
                }
                R.drawable.kds_icons_chevron_down
            }
        }

        when (this.viewBinding) {
            is SearchFilterCategoryItemDeptLevelBinding -> {
                viewBinding.filterRow.toggleArrow.setImageResource(drawableRes)
            }
            is SearchFilterCategoryItemCategoryLevelBinding -> {
                viewBinding.filterRow.toggleArrow.setImageResource(drawableRes)
            }
        }

        // the last department hides both separator lines
        if (isLastDepartment) adjustIntentedLine(false, false)
    }

    /**
     * This override declares no default for isLastDepartment. Calls still get false from the base
     * declaration.
     */
    override fun setData(
        currentExpandableItem: ExpandableItem<DepartmentFilterData>,
        isLastDepartment: Boolean
    ) {
        super.setData(currentExpandableItem, isLastDepartment)
        when (viewBinding) {
            is SearchFilterCategoryItemDeptLevelBinding -> {
                viewBinding.filterRow.toggleArrow.isVisible = currentExpandableItem.isExpandable
            }
            is SearchFilterCategoryItemCategoryLevelBinding -> {
                viewBinding.filterRow.toggleArrow.isVisible = currentExpandableItem.isExpandable
            }
        }
        // Runs after super.setData because it overwrites the separator visibility that the base
        // binding just set.
        toggleArrow(currentExpandableItem, isLastDepartment)
    }
}
