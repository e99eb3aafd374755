/*
 * Binds the select-all row of a category group: it shows the category name and, on tap, asks the
 * listener to change the selection state for that group.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.databinding.CouponFilterCategoryItemSelectAllBinding
import com.taltelin.mobile.search.view.model.FilterCategory
import com.taltelin.mobile.search.view.model.FilterCategoryCollection

class CouponFilterSelectAllRowViewHolder(
    val binding: CouponFilterCategoryItemSelectAllBinding,
    val listener: SelectAllListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(
        category: FilterCategory,
        categories: FilterCategoryCollection
    ) {
        binding.selectAllView.text = category.name

        binding.selectAllView.setOnClickListener {

            // The group key is the taxNumber of the first hierarchy entry. If the hierarchy is
            // null or empty, that taxNumber is null, or there is no listener, the tap does
            // nothing. hasNoSelections() is evaluated at tap time and passed as toState.
            category.hierarchy?.firstOrNull()?.apply {
                taxNumber?.run {
                    listener?.changeSelectionState(categories.hasNoSelections(), this)
                }
            }
        }
    }

    /**
     * Declared as a fun interface so callers can supply a lambda.
     */
    fun interface SelectAllListener {
        fun changeSelectionState(
            toState: Boolean,
            forGroup: String
        )
    }
}
