/*
 * Binds one selectable filter category row: it shows the category name tinted by its colour code,
 * the product count, and a checkbox that mirrors the category's checked state. A tap anywhere on
 * the row container flips the checkbox. The checkbox's change listener then reports the holder's
 * adapter position and new state to the toggle listener and updates the name's accessibility
 * description. Both listeners are cleared before the checked state is restored, so rebinding a
 * recycled holder never fires a listener left over from the previous row.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.search.view.FilterItemToggleListener
import com.taltelin.mobile.search.view.model.FilterCategory
import com.taltelin.mobile.ui.extensions.convertStringToColor

class CouponFilterChildRowViewHolder(
    val view: View,
    private val filterItemToggleListener: FilterItemToggleListener
) : RecyclerView.ViewHolder(view) {

    /**
     * The name and product count fill the format arguments once per bind. The checked-change
     * listener below reuses this text as its base instead of rebuilding it.
     */
    fun setData(filterCategory: FilterCategory) {
        val categoryTileContentDescription = String.format(
            view.context.getString(R.string.coupon_filter_category_option_accessibility),
            filterCategory.name,
            filterCategory.productCount
        )

        view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryName).text = filterCategory.name
        // A code without a leading hash gets one, so "FF0000" becomes "#FF0000" while "#FF0000"
        // passes through unchanged; the inkDefault theme attribute goes to convertStringToColor as
        // the other argument.
        val color = if (filterCategory.colorCode.startsWith("#")) filterCategory.colorCode else "#${filterCategory.colorCode}"
        view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryName).setTextColor(
            view.context.convertStringToColor(color, com.taltelin.mobile.R.attr.inkDefault)
        )
        view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryName).contentDescription = categoryTileContentDescription
        view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryCount).text = filterCategory.productCount.toString()
        // Both listeners are removed before isChecked is assigned below. Otherwise that assignment
        // could run a listener from an earlier bind of this recycled holder and report the wrong
        // position or state.
        view.findViewById<LinearLayout>(com.taltelin.mobile.R.id.categoryContainer).setOnClickListener(null)
        view.findViewById<CheckBox>(com.taltelin.mobile.R.id.filterCheckbox).setOnCheckedChangeListener(null)
        // The checkbox ignores direct taps, so the only way a user changes it is through the
        // container's click listener.
        view.findViewById<CheckBox>(com.taltelin.mobile.R.id.filterCheckbox).isClickable = false

        view.findViewById<CheckBox>(com.taltelin.mobile.R.id.filterCheckbox).isChecked = filterCategory.isChecked

        // Flipping isChecked here triggers the checked-change listener registered next, so every
        // user toggle reaches filterItemToggleListener through that single path.
        view.findViewById<LinearLayout>(com.taltelin.mobile.R.id.categoryContainer).setOnClickListener {
            view.findViewById<CheckBox>(com.taltelin.mobile.R.id.filterCheckbox).run {
                isChecked = !isChecked
            }
        }

        // Runs on every checked change, both on and off, and rebuilds the description from the
        // base text, adding the selected string only while the row is checked.
        view.findViewById<CheckBox>(com.taltelin.mobile.R.id.filterCheckbox).setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                filterItemToggleListener.check(adapterPosition, isChecked)
                val appendedContentDescription =
                    if (isChecked) categoryTileContentDescription + view.context.getString(R.string.selected)
                    else categoryTileContentDescription
                view.findViewById<TextView>(com.taltelin.mobile.R.id.categoryName).contentDescription = appendedContentDescription
            }
        )
    }
}
