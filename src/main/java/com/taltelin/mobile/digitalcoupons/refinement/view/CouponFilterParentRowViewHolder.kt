/*
 * Binds an expandable category group row: it sets the group name, a spoken description built from
 * it, and a right-hand chevron pointing up when expanded and down when collapsed. A tap on the
 * name flips the chevron at once, using the bound expanded value, and passes the holder's adapter
 * position to the toggle listener so the group can be expanded or collapsed.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.search.view.FilterItemToggleListener
import com.taltelin.mobile.search.view.model.FilterCategory

class CouponFilterParentRowViewHolder(
    val view: View,
    private val filterItemToggleListener: FilterItemToggleListener
) : RecyclerView.ViewHolder(view) {

    fun setData(data: FilterCategory) {
        val categoryTypeContentDescription = String.format(
            view.context.getString(R.string.coupon_filter_category_type_accessibility),
            data.name
        )
        view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryName).text = data.name
        view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryName).contentDescription = categoryTypeContentDescription

        toggleArrowAndDivider(data.expanded)

        // The new chevron is the negation of data.expanded as read when the tap happens.
        // adapterPosition is also read at tap time, so it follows the holder's current place in
        // the list.
        view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryName).setOnClickListener {
            toggleArrowAndDivider(!data.expanded)
            filterItemToggleListener.toggle(adapterPosition)
        }
    }

    /**
     * Only the end drawable is set; the start, top and bottom slots get 0 and so are cleared. For
     * example, true shows kds_icons_chevron_up and false shows kds_icons_chevron_down.
     */
    fun toggleArrowAndDivider(isExpanded: Boolean) = when (isExpanded) {
        true -> {
            view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryName)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.kds_icons_chevron_up,
                    0
                )
        }
        else -> {
            view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryName)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.kds_icons_chevron_down,
                    0
                )
        }
    }
}
