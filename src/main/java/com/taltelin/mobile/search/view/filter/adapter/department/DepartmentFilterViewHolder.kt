/*
 * Binds one row of an expandable department filter list from an ExpandableItem, at department,
 * category or subcategory level. It sets the row's label, spoken description, radio state and
 * separator lines. setData runs on every bind and points both the radio and the row container at
 * checkFilterRadio, which reports the click to the two callbacks and then checks the radio right
 * away. The three binding types expose the same child views, so each method repeats the same work
 * in a when on viewBinding. A binding of any other type matches no branch and is left unchanged.
 */
package com.taltelin.mobile.search.view.filter.adapter.department

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.taltelin.mobile.search.model.DepartmentFilterData
import com.taltelin.mobile.search.model.ExpandableItem
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.SearchFilterCategoryItemCategoryLevelBinding
import com.taltelin.mobile.search.view.databinding.SearchFilterCategoryItemDeptLevelBinding
import com.taltelin.mobile.search.view.databinding.SearchFilterCategoryItemSubcategoryLevelBinding

/**
 * viewBinding is public so that subclasses can branch on its concrete binding type. The two
 * callbacks are supplied by whoever creates the holder and are only invoked from checkFilterRadio.
 */
open class DepartmentFilterViewHolder(
    val viewBinding: ViewBinding,
    private val selectCallback: (ExpandableItem<DepartmentFilterData>) -> Unit,
    private val expandCallback: (ExpandableItem<DepartmentFilterData>, Boolean) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Handles a click on a row. Clicks are ignored while the holder has no adapter position, for
     * example while its row is being removed. Otherwise the item is reported as selected and as
     * expanded or collapsed. The radio is then checked directly, so it shows the choice before any
     * rebind happens.
     */
    private fun checkFilterRadio(expandableItem: ExpandableItem<DepartmentFilterData>) {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            selectCallback.invoke(expandableItem)
            // Requests the opposite of the current state. An item with expanded = false asks to be
            // expanded (true), and an expanded item asks to be collapsed.
            expandCallback.invoke(expandableItem, !expandableItem.expanded)
            when (this.viewBinding) {
                is SearchFilterCategoryItemDeptLevelBinding -> {
                    // Formats applied_filter_count with the description that is current at click
                    // time, which after a bind is the text set in setData.
                    viewBinding.filterRow.categoryName.contentDescription =
                        viewBinding.filterRow.root.context.getString(
                            R.string.applied_filter_count,
                            viewBinding.filterRow.categoryName.contentDescription.toString()
                        )
                    viewBinding.filterRow.filterRadio.isChecked = true
                }
                is SearchFilterCategoryItemCategoryLevelBinding -> {
                    viewBinding.filterRow.categoryName.contentDescription =
                        viewBinding.filterRow.root.context.getString(
                            R.string.applied_filter_count,
                            viewBinding.filterRow.categoryName.contentDescription.toString()
                        )
                    viewBinding.filterRow.filterRadio.isChecked = true
                }
                is SearchFilterCategoryItemSubcategoryLevelBinding -> {
                    viewBinding.filterRow.categoryName.contentDescription =
                        viewBinding.filterRow.root.context.getString(
                            R.string.applied_filter_count,
                            viewBinding.filterRow.categoryName.contentDescription.toString()
                        )
                    viewBinding.filterRow.filterRadio.isChecked = true
                }
            }
        }
    }

    /**
     * isLastDepartment defaults to false here. The subclass override inherits that default.
     */
    open fun setData(
        currentExpandableItem: ExpandableItem<DepartmentFilterData>,
        isLastDepartment: Boolean = false
    ) {
        // An item with an id shows its count, so displayName "Dairy" with count 12 gives "Dairy
        // (12)". An item whose id is null shows displayName alone.
        val department = currentExpandableItem.data.run {
            if (id != null) "$displayName ($count)" else displayName
        }

        // The row's spoken description, e.g. "Dairy (12), products. button".
        val accessibilityText = createAccessibilityString(department)

        when (viewBinding) {
            is SearchFilterCategoryItemDeptLevelBinding -> {
                viewBinding.run {
                    filterRow.categoryName.text = department
                    filterRow.categoryName.contentDescription = accessibilityText
                    filterRow.filterRadio.isChecked = currentExpandableItem.data.isSelected
                    // Listeners are replaced on every bind so that each lambda captures the item
                    // now shown. Recycled holders would otherwise report the item they showed
                    // before.
                    filterRow.filterRadio.setOnClickListener {
                        checkFilterRadio(currentExpandableItem)
                    }
                    categoryContainer.setOnClickListener {
                        checkFilterRadio(currentExpandableItem)
                    }
                }
            }
            is SearchFilterCategoryItemCategoryLevelBinding -> {
                viewBinding.run {
                    filterRow.categoryName.text = department
                    filterRow.categoryName.contentDescription = accessibilityText
                    filterRow.filterRadio.isChecked = currentExpandableItem.data.isSelected
                    filterRow.filterRadio.setOnClickListener {
                        checkFilterRadio(currentExpandableItem)
                    }
                    categoryContainer.setOnClickListener {
                        checkFilterRadio(currentExpandableItem)
                    }
                }
            }
            is SearchFilterCategoryItemSubcategoryLevelBinding -> {
                viewBinding.run {
                    filterRow.categoryName.text = department
                    filterRow.categoryName.contentDescription = accessibilityText
                    filterRow.filterRadio.isChecked = currentExpandableItem.data.isSelected
                    filterRow.filterRadio.setOnClickListener {
                        checkFilterRadio(currentExpandableItem)
                    }
                    categoryContainer.setOnClickListener {
                        checkFilterRadio(currentExpandableItem)
                    }
                }
            }
        }
        when {
            // A last child that has an id shows the unindented separator and hides the indented
            // one. Every other row shows only the indented separator.
            currentExpandableItem.isLastChild && currentExpandableItem.data.id != null -> adjustIntentedLine(
                true, false
            )
            else -> adjustIntentedLine(
                false,
                true
            )
        }

        // This must run after the choice above because it overrides it. The last department hides
        // both separators.
        if (isLastDepartment) adjustIntentedLine(false, false)
    }

    /**
     * For "Dairy (12)" this yields "Dairy (12), products. button".
     */
    private fun createAccessibilityString(text: String) = "$text, products. button"

    /**
     * The first flag drives unintentedCategorySeparator and the second drives
     * intentedCategorySeparator. false maps to GONE, so a hidden line takes no layout space. The
     * method is internal so that the arrow subclass can reset the lines.
     */
    @Suppress("ComplexMethod")
    internal fun adjustIntentedLine(unintentedVisibility: Boolean, intentedLineVisibility: Boolean) {
        when (viewBinding) {
            is SearchFilterCategoryItemDeptLevelBinding -> {
                viewBinding.unintentedCategorySeparator.visibility =
                    if (unintentedVisibility) View.VISIBLE else View.GONE
                viewBinding.intentedCategorySeparator.visibility =
                    if (intentedLineVisibility) View.VISIBLE else View.GONE
            }
            is SearchFilterCategoryItemCategoryLevelBinding -> {
                viewBinding.unintentedCategorySeparator.visibility =
                    if (unintentedVisibility) View.VISIBLE else View.GONE
                viewBinding.intentedCategorySeparator.visibility =
                    if (intentedLineVisibility) View.VISIBLE else View.GONE
            }
            is SearchFilterCategoryItemSubcategoryLevelBinding -> {
                viewBinding.unintentedCategorySeparator.visibility =
                    if (unintentedVisibility) View.VISIBLE else View.GONE
                viewBinding.intentedCategorySeparator.visibility =
                    if (intentedLineVisibility) View.VISIBLE else View.GONE
            }
        }
    }
}
